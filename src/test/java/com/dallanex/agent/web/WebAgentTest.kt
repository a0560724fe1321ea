/*
 * Checks that the agent web container hands the session token to its pages as a cookie and that
 * its JavaScript bridge opens native screens. Bridge methods are called directly on the handler
 * with JSON strings, as a page would call them, and each call is followed by a wait before the top
 * screen is checked. The second test enters the willingness flow by route and shows that the
 * agreement must be accepted before the face service starts.
 */
package com.dallanex.agent.web

import android.webkit.CookieManager
import com.dallanex.agent.main.agentMain
import com.dallanex.agent.setting.SecuritySettingAgentActivity
import com.dallanex.agent.willingness.WillingnessIntroduceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import session.SessionManager

@RunWith(RobolectricTestRunner::class)
class WebAgentTest {
    @Test
    fun pagesGetTheTokenCookieAndTheBridgeOpensNativeScreens() {
        val d = agentMain()
        d.tap("商户分析"); d.waitFor(1000)
        val web = d.top as WebAgentActivity
        assertNotNull(d.view("商户分析"))
        // orEmpty stops the assertion from throwing when no cookie is set, and the cookie string
        // itself becomes the failure message.
        val cookie = CookieManager.getInstance().getCookie("https://h5.app.example/app-agent/custSum").orEmpty()
        assertTrue(cookie, cookie.contains("token=" + SessionManager.getToken()))

        web.getJsHandler().willingnessCheck("{\"ownerNo\":\"M200000001\",\"question\":\"是否本人办理\",\"answer\":\"是\",\"posSn\":\"SN00000001\"}")
        d.waitFor(1000)
        // back returns to the web screen so that the next bridge call starts from there.
        assertTrue(d.top is WillingnessIntroduceActivity)
        d.back()
        // The dest field names the native screen to open.
        web.getJsHandler().goOrigPage("{\"dest\":\"SecuritySetting\"}")
        d.waitFor(1000)
        assertTrue(d.top is SecuritySettingAgentActivity)
    }

    @Test
    fun theWillingnessCheckAsksForTheAgreementThenStartsTheFaceService() {
        val d = agentMain()
        d.route("/agent/willingness/WillingnessIntroduceActivity", mapOf("merchantNo" to "M200000001", "question" to "是否本人办理", "answer" to "是", "posSn" to "SN00000001"))
        d.waitFor(1000)
        d.tap("开始认证"); d.waitFor(500)
        // Starting before the agreement box is ticked only shows a prompt. After agreeing and
        // ticking, the second start opens the face screen, which is identified by its simple class
        // name.
        assertTrue(d.screen().contains("请阅读并同意《人脸核验服务协议》后进行认证"))
        d.tap("同意并继续")
        d.tap("willingness_protocol")
        d.tap("开始认证"); d.waitFor(5000)
        assertEquals("FaceVerifyActivity", d.top!!.javaClass.simpleName)
    }
}
