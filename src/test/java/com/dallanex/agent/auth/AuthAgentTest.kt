/*
 * Tests the real-name flow for the second stub agent, which logs in without real name. authScreen
 * waits for the real-name prompt, confirms it and waits for the form. The tests submit name, ID
 * and card, refuse a credit card, and run the face check until it stops.
 */
package com.dallanex.agent.auth

import android.Manifest
import com.dallanex.agent.main.MainAgentActivity
import com.dallanex.agent.main.agentMain
import com.dallanex.agent.main.await
import com.dallanex.agent.main.awaitToast
import com.dallanex.agent.main.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.device.Device
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class AuthAgentTest {
    /** The agent without real name: its notice closed, it is asked to authenticate. */
    private fun authScreen(): Device = agentMain("13900000002").apply {
        await("实名认证")
        tap("确定")
        await("bank_card_no_input")
    }

    @Test
    fun realNameAndSettleCardAreSubmittedAndTheAgentReturnsHome() {
        val d = authScreen()
        assertTrue(d.top is AuthAgentActivity)
        d.type("agent_name_input", "周七")
        d.type("agent_idcard_input", "110101199001010077")
        d.type("bank_card_no_input", "6222020200000000099")
        // The bank name is looked up from the typed card number; the test waits for it before
        // changing it by hand.
        d.await("中国工商银行")
        d.tap("bank_card_name_ll"); d.waitFor(1500)
        d.tap("中国建设银行"); d.waitFor(1000)
        assertEquals("中国建设银行", d.text("bank_card_name_input"))
        d.type("phone_num_input", "13900000002")
        d.tap("submit_button"); d.waitFor(1500)
        assertTrue(d.top is AuthSuccessActivity)
        // agents[1] is the store record this test expects for phone 13900000002; submitting sets
        // its real-name status.
        assertEquals("TRUE", StubServer.shared.store.agents[1].info["realNameStatus"])
        d.tap("完成"); d.waitFor(1500)
        assertTrue(d.top is MainAgentActivity)
    }

    @Test
    fun aCreditCardIsRefusedAsSettleCard() {
        val d = authScreen()
        // type returns true when the text reached the field; the card check then rejects the
        // number with a toast.
        assertTrue(d.type("bank_card_no_input", "6225750000000000011"))
        assertEquals("结算卡不可为贷记卡", d.awaitToast())
    }

    @Test
    fun theFaceCheckStopsAtTheLicenceCheck() {
        val d = agentMain()
        // Camera permission is granted up front, so the run reaches the face check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // Opens the face page the way Router.toLogin does for merchants, with the agent's target
        // page and check type.
        d.route("/common/face/FaceIdActivity", mapOf("targetPath" to "/agent/face/FaceLiveAgentActivity", "type" to "AGENT_INCR"))
        d.waitFor(1000)
        d.tap("开始人脸识别"); d.waitFor(1000)
        // The test runtime has no licence file, so the check ends with this message on screen.
        assertTrue(d.screen().contains("License file not found"))
    }
}
