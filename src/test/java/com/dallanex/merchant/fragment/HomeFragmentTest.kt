/*
 * Checks the merchant home page: month totals, switching the current merchant, the start-up notice
 * with a closable message, and where the cards and the floating button lead. These tests call
 * loginMerchant directly and close the dialogs themselves, which lets them inspect the screen
 * while the dialogs are still up.
 */
package com.dallanex.merchant.fragment

import com.dallanex.merchant.closeDialogs
import com.dallanex.merchant.loginMerchant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    /**
     * Casts the found view to TextView; a missing view or one of another type fails the test with
     * an exception.
     */
    private fun text(d: stubs.device.Device, id: String) = (d.view(id) as android.widget.TextView).text.toString()

    @Test fun monthTotalsAndMerchantSwitch() {
        val d = loginMerchant()
        d.tap("iv_dialog_close")
        // recreate() rebuilds the top activity and settle() lets pending work run, so the totals
        // are read from a freshly built screen.
        d.top!!.recreate(); d.settle()
        d.closeDialogs()
        assertEquals("1200", text(d, "home_total_trans_amount"))
        assertEquals("994", text(d, "home_total_settle_amount"))
        assertEquals("张三的小店", text(d, "balance_label"))
        d.tap("home_current_merchant")
        d.tap("张三便利店(M100000011)")
        assertEquals("张三便利店", text(d, "balance_label"))
        // The second merchant has its own totals: 88 traded and 87.47 settled.
        assertEquals("88", text(d, "home_total_trans_amount"))
        assertEquals("87.47", text(d, "home_total_settle_amount"))
    }

    @Test fun startupNoticeAndClosedMessageStayHidden() {
        val d = loginMerchant()
        assertTrue(d.screen(), d.screen().contains("本周六凌晨系统升级，期间暂停结算"))
        d.closeDialogs()
        assertTrue(d.screen().contains("您的结算款已到账，请注意查收"))
        d.tap("iv_msg_close")
        assertFalse(d.screen().contains("您的结算款已到账"))
        // loginMerchant resets the stub server, so this checks that the closed message stays
        // hidden across that reset.
        val again = loginMerchant()
        again.closeDialogs()
        assertFalse(again.screen().contains("您的结算款已到账"))
    }

    @Test fun cardsAndFab() {
        val d = loginMerchant()
        d.closeDialogs()
        d.tap("home_fab")
        assertEquals("ReturnBackAccActivity", d.top!!.javaClass.simpleName)
        assertTrue(d.screen().contains("300.00"))
        d.back()
        d.tap("home_settle_statistics_cl")
        assertEquals("TransRecordMerActivity", d.top!!.javaClass.simpleName)
        assertTrue(d.screen(), d.screen().contains("结算列表"))
        d.back()
        d.tap("home_huis_code_iv")
        // For the seeded merchant, the 惠商 code icon leads to the report prompt.
        assertTrue(d.screen().contains("请您进行商户报备"))
    }
}
