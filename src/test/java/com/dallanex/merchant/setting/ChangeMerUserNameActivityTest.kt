/*
 * Changes the merchant's login phone. The old phone is confirmed with a code and the new phone
 * gets its own code. The user is then sent to log in again, while the store holds the new
 * username.
 */
package com.dallanex.merchant.setting

import android.widget.SeekBar
import com.dallanex.merchant.closeDialogs
import com.dallanex.merchant.loginMerchant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.device.Device
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class ChangeMerUserNameActivityTest {
    /** Asks for a code: the slide check, then the code the server sent to the phone. */
    private fun code(d: Device, key: String): String {
        // Unlike Device.smsCode, the slider is optional here: as? skips it when slide_verify is
        // missing or is not a SeekBar.
        d.tap("action_verify_code")
        (d.view("slide_verify") as? SeekBar)?.let { it.progress = it.max }
        d.waitFor(1000)
        // getValue throws if the server stored no code under the key. The key takes the form of a
        // scene prefix and the phone, as in "paypwd:13800000001".
        return StubServer.shared.store.smsCodes.getValue(key)
    }

    @Test fun changePhoneThenLoginAgain() {
        val d = loginMerchant()
        d.closeDialogs()
        d.tap("我的")
        d.tap("prof_setting_iv")
        d.tap("更换手机号")
        d.type("change_phone_verify_input", code(d, "paypwd:13800000001"))
        d.tap("commit_verify_code")
        // The new-phone screen must be on top before its fields are typed.
        assertEquals(ChangeMerNewUserNameActivity::class.java, d.top!!.javaClass)
        d.type("forgot_pwd_phone_input", "13800000009")
        d.type("forgot_pwd_verify_input", code(d, "newphone:13800000009"))
        d.tap("commit_verify_code")
        d.tap("重新登录")
        assertEquals("LoginActivity", d.top!!.javaClass.simpleName)
        assertEquals("13800000009", StubServer.shared.store.merchants[0].username)
    }
}
