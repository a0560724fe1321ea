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

/** The text of the last toast, also of one drawn in a view of its own. */
fun lastToast(): String? {
    val t = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
    org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.let { return it }
    fun texts(v: android.view.View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
    return t.view?.let { texts(it).joinToString(" ") }
}
