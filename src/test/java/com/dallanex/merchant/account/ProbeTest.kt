package com.dallanex.merchant.account

import com.dallanex.merchant.merchantDevice
import com.dallanex.merchant.open
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProbeTest {
    @Test fun probe() {
        val d = merchantDevice()
        d.open("/merchant/account/BalanceMerActivity")
        d.tap("action_withdraw"); d.waitFor(1500)
        d.type("input_with_draw_amount", "100")
        println(d.screen())
        d.tap("action_withdraw"); d.waitFor(1500)
        d.tap("确认提现")
        d.type("password", "111111"); d.waitFor(1500); println(d.screen())
        d.type("password", "123456"); d.waitFor(1500); println(d.screen())
    }
}
