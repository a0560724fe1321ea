package com.dallanex.agent.term

import agentapi.AgentApi
import android.os.Looper
import app.network2.LambdaCallback
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.SessionManager
import session.UserSession
import session.LoginResult
import stubs.device.Device
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class ScratchTermTest {
    @Test fun explore() {
        StubServer.shared.reset()
        var login: LoginResult? = null
        app.network3.ApiClient.createService(AgentApi::class.java).login("13900000001", "pass1234", "").enqueue(LambdaCallback({ login = it }, { throw it }))
        while (login == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        SessionManager.saveSession(SessionManager.AgentRole.AGENT, UserSession(login, null))
        com.dallanex.common.ui.component.BaseApplication.appState = 1
        println("getApp=" + runCatching { com.blankj.utilcode.util.Utils.getApp() })
        val d = Device(StubServer.shared)
        d.route("/agent/term/TermAllocAgentActivity", mapOf("allocCount" to "2"))
        d.waitFor(1000)
        println(d.screen())
        d.tap("all_cb"); println(d.screen())
        d.tap("action_alloc"); d.waitFor(1000); println(d.screen())
        d.tap("rb_default_val"); d.waitFor(500); println(d.screen())
        d.tap("btn_ok"); d.waitFor(1500); println(d.screen())
        d.tap("tool_bar"); d.waitFor(1000); println(d.screen())
    }
}
