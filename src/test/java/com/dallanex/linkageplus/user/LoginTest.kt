/*
 * Checks login for both roles and provides the helpers loginScreen, text and toast used by other
 * user tests. loginScreen accepts the privacy dialog, optionally switches to the agent tab, marks
 * the PLUS agreement as read in the device cache and ticks the agreement box, so tests start ready
 * to type credentials. The tests cover field and agreement checks, a wrong password, the saved
 * session and remembered account, third-party login and the forced change of an initial password.
 */
package com.dallanex.linkageplus.user

import android.widget.Checkable
import android.widget.TextView
import com.dallanex.agent.main.MainAgentActivity
import com.dallanex.common.utils.CacheStore
import com.dallanex.common.utils.PushIdStore
import com.dallanex.merchant.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import session.SessionManager
import stubs.device.Device
import stubs.server.StubServer

/** 首次启动同意隐私政策后的登录页；读过协议（PLUS）后才能勾选同意 */
fun loginScreen(server: StubServer, agent: Boolean = false): Device {
    val device = Device(server).launch().apply { tap("同意") }
    if (agent) device.tap("agent_login_title")
    // Marking PLUS as read before the tap lets the box be checked. Otherwise the tap opens the
    // agreement page instead, as the first LoginTest case shows.
    CacheStore.putDeviceString("PLUS", "TRUE")
    device.tap("login_agree_protocol_cb")
    return device
}

/**
 * Reads the view's current text. It throws if the key names a view that is not a TextView.
 */
fun Device.text(key: String) = (view(key) as TextView).text.toString()

/** 最近一条提示（工具类的 toast 用自己的视图） */
fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val server = StubServer.shared.apply { reset() }

    @Test
    fun merchantLoginChecksFieldsAgreementAndPasswordThenRemembersTheAccount() {
        val device = Device(server).launch().apply { tap("同意") }
        // The login button starts out disabled before any field is filled.
        assertFalse(device.view("login_action")!!.isEnabled)
        device.type("login_phone_input", "13800000001")
        device.type("login_pwd_input", "wrong123")
        device.tap("login_agree_protocol_cb")
        // Ticking before reading opens the privacy page with the PLUS read key in its url, and
        // returning leaves the box unchecked.
        assertTrue(device.top!!.intent.getStringExtra("url")!!.endsWith("privacy?protocolStatus=FALSE&userReadKey=PLUS"))
        device.back()
        assertFalse((device.view("login_agree_protocol_cb") as Checkable).isChecked)
        device.tap("login_action")
        assertEquals("请先认真阅读隐私政策和用户服务协议，并勾选同意", toast())
        CacheStore.putDeviceString("PLUS", "TRUE")
        device.tap("login_agree_protocol_cb")
        device.settle(800)
        device.tap("login_action")
        assertEquals("用户名或密码错误", toast())
        device.type("login_pwd_input", "pass1234")
        device.settle(800)
        device.tap("login_action")
        assertTrue(device.top is MainActivity)
        // Clearing the push id first shows that a restart with a saved session runs the SDK init
        // again.
        PushIdStore.jpushId = ""
        device.close()
        assertTrue(device.launch().apply { waitFor(4000) }.top is MainActivity)
        assertTrue("the saved session's start runs the SDKs' init", PushIdStore.jpushId.isNotEmpty())

        SessionManager.clearSession()
        device.close()
        device.launch().waitFor(4000)
        // The phone is remembered masked, with spaces ignored here, and the password in full.
        // Typing the masked value back fails the phone format check.
        assertEquals("138****0001", device.text("login_phone_input").replace(" ", ""))
        assertEquals("pass1234", device.text("login_pwd_input"))
        device.type("login_phone_input", "139****0001")
        device.tap("login_agree_protocol_cb")
        device.tap("login_action")
        assertEquals("手机号格式错误，请重新输入", toast())
    }

    @Test
    fun weChatSignsInTheBoundAgentAndAnUnboundQqMerchantIsAskedToBindAPhone() {
        // WeChat login finds a bound agent and goes straight in. QQ login for an unbound merchant
        // goes to phone binding carrying the role type, union id and source.
        val device = loginScreen(server, agent = true)
        device.tap("wx_login_action")
        assertTrue(device.top is MainAgentActivity)
        PushIdStore.jpushId = ""
        device.close()
        assertTrue(device.launch().apply { waitFor(4000) }.top is MainAgentActivity)
        assertTrue(PushIdStore.jpushId.isNotEmpty())
        SessionManager.clearSession()
        device.close()
        device.launch().waitFor(4000)
        device.tap("login_agree_protocol_cb")
        device.tap("qq_login_action")
        val bind = device.top as BindPhoneActivity
        assertEquals(listOf("MERCHANT", "qq-user-0001", "QQ"), listOf(bind.type, bind.unionId, bind.thirdType))
    }

    @Test
    fun anInitialPasswordMustBeChangedBeforeEitherRoleGetsIn() {
        val device = loginScreen(server)
        // Both accounts use an initial password, so login must not create a session until the
        // password has been changed.
        for ((agent, user, password) in listOf(Triple(false, "13800000002", "init1234"), Triple(true, "13900000003", "init1234"))) {
            if (agent) device.tap("agent_login_title").also { device.tap("login_agree_protocol_cb") }
            device.type("login_phone_input", user)
            device.type("login_pwd_input", password)
            device.tap("login_action")
            assertFalse(SessionManager.isLoggedIn())
            device.tap("修改密码")
            val modify = device.top as ModifyPasswordActivity
            assertEquals(if (agent) "AGENT" else "MERCHANT", modify.type)
            device.type("origin_pwd_input", password)
            device.type("new_pwd_input", "new12345")
            device.type("confirm_new_pwd_input", "new12399")
            device.tap("modify_pwd_action")
            // After the mismatch is fixed, the change returns to login and the store holds the new
            // password.
            assertEquals("新密码两次输入不一致，请重新输入", toast())
            device.type("confirm_new_pwd_input", "new12345")
            device.tap("modify_pwd_action")
            assertTrue(device.top is LoginActivity)
            assertEquals("new12345", server.store.accounts(agent).first { it.username == user }.password)
        }
    }
}
