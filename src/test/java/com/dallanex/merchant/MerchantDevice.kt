package com.dallanex.merchant

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import com.dallanex.common.camera.CommonCamera
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.device.Device
import java.io.File

/** The seeded merchant logged in on the main screen, the camera permission granted. */
fun merchantDevice(): Device {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    return loginMerchant().also { it.closeDialogs() }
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
