package com.dallanex.agent.account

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
class ScratchTest {
    @Test fun explore() {
        StubServer.shared.reset()
        var login: LoginResult? = null
        app.network3.ApiClient.createService(AgentApi::class.java).login("13900000001", "pass1234", "").enqueue(LambdaCallback({ login = it }, { throw it }))
        while (login == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        SessionManager.saveSession(SessionManager.AgentRole.AGENT, UserSession(login, null))
        com.dallanex.common.ui.component.BaseApplication.appState = 1
        val d = Device(StubServer.shared)
        d.route("/agent/account/BalanceActivity", mapOf("capitalPool" to "FALSE"))
        d.waitFor(1000)
        println(d.screen())
        val a = d.top as BalanceAgentActivity
        fun h(id: Int) = a.findViewById<android.view.View>(id).let { "" + it.width + "x" + it.height + " vis=" + it.visibility }
        val R = a.binding
        println("root " + a.window.decorView.height + " banner " + h(R.banner.id) + " refresh " + h(R.refreshLayout.id) + " rv " + h(R.recyclerView.id) + " content " + h(R.contentLoadingBar.id) + " empty " + h(R.emptyView.id) + " cl_ad " + h(R.adLayout.id) + " adc " + h(R.adContainer.id))
        d.tap("提现"); d.waitFor(1000)
        d.type("input_with_draw_amount", "100"); d.tap("action_withdraw"); d.waitFor(1000)
        println(d.screen())
        d.tap("确认提现"); d.waitFor(1000)
        println(d.screen())
        d.type("password", "123456"); d.waitFor(1500)
        println(d.screen())
    }
}
