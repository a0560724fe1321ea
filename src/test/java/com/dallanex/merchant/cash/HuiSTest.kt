/*
 * Checks the 惠商 pages reached from the home tab: the wallet, its detail list with a failed payout
 * retried, the collection QR code download and the settlement info page. The retry test confirms
 * both the screen, which must show "出款中", and the store, where fund entry W0001 must move to
 * DOING.
 */
package com.dallanex.merchant.cash

import com.dallanex.merchant.merchantDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.device.lastToast
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class HuiSTest {
    @Test fun walletDetailAndRetryPayout() {
        val d = merchantDevice()
        d.tap("联动惠商"); d.waitFor(1500)
        assertTrue(d.screen().contains("收款编码：M100000001"))
        d.tap("惠商钱包"); d.waitFor(1500)
        assertTrue(d.screen().contains("D0钱包") && d.screen().contains("300.00"))
        d.tap("明细"); d.waitFor(1500)
        d.tap("出款失败"); d.waitFor(1500)
        d.tap("再次提现")
        d.tap("确定出款"); d.waitFor(1500)
        assertTrue(d.screen().contains("出款中"))
        // first {} finds the fund entry by its transOrder and throws if no entry matches.
        assertEquals("DOING", StubServer.shared.store.merchants[0].mer.fund.first { it["transOrder"] == "W0001" }["status"])
    }

    @Test fun qrcodeDownloadAndSettleInfo() {
        val d = merchantDevice()
        d.tap("联动惠商"); d.waitFor(1500)
        d.tap("下载收款码"); d.waitFor(1500)
        d.tap("保存")
        d.tap("下载二维码"); d.waitFor(1500)
        assertEquals("保存成功", lastToast())
        // back() leaves the QR screen, so "结算信息" is tapped on the 惠商 page.
        d.back(); d.tap("结算信息"); d.waitFor(1500)
        assertTrue(d.screen().contains("6222020200000000011") && d.screen().contains("更换银行卡"))
    }
}
