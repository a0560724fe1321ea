/*
 * Checks the merchant web page opened from 额度费率. The session token must be in the cookie for
 * h5.merchant.example. A bridge call asking for SecuritySetting must open the native security
 * page.
 */
package com.dallanex.merchant.web

import com.dallanex.merchant.closeDialogs
import com.dallanex.merchant.loginMerchant
import android.webkit.CookieManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import session.SessionManager

@RunWith(RobolectricTestRunner::class)
class WebMerchantActivityTest {
    @Test fun tokenCookieAndBridge() {
        val d = loginMerchant()
        d.closeDialogs()
        d.tap("额度费率")
        val web = d.top as WebMerchantActivity
        // orEmpty() turns a missing cookie into an empty string, so the assert below fails with a
        // readable message rather than a null error.
        val cookie = CookieManager.getInstance().getCookie("h5.merchant.example").orEmpty()
        assertTrue(cookie, cookie.contains("token=" + SessionManager.getToken()))
        // 页面经桥要回原生的安全设置页
        web.getJsHandler().goOrigPage("{\"dest\":\"SecuritySetting\"}")
        // settle() lets the navigation started by the bridge call complete before the top activity
        // is checked.
        d.settle()
        assertEquals("SecuritySettingMerActivity", d.top!!.javaClass.simpleName)
    }
}
