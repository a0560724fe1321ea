/*
 * Tests the "我的" profile tab. It checks the name and balance shown, masking of the balance, and
 * the balance, settlement info and message entries. It also checks that an unlisted faceAuthStatus
 * still lets the tab load.
 */
package com.dallanex.merchant.fragment

import com.dallanex.merchant.closeDialogs
import com.dallanex.merchant.loginMerchant
import com.dallanex.merchant.merchantDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfFragmentTest {
    /**
     * Casts the found view to TextView, as in HomeFragmentTest; the test fails with an exception
     * if the id is missing or is not a TextView.
     */
    private fun text(d: stubs.device.Device, id: String) = (d.view(id) as android.widget.TextView).text.toString()

    @Test fun balanceEntriesAndMessages() {
        val d = loginMerchant()
        d.closeDialogs()
        d.tap("我的")
        assertEquals("张三", text(d, "name_text_view"))
        assertEquals("1,234.56", text(d, "amount_text_view"))
        // scroll() brings each view on screen before it is tapped; the mask icon hides the amount
        // as six asterisks.
        d.scroll("mask_icon_image_view"); d.tap("mask_icon_image_view")
        assertEquals("******", text(d, "amount_text_view"))
        d.tap("查看")
        assertEquals("BalanceMerActivity", d.top!!.javaClass.simpleName)
        d.back()
        d.tap("结算信息")
        assertEquals("SettleInfoMerActivity", d.top!!.javaClass.simpleName)
        d.back()
        d.scroll("prof_notification_iv"); d.tap("prof_notification_iv")
        d.tap("系统升级公告")
        assertEquals("MsgDetailMerActivity", d.top!!.javaClass.simpleName)
        assertTrue(d.screen().contains("本周六凌晨系统升级，期间暂停结算"))
    }

    @Test fun aFaceStatusTheAppDoesNotListStillLoadsTheProfile() {
        val d = merchantDevice { it.info["faceAuthStatus"] = "INIT" }
        d.tap("我的"); d.waitFor(1500)
        // With faceAuthStatus "INIT" the tab still shows an amount, 0.00 rather than the seeded
        // 1,234.56.
        assertEquals("0.00", text(d, "amount_text_view"))
    }
}
