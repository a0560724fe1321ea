package com.dallanex.agent.main

import android.widget.SeekBar
import android.widget.TextView
import com.dallanex.common.utils.CacheStore
import org.robolectric.shadows.ShadowToast
import stubs.device.Device
import stubs.server.StubServer

/** Logs an agent in on the login screen ([beforeLogin] changes the server first); on its main screen the notice is closed. */
fun agentMain(phone: String = "13900000001", closeNotice: Boolean = true, beforeLogin: () -> Unit = {}): Device {
    StubServer.shared.reset()
    val d = Device(StubServer.shared).launch()
    d.tap("同意")
    d.tap("agent_login_title")
    CacheStore.putDeviceString("PLUS", "TRUE")
    d.tap("login_agree_protocol_cb")
    d.type("login_phone_input", phone)
    d.type("login_pwd_input", "pass1234")
    beforeLogin()
    d.tap("login_action")
    d.await("首页")
    if (closeNotice) d.await("本周日凌晨系统维护").tap("iv_dialog_close")
    return d
}

/** Runs the app until [text] is on screen (or gives up after a while). */
fun Device.await(text: String): Device = apply {
    val end = System.currentTimeMillis() + 8000
    while (!screen().contains(text) && System.currentTimeMillis() < end) waitFor(200)
}

fun Device.text(key: String) = (view(key) as TextView).text.toString()

/** Slides the check of the code dialog to its end; the server then sends the code. */
fun Device.slide(): Device = apply {
    (view("slide_verify") as SeekBar).let { it.progress = it.max }
    waitFor(1500)
}

/** The latest toast's text: the app's toasts carry their own view. */
fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

/** Runs the app until a toast shows, and returns its text. */
fun Device.awaitToast(): String? {
    repeat(40) { lastToast()?.let { return it }; waitFor(200) }
    return null
}
