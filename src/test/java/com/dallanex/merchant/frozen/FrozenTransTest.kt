package com.dallanex.merchant.frozen

import com.dallanex.merchant.grantCamera
import com.dallanex.merchant.merchantDevice
import com.dallanex.merchant.open
import com.dallanex.merchant.takePhoto
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FrozenTransTest {
    @Test fun appealWithEvidence() {
        val d = merchantDevice()
        grantCamera()
        d.open("/merchant/frozen/FrozenTransListActivity")
        println(d.screen())
        d.tap("frozen_trans_reason"); d.waitFor(1500)
        println(d.screen())
        d.tap("提交资料"); println(d.screen())
        d.tap("iv_id_card_front"); println(d.screen()); d.takePhoto(); println(d.screen())
        d.tap("iv_trans_voucher"); d.takePhoto()
        d.tap("提交资料"); println(d.screen())
    }
}
