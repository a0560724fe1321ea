/*
 * Drives the agent settings screen through the stub device and checks what each action does to the
 * stub server's store and to the session. Every test starts from settings(), which opens the main
 * agent screen, taps the profile tab and then the settings icon, waiting after each tap so that
 * the next screen is on top. Assertions read both the on-screen text and the store's first agent
 * record, so the tests rely on that record being the logged-in agent.
 */
package com.dallanex.agent.setting

import com.dallanex.agent.main.agentMain
import com.dallanex.agent.main.await
import com.dallanex.agent.main.lastToast
import com.dallanex.agent.main.slide
import com.dallanex.agent.main.text
import com.dallanex.linkageplus.user.LoginActivity
import com.dallanex.linkageplus.user.NewPayPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import session.SessionManager
import stubs.device.Device
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class AgentSettingTest {
    /**
     * This is a getter rather than a stored value, so each read goes through StubServer.shared at
     * the moment of the assertion.
     */
    private val store get() = StubServer.shared.store

    /**
     * Returns the Device left on the settings screen. The waits let each screen open before the
     * next tap looks up its view.
     */
    private fun settings(): Device = agentMain().apply {
        tap("我的"); waitFor(1000)
        tap("prof_setting_iv"); waitFor(1500)
    }

    @Test
    fun voiceSwitchVersionCheckAndLogout() {
        val d = settings()
        assertEquals("V2.2.7", d.text("check_version_name"))
        d.tap("voice_play_cb"); d.waitFor(1000)
        // Tapping the voice checkbox must store the string FALSE under voiceStatus, not a boolean.
        assertEquals("FALSE", store.agents[0].settings["voiceStatus"])
        d.tap("检查更新"); d.waitFor(1000)
        assertEquals("您的App已是最新版本", d.text("tv_dialog_content"))
        d.tap("知道了")
        d.tap("退出登录")
        d.tap("确定"); d.waitFor(1500)
        assertTrue(d.top is LoginActivity)
        // Logout is confirmed by the session token becoming the empty string, not null.
        assertEquals("", SessionManager.getToken())
    }

    @Test
    fun cancellingTheAccountIsSubmittedOnce() {
        val d = settings()
        // The first confirmed request moves cancelStatus to AUDITING. The identical second request
        // must be refused with a toast.
        d.tap("注销账号"); d.tap("确定"); d.waitFor(1000)
        assertEquals("AUDITING", store.agents[0].settings["cancelStatus"])
        d.tap("注销账号"); d.tap("确定"); d.waitFor(1000)
        assertEquals("注销审核中，请勿重复提交", lastToast())
    }

    @Test
    fun theLoginPhoneIsChangedAfterBothPhonesAreVerified() {
        val d = settings()
        d.tap("更换手机号"); d.waitFor(1000)
        // The old phone is only shown masked, so its code is read from the store under the
        // oldphone key; slide() passes the slider check that comes before the send.
        assertEquals("139 **** 0001", d.text("change_phone_input"))
        d.tap("action_verify_code"); d.slide()
        d.type("change_phone_verify_input", store.smsCodes.getValue("oldphone:13900000001"))
        d.tap("commit_verify_code"); d.waitFor(1000)
        // The new-phone screen opens only after the old phone's code is accepted, and the stored
        // username changes only after the second code is accepted too.
        assertTrue(d.top is ChangeNewUserNameVerifyActivity)
        d.type("forgot_pwd_phone_input", "13900000099")
        d.tap("action_verify_code"); d.slide()
        d.type("forgot_pwd_verify_input", store.smsCodes.getValue("newphone:13900000099"))
        d.tap("commit_verify_code"); d.await("变更成功")
        d.tap("重新登录"); d.waitFor(1000)
        assertTrue(d.top is LoginActivity)
        assertEquals("13900000099", store.agents[0].username)
    }

    @Test
    fun aForgottenPayPasswordIsResetAfterTheSmsCheck() {
        val d = settings()
        d.tap("账户与安全"); d.waitFor(1000)
        d.tap("忘记支付密码"); d.waitFor(1000)
        assertEquals("139 **** 0001", d.text("forgot_pwd_phone_input"))
        d.tap("action_verify_code"); d.slide()
        d.type("forgot_pwd_verify_input", store.smsCodes.getValue("paypwd:13900000001"))
        d.tap("forgot_verify_action"); d.waitFor(1500)
        assertTrue(d.top is NewPayPasswordActivity)
        // 验证过的短信码随 smsCode 交给设置页，服务端凭它设置新密码
        d.type("password_tv", "246802"); d.waitFor(1000)
        // The second entry of the same six digits is the confirmation, and the store's payPwd must
        // end up equal to them.
        d.type("password_tv", "246802"); d.waitFor(1500)
        assertEquals("支付密码设置成功", lastToast())
        assertEquals("246802", store.agents[0].payPwd)
    }
}
