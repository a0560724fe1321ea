package com.dallanex.merchant

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.widget.SeekBar
import com.dallanex.common.camera.CommonCamera
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.device.Device
import stubs.server.Account
import stubs.server.StubServer
import java.io.File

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

/** The system camera's part: the app's camera page gets a photo in its output file. */
fun Device.takePhoto(): Device {
    val camera = top as CommonCamera
    File(camera.intent.getStringExtra("outputFilePath")!!).outputStream().use {
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
    }
    shadowOf(camera).receiveResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), Activity.RESULT_OK, null)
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
