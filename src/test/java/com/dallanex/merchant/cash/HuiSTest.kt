package com.dallanex.merchant.cash

import com.dallanex.merchant.lastToast
import com.dallanex.merchant.merchantDevice
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HuiSTest {
    @Test fun walletDetailAndRetryPayout() {
        val d = merchantDevice()
        d.tap("联动惠商"); d.waitFor(1500)
        println(d.screen())
        assertTrue(d.screen().contains("收款编码：M100000001"))
        d.tap("惠商钱包"); d.waitFor(1500)
        println(d.screen())
        d.tap("明细"); d.waitFor(1500)
        println(d.screen())
        d.tap("出款失败"); d.waitFor(1500)
        println(d.screen())
        d.tap("action_replay_withdraw"); println(d.screen())
        d.tap("确定出款"); d.waitFor(1500)
        println(d.screen())
        assertTrue(d.screen().contains("出款中"))
    }

    @Test fun qrcodeAndSettleInfo() {
        val d = merchantDevice()
        d.tap("联动惠商"); d.waitFor(1500)
        d.tap("下载收款码"); d.waitFor(1500)
        println(d.screen())
        d.tap("保存"); println(d.screen())
        d.tap("下载二维码"); d.waitFor(1500)
        println("TOAST=" + lastToast())
        d.back(); d.tap("结算信息"); d.waitFor(1500)
        println(d.screen())
    }
}
