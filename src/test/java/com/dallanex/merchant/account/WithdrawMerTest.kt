/*
 * Tests withdrawal from the merchant balance. balance() opens the balance page from "我的", and
 * withdrawScreen() goes on from there to type an amount and press action_withdraw.
 * withdrawScreen() must therefore be called on a device already at the balance page. The tests
 * cover a paid withdrawal, the amount range with a fee refusal, and the range hint for a decimal
 * limit.
 */
package com.dallanex.merchant.account

import com.dallanex.merchant.merchantDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.device.Device
import stubs.device.lastToast
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class WithdrawMerTest {
    private fun balance(d: Device): Device {
        d.tap("我的"); d.tap("查看"); d.waitFor(1500)
        return d
    }

    private fun withdrawScreen(d: Device, amount: String): Device {
        d.tap("提现"); d.waitFor(1500)
        d.type("input_with_draw_amount", amount)
        d.tap("action_withdraw"); d.waitFor(1500)
        return d
    }

    /**
     * Worked figures: 1,200.00 minus 100 and the 2.00 fee gives 1,098.00, and the detail list
     * shows the total as -102.00.
     */
    @Test fun withdrawalLowersBalanceAndIsListed() {
        val d = balance(merchantDevice())
        assertTrue(d.screen().contains("1,200.00"))
        withdrawScreen(d, "100")
        assertTrue(d.screen().contains("手续费") && d.screen().contains("2.00"))
        d.tap("确认提现")
        // A wrong pay password is tried first; the screen must report four attempts left before
        // the right one is typed.
        d.type("password", "111111"); d.waitFor(1500)
        assertTrue(d.screen().contains("支付密码错误，还可输入4次"))
        d.type("password", "123456"); d.waitFor(1500)
        assertTrue(d.screen().contains("提现成功") && d.screen().contains("¥ 100.00"))
        d.back(); d.waitFor(1500)
        balance(d)
        assertTrue(d.screen().contains("1,098.00"))
        d.tap("明细"); d.waitFor(1500)
        assertTrue(d.screen().contains("-102.00"))
    }

    @Test fun limitsFeeAndRefusals() {
        val d = withdrawScreen(balance(merchantDevice()), "5")
        assertEquals("提现金额为：10.00元-5万元", lastToast())
        d.tap("全部提现")
        // After 全部提现 the refusal names a 7.20 fee. The store's raw aviBal string stays "1200.00",
        // with no thousands separator, so nothing was paid out.
        d.tap("action_withdraw"); d.waitFor(1500)
        assertEquals("可用余额不足（手续费7.20元）", lastToast())
        val acc = StubServer.shared.store.merchants[0].accounts[0]
        assertEquals("1200.00", acc["aviBal"])
    }

    @Test fun aDecimalLimitGivesItsRangeHint() {
        // With remitMax at 15000.00 the upper bound of the hint reads 1.5万元 instead of 5万元. The
        // amount 5 is still under the 10.00 floor, which is what triggers the hint.
        withdrawScreen(balance(merchantDevice { it.mer.limit["remitMax"] = "15000.00" }), "5")
        assertEquals("提现金额为：10.00元-1.5万元", lastToast())
    }
}
