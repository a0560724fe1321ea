/*
 * Web screen for the merchant H5 pages, reached by its route path. It feeds the base browser a
 * user agent, headers and cookies, and the session token. A lazily created JsHandler turns page
 * requests into native navigation.
 */
package com.dallanex.merchant.web

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.common.utils.FormatUtils
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.common.web.BrowserActivity
import com.dallanex.common.web.JsBridgeHandler

import api.h5.CommonHeaders

import session.SessionManager

@Route(path = "/merchant/web/WebMerchantActivity")
class WebMerchantActivity : BrowserActivity() {
    /**
     * The user agent is the fixed prefix CUST_ANDROID/ followed by FormatUtils.appInfo.
     */
    override fun getUA(): String =
        "CUST_ANDROID/${FormatUtils.appInfo}"

    /**
     * Cookies and headers are built from CommonHeaders in the same way, but each call builds a new
     * map.
     */
    override fun getCookies(): MutableMap<String, String> =
        CommonHeaders().build()

    override fun getHeaders(): MutableMap<String, String> =
        CommonHeaders().build()

    override fun getToken(): String =
        SessionManager.getToken()

    private var mJsHandler: JsHandler? = null

    /**
     * Creates the handler on first use and returns the same instance after that.
     */
    override fun getJsHandler(): JsHandler {
            if (mJsHandler == null) mJsHandler = JsHandler()
            return mJsHandler!!
    }

    inner class JsHandler : JsBridgeHandler() {

        override fun getBaseUrl(): String =
            "https://h5.merchant-portal.example"

        /**
         * The bundle records the launching and target routes for the face check. A null typeDesc
         * is sent as an empty string, and the result comes back under request code 161.
         */
        override fun startFaceId(type: String, typeDesc: String?) {
            val bundle = Bundle()
            bundle.putString("fromPath", "/merchant/web/WebMerchantActivity")
            bundle.putString("targetPath", "/merchant/face/FaceLiveMerActivity")
            bundle.putString("type", type)
            bundle.putString("typeDesc", typeDesc ?: "")
            NavigationHelper.navigateTo(this@WebMerchantActivity, "/common/face/FaceIdActivity", bundle, requestCode = 161)
        }

        /**
         * The base handling runs first. Only "SecuritySetting" adds a navigation here; other
         * values do nothing more.
         */
        override fun goDestPage(dest: String) {
            super.goDestPage(dest)
            when (dest) {
                "SecuritySetting" -> {
                    NavigationHelper.navigateTo(this@WebMerchantActivity, "/merchant/setting/SecuritySettingActivity")
                }
            }
        }
    }
}
