package com.dallanex.agent

import android.widget.TextView
import org.robolectric.shadows.ShadowToast
import stubs.device.Device

/** Opens a screen by the app's route, as a push or a web page does. */
fun Device.open(path: String, vararg extras: Pair<String, String>) = apply {
    route(path, extras.toMap())
    waitFor(1000)
}

/** Taps and waits for the screen it opens to load. */
fun Device.go(key: String) = apply {
    tap(key)
    waitFor(1000)
}

/** The latest toast: the app's toasts carry their own view. */
fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
