package com.dallanex.merchant

import com.google.gson.Gson
import com.google.gson.JsonParser
import session.AuthResult
import session.SessionManager
import session.UserSession
import stubs.device.Device
import stubs.server.StubServer
import java.net.URL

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
