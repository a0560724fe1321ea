package com.dallanex.merchant

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import com.dallanex.common.camera.CommonCamera
import com.google.gson.Gson
import com.google.gson.JsonParser
import session.AuthResult
import session.SessionManager
import session.UserSession
import stubs.device.Device
import stubs.server.StubServer
import java.io.File
import java.net.URL
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the app on a fresh seed and logs the merchant in; screens are then opened by route. */
fun merchantDevice(user: String = "13800000001", password: String = "pass1234"): Device {
    val server = StubServer.shared
    server.reset()
    val d = Device(server).launch()
    d.tap("btn_ok")
    d.waitFor(3000)
    val body = URL("${server.url}/cust-gateway/login?username=$user&password=$password").readText()
    val auth = Gson().fromJson(JsonParser.parseString(body).asJsonObject["object"], AuthResult::class.java)
    SessionManager.saveSession(SessionManager.AgentRole.MERCHANT, UserSession(null, auth))
    return d
}

fun Device.open(path: String, vararg extras: Pair<String, String>): Device {
    route(path, extras.toMap())
    waitFor(1500)
    return this
}

/** The system camera's part: after a tap that opened the app's camera page, a photo is "taken" into its output file. */
fun Device.takePhoto(): Device {
    val camera = top as CommonCamera
    val file = File(camera.intent.getStringExtra("outputFilePath")!!)
    file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    shadowOf(camera).receiveResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), Activity.RESULT_OK, null)
    waitFor(1500)
    return this
}

fun grantCamera() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
