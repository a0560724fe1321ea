package com.dallanex.merchant.account

import com.dallanex.merchant.merchantDevice
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountDetailTest {
    @Test fun monthTypeAndAmountFilters() {
        val d = merchantDevice()
        d.tap("我的"); d.tap("查看"); d.waitFor(1500)
        d.tap("明细"); d.waitFor(1500)
        println(d.screen())
        assertTrue(d.screen().contains("交易返现"))
        d.tap("筛选"); println(d.screen())
        d.tap("交易返现"); d.tap("确定"); d.waitFor(1500)
        println(d.screen())
        assertFalse(d.screen().contains("交易结算"))
        d.tap("筛选"); d.tap("重置"); d.waitFor(1500)
        d.tap("筛选"); d.type("start_et", "100"); d.tap("确定"); d.waitFor(1500)
        println(d.screen())
        assertFalse(d.screen().contains("交易返现"))
        d.tap("tv_date_sel"); println(d.screen())
    }
}
