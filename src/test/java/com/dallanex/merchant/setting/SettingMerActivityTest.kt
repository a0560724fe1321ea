/*
 * Tests the merchant settings page and its security sub-page. settings() logs in, closes the
 * dialogs and opens the page, asserting that it arrived, then returns the same device. The voice
 * switch and account cancellation are checked on the stub server. The security page's ad switch is
 * checked in the app's local CacheStore.
 */
package com.dallanex.merchant.setting

import com.dallanex.common.utils.CacheStore
import com.dallanex.merchant.closeDialogs
import com.dallanex.merchant.loginMerchant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.device.lastToast
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class SettingMerActivityTest {
    /**
     * apply runs the steps on the device and returns it, so callers start from the settings
     * screen.
     */
    private fun settings() = loginMerchant().apply {
        closeDialogs()
        tap("我的")
        tap("prof_setting_iv")
        assertEquals(SettingMerActivity::class.java, top!!.javaClass)
    }

    @Test fun voiceUpdateCancelAndLogout() {
        val d = settings()
        d.tap("voice_play_cb")
        assertEquals("收款提示关闭", lastToast())
        assertEquals("FALSE", StubServer.shared.store.merchants[0].settings["voiceStatus"])
        d.tap("检查更新")
        assertTrue(d.screen().contains("您的App已是最新版本"))
        d.tap("知道了")
        d.tap("注销账号")
        // Cancelling needs the confirm button; the store then records the request as AUDITING.
        d.tap("btn_ok")
        assertEquals("AUDITING", StubServer.shared.store.merchants[0].settings["cancelStatus"])
        d.tap("退出登录")
        d.tap("确定")
        assertEquals("LoginActivity", d.top!!.javaClass.simpleName)
    }

    @Test fun securitySettings() {
        val d = settings()
        d.tap("账户与安全")
        assertEquals(SecuritySettingMerActivity::class.java, d.top!!.javaClass)
        d.tap("ad_personalized_recom_cb")
        assertEquals("FALSE", CacheStore.getString("MERCHANT_AD_PERSONALIZED_RECOM"))
        d.tap("修改登录密码")
        assertEquals("ModifyPasswordActivity", d.top!!.javaClass.simpleName)
        d.back()
        d.tap("忘记支付密码")
        assertEquals("ForgotPwdMerActivity", d.top!!.javaClass.simpleName)
    }
}
