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
        println(d.screen())
        d.open("/merchant/account/BalanceMerActivity")
        println(d.screen())
        d.tap("action_withdraw"); d.waitFor(1500)
        println(d.screen())
    }
}
