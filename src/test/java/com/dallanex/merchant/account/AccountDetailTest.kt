/*
 * Drives the merchant's account detail list through its filters on the emulated device and checks
 * which entries the screen() dump keeps. The single test opens the list through "我的", "查看" and
 * "明细". It then applies a type filter, a reset, a minimum amount and a month choice in turn, and
 * waits after each so the reloaded list is on screen before the asserts run.
 */
package com.dallanex.merchant.account

import com.dallanex.common.route.DegradeGlobalActivity
import com.dallanex.merchant.merchantDevice
import android.widget.NumberPicker
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The h1200dp Robolectric qualifier gives the emulated screen a height of 1200dp for every test in
 * this class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class AccountDetailTest {
    @Test fun monthTypeAndAmountFilters() {
        val d = merchantDevice()
        d.tap("我的"); d.tap("查看"); d.waitFor(1500)
        d.tap("明细"); d.waitFor(1500)
        assertTrue(d.screen().contains("交易返现"))
        d.tap("筛选")
        d.tap("交易返现"); d.tap("确定"); d.waitFor(1500)
        assertFalse(d.screen().contains("交易结算"))
        assertTrue(d.screen().contains("\"6.00\""))
        d.tap("筛选"); d.tap("重置"); d.waitFor(1500)
        // "重置" has cleared the type filter, so only the amount floor of 100 applies and the small
        // cashback entries drop out.
        d.tap("筛选"); d.type("start_et", "100"); d.tap("确定"); d.waitFor(1500)
        assertFalse(d.screen().contains("交易返现"))
        assertTrue(d.screen().contains("\"994.00\"") || d.screen().contains("+994.00"))
        // The month picker is reached through the parent of its numberpicker_input child; setting
        // value 1 is expected to show the +497.00 entry.
        d.tap("tv_date_sel")
        (d.view("numberpicker_input")!!.parent as NumberPicker).value = 1
        d.tap("确定"); d.waitFor(1500)
        assertTrue(d.screen().contains("+497.00"))
        d.tap("+497.00")
        assertTrue(d.top is DegradeGlobalActivity)
    }
}
