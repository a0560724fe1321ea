/*
 * Loads web pages like the agent web screen but with a different user-agent prefix, with the
 * toolbar and status-bar title hidden in onCreate, and with a JsHandler that only supplies the
 * base URL. No URL-based toolbar changes are made.
 */
package com.dallanex.agent.web

import android.os.Bundle
import android.view.View
import app.network3.RequestHeaders
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.common.utils.FormatUtils
import com.dallanex.common.web.BrowserActivity
import com.dallanex.common.web.JsBridgeHandler
import session.SessionManager

@Route(path = "/agent/web/WebAgentWithoutToolbarActivity")
class WebAgentWithoutToolbarActivity : BrowserActivity() {

    override fun getCookies(): MutableMap<String, String> = RequestHeaders().build()
    override fun getHeaders(): MutableMap<String, String> = RequestHeaders().build()
    override fun getToken(): String = SessionManager.getToken()

    override fun getUA(): String {
        return "UK_AGENT_ANDROID/" + FormatUtils.appInfo
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both title areas are set to GONE, so they take no layout space.
        binding.toolBar.visibility = View.GONE
        binding.statusBarTitle.visibility = View.GONE
    }

    /**
     * Adds nothing to the base behaviour; there is no toolbar here to update.
     */
    override fun onUrlChanged(url: String?) {
        super.onUrlChanged(url)

    }

    private var mJsHandler: JsHandler? = null
    /**
     * The handler is created on first use and the same instance is returned on later calls.
     */
    override fun getJsHandler(): JsHandler {
        if (mJsHandler == null) {
            mJsHandler = JsHandler()
        }
        return mJsHandler!!
    }

    inner class JsHandler : JsBridgeHandler() {
        override fun getBaseUrl(): String = "https://h5.example"
    }
}
