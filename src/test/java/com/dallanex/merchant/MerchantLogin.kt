package com.dallanex.merchant

import com.dallanex.common.utils.CacheStore
import stubs.device.Device
import stubs.server.StubServer

/** From the app's start to the merchant main screen: the seeded merchant logs in (its agreement was read before; [prepare] changes the server first). */
fun loginMerchant(prepare: () -> Unit = {}): Device {
    StubServer.shared.reset()
    prepare()
    CacheStore.putDeviceString("PLUS", "TRUE")
    val d = Device(StubServer.shared).launch()
    d.tap("btn_ok")
    d.waitFor(4000)
    d.type("login_phone_input", "13800000001")
    d.type("login_pwd_input", "pass1234")
    d.tap("login_agree_protocol_cb")
    d.tap("login_action")
    d.waitFor(1000)
    return d
}

/** Closes the start-up dialogs of the home page (notice, start-page ad). */
fun Device.closeDialogs() {
    repeat(3) { if (view("iv_dialog_close") != null) tap("iv_dialog_close") }
}
