package com.dallanex.merchant

import android.Manifest
import android.widget.SeekBar
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.device.Device
import stubs.server.Account
import stubs.server.StubServer

/** The seeded merchant logged in on the main screen (server data changed first by [prepare]), camera and storage granted. */
fun merchantDevice(prepare: (Account) -> Unit = {}): Device {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    return loginMerchant { prepare(StubServer.shared.store.merchants[0]) }.apply { waitFor(500); closeDialogs() }
}

/** Opens a screen by its route, as the app's own links do. */
fun Device.open(path: String, vararg extras: Pair<String, String>): Device {
    route(path, extras.toMap())
    waitFor(1500)
    return this
}

/** The user holds [held] (a card's text; null: nothing) up to the open camera and takes the picture. */
fun Device.takePhoto(held: String? = null): Device {
    hold(held)
    tap("拍照")
    waitFor(1500)
    return this
}

/** Taps "获取验证码", drags the slider to its end and returns the code the server sent. */
fun Device.smsCode(key: String): String {
    tap("获取验证码")
    (view("slide_verify") as SeekBar).let { it.progress = it.max }
    waitFor(1100)
    return StubServer.shared.store.smsCodes.getValue(key)
}
