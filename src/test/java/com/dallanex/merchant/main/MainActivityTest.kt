/*
 * Checks the main screen's tabs and back handling. It covers the 服务 tab's question list, with an
 * answer shown on tap, and a second category. It then checks that a back press only warns instead
 * of leaving the app.
 */
package com.dallanex.merchant.main

import com.dallanex.merchant.closeDialogs
import com.dallanex.merchant.loginMerchant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test fun tabsAndBack() {
        val d = loginMerchant()
        d.closeDialogs()
        assertEquals(MainActivity::class.java, d.top!!.javaClass)
        d.tap("服务")
        assertTrue(d.screen(), d.screen().contains("交易失败怎么办？"))
        // 点开问题看答案，问题仍在列表里
        d.tap("交易失败怎么办？")
        assertTrue(d.screen().contains("请检查卡片状态后重试"))
        d.tap("交易失败怎么办？")
        assertTrue(d.screen().contains("交易失败怎么办？"))
        d.tap("结算问题")
        assertTrue(d.screen().contains("结算款何时到账？"))
        // 两次返回相隔超过 2 秒不退出，只再提示
        d.back()
        // The first back press is expected to show only the exit hint toast.
        assertEquals("再按一次退出应用", stubs.device.lastToast())
        Thread.sleep(2100)
        d.back()
        assertEquals(MainActivity::class.java, d.top!!.javaClass)
        // After the second, late back press, MainActivity must still be on top and not finishing.
        assertTrue(d.top!!.isFinishing.not())
    }
}
