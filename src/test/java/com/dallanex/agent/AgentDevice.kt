package com.dallanex.agent

import android.widget.TextView
import com.dallanex.common.utils.CacheStore
import org.robolectric.shadows.ShadowToast
import stubs.device.Device
import stubs.server.StubServer

/** Starts the app on a fresh seed and logs the agent in on the login screen; screens are then opened by route. */
fun agentDevice(): Device {
    StubServer.shared.reset()
    val d = Device(StubServer.shared).launch()
    d.tap("同意")
    d.tap("agent_login_title")
    CacheStore.putDeviceString("PLUS", "TRUE")
    d.tap("login_agree_protocol_cb")
    d.type("login_phone_input", "13900000001")
    d.type("login_pwd_input", "pass1234")
    d.settle(800)
    d.tap("login_action")
    d.waitFor(2000)
    return d
}

fun Device.open(path: String, vararg extras: Pair<String, String>) = apply {
    route(path, extras.toMap())
    waitFor(1000)
}

/** Taps and waits for the screen it opens to load. */
fun Device.go(key: String) = apply {
    tap(key)
    waitFor(1000)
}

fun Device.text(key: String) = (view(key) as TextView).text.toString()

/** The latest toast: the app's toasts carry their own view. */
fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
