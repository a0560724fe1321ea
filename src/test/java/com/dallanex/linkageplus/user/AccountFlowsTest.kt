/*
 * Walks the account flows reached from the login screen: merchant registration, password reset for
 * both roles, quick login that binds a phone, POS merchant binding and setting a pay password.
 * smsCode passes the slider check and returns the code the stub server stored under a
 * purpose:phone key, so tests type the same code a user would receive. Results are checked against
 * the server's stored accounts as well as the screen.
 */
package com.dallanex.linkageplus.user

import android.widget.SeekBar
import com.dallanex.agent.main.MainAgentActivity
import com.dallanex.merchant.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import session.SessionManager
import stubs.device.Device
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class AccountFlowsTest {
    private val server = StubServer.shared.apply { reset() }

    /** 点“获取验证码”，拖满滑块，等短信发出，返回收到的验证码 */
    private fun Device.smsCode(key: String): String {
        tap("action_verify_code")
        (view("slide_verify") as SeekBar).let { it.progress = it.max }
        // The wait lets the send request finish so that the store holds the code. getValue throws
        // if no code was stored under the key.
        waitFor(1100)
        return server.store.smsCodes.getValue(key)
    }

    @Test
    fun aNewMerchantRegistersWithAnSmsCodeAndAPasswordPair() {
        val device = loginScreen(server)
        device.tap("merchant_register_action")
        device.type("register_phone_input", "13700000009")
        device.type("register_verify_code_input", device.smsCode("register:13700000009"))
        device.waitFor(1000)
        // One second later the button is counting down, so its text must show between 50 and 59
        // seconds.
        assertTrue(device.text("action_verify_code").matches(Regex("5\\ds后获取")))
        device.tap("login_agree_protocol_cb")
        device.tap("register_action")
        device.type("new_pwd_input", "reg12345")
        device.type("confirm_pwd_input", "reg12346")
        device.tap("new_pwd_action")
        // A mismatched confirmation is reported in a toast.
        assertEquals("两次密码输入不一致", toast())
        device.type("confirm_pwd_input", "reg12345")
        // settle(800) lets the screen react to the corrected text before the next tap.
        device.settle(800)
        device.tap("new_pwd_action")
        assertTrue(device.top is MainActivity)
        // The new merchant is looked up by username in the store and must carry the chosen
        // password.
        assertEquals("reg12345", server.store.merchants.first { it.username == "13700000009" }.password)
    }

    @Test
    fun bothRolesResetAForgottenPasswordAndReturnToLogin() {
        val device = loginScreen(server)
        // One device serves both passes, and the agent pass switches to the agent tab first.
        for ((agent, user) in listOf(false to "13800000001", true to "13900000001")) {
            if (agent) device.tap("agent_login_title")
            device.tap("forgot_pwd_tv")
            device.type("forgot_pwd_phone_input", user)
            device.type("forgot_pwd_verify_input", device.smsCode("lostpwd:$user"))
            device.tap("forgot_verify_action")
            device.type("new_pwd_input", "reset888")
            device.type("confirm_pwd_input", "reset888")
            device.tap("new_pwd_action")
            assertTrue(device.top is LoginActivity)
            // accounts(agent) selects the stored accounts of the role being tested, and the reset
            // password must be saved there.
            assertEquals("reset888", server.store.accounts(agent).first { it.username == user }.password)
        }
    }

    @Test
    fun quickLoginBindsAPhoneForBothRolesAndABoundInitialPasswordMustBeChanged() {
        val device = loginScreen(server)
        for ((agent, user) in listOf(false to "13800000002", true to "13900000001")) {
            // After switching to the agent tab, the agreement box is ticked again before logging
            // in.
            if (agent) device.tap("agent_login_title").also { device.tap("login_agree_protocol_cb") }
            device.tap("qq_login_action")
            device.type("bind_phone_input", user)
            device.type("bind_phone_verify_input", device.smsCode("bind:$user"))
            device.tap("bind_phone_action")
            // The QQ union id must be added to the bound account's unionIds.
            assertTrue("qq-user-0001" in server.store.accounts(agent).first { it.username == user }.unionIds)
            // The merchant account still has an initial password, so login is held until it is
            // changed. The agent pass skips this and signs straight in, which the final check
            // after the loop confirms.
            if (agent) continue
            assertFalse(SessionManager.isLoggedIn())
            device.tap("修改密码")
            // The change screen opens with type MERCHANT and is then backed out of so the agent
            // pass can run.
            assertEquals("MERCHANT", (device.top as ModifyPasswordActivity).type)
            device.back()
        }
        assertTrue(device.top is MainAgentActivity)
    }

    @Test
    fun aPosMerchantBindsAPhoneOverThreeScreensAndThenLogsIn() {
        val device = loginScreen(server)
        // Binding takes three screens: identity and settlement card, then phone, SMS code and
        // password, then a success screen.
        device.tap("merchant_pos_bind_action")
        device.type("input_id_card", "110101198003030033")
        device.type("input_mer_settle_card", "6222020200000000033")
        device.tap("action_bind_phone")
        device.type("input_phone_num", "13700000003")
        device.type("input_verify_code", device.smsCode("posbind:13700000003"))
        device.type("input_first_pwd", "pos12345")
        device.type("input_again_pwd", "pos12399")
        device.tap("action_bind_phone")
        assertEquals("密码两次输入不一致，请重新输入", toast())
        device.type("input_again_pwd", "pos12345")
        device.settle(800)
        device.tap("action_bind_phone")
        assertEquals("绑定成功", device.text("bind_pos_mer_succ"))
        // The same action id on the success screen leads back to login, where the new credentials
        // must work.
        device.tap("action_bind_phone")
        device.type("login_phone_input", "13700000003")
        device.type("login_pwd_input", "pos12345")
        device.tap("login_action")
        assertTrue(SessionManager.isLoggedIn())
    }

    @Test
    fun aPayPasswordIsEnteredTwiceAndSetWithTheSmsCode() {
        val device = loginScreen(server)
        device.type("login_phone_input", "13800000001")
        device.type("login_pwd_input", "pass1234")
        device.tap("login_action")
        // The code is sent through the store directly, without the slider, and passed to the
        // screen by route as smsCode.
        server.store.sendSms("paypwd", "13800000001")
        device.route("/user/NewPayPasswordActivity", mapOf("type" to "MERCHANT_PAYPWD", "smsCode" to server.store.smsCodes["paypwd:13800000001"]!!, "fromPath" to "/user/login"))
        device.type("password_tv", "135790")
        // A different second entry shows an error tip. The next matching entry then completes the
        // setting, and the store keeps 135790.
        device.type("password_tv", "135791")
        assertEquals("再次输入不一致，请重新输入", device.text("error_tip_tv"))
        device.type("password_tv", "135790")
        assertEquals("支付密码设置成功", toast())
        assertEquals("135790", server.store.merchants[0].payPwd)
    }
}
