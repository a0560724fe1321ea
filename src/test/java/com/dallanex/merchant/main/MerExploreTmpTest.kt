package com.dallanex.merchant.main

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.device.Device
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class MerExploreTmpTest {
    @Test fun boot() {
        StubServer.shared.reset()
        val d = Device(StubServer.shared).launch()
        println(d.screen())
        d.tap("btn_ok"); d.waitFor(4000)
        d.type("login_phone_input", "13800000001"); d.type("login_pwd_input", "pass1234"); d.tap("login_agree_protocol_cb"); d.waitFor(3000); println(d.screen()); d.tap("btn_read_protocol"); println(d.screen()); d.tap("login_agree_protocol_cb"); d.tap("login_action")
        d.waitFor(3000)
        println(d.screen())
    }
}
