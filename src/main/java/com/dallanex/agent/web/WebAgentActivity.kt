/*
 * Hosts web pages in the agent app on top of BrowserActivity, supplying cookies, headers, the
 * session token and an agent user-agent. As the page URL changes, the toolbar switches between a
 * centred two-label segment control and fixed titles. Intent extras read in onCreate are kept in
 * fields and later handed back to the page through addActivityForTerminaList. JsHandler, created
 * on first request and then reused, turns page calls into native navigation: security settings,
 * face verification and the willingness check, the last two launched with request codes so their
 * results can be matched. Segment taps flow back to the page through that same handler.
 */
package com.dallanex.agent.web

import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.widget.RelativeLayout
import app.network3.RequestHeaders
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.common.ui.view.XSegment
import com.dallanex.common.utils.FormatUtils
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.common.web.BrowserActivity
import com.dallanex.common.web.JsBridgeHandler
import session.SessionManager
import logging.Logger
import org.json.JSONArray
import org.json.JSONObject

@Route(path = "/agent/web/WebAgentActivity")
class WebAgentActivity : BrowserActivity() {

    companion object {
        /**
         * Request code for the willingness introduction screen launched from
         * startWillingnessCheck, used to tell its result apart from the face-verification result
         * (161).
         */
        const val WILLINGNESS_CHECK = 181
    }

    /**
     * These three fields are filled from intent extras in onCreate and stay null when an extra is
     * absent; only addActivityForTerminaList reads them.
     */
    private var posSns: ArrayList<String>? = null
    private var times: String? = null
    private var actMid: String? = null

    // Segment control shown in the toolbar on the trade summary page
    private val mSegment by lazy {
        XSegment(this).apply {
            // Taps go to the handler through a ?. call, so a tap made before getJsHandler has
            // created the handler is dropped.
            checkedChangeListener = {
                mJsHandler?.checkSegment(it)
            }
        }
    }

    private fun addSegmentIfNeed() {
        // Android throws IllegalStateException when a view that already has a parent is added
        // again, so repeated tradeSum URLs must not re-add the segment.
        if (mSegment.parent == null) {
            toolBar.addView(mSegment, RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT)
            })
        }
    }

    /**
     * Cookies and headers each come from a new RequestHeaders().build() call.
     */
    override fun getCookies(): MutableMap<String, String> = RequestHeaders().build()
    override fun getHeaders(): MutableMap<String, String> = RequestHeaders().build()
    override fun getToken(): String = SessionManager.getToken()

    override fun getUA(): String {
        return "AGENT_ANDROID/" + FormatUtils.appInfo
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        posSns = intent.getStringArrayListExtra("posSns")
        times = intent.getStringExtra("times")
        actMid = intent.getStringExtra("actMid")
    }

    override fun onUrlChanged(url: String?) {
        super.onUrlChanged(url)

        // A null URL leaves the toolbar as it was.
        if (url == null) return

        // This path match ignores case, so ".../TRADESUM" also matches; the title is cleared so
        // the centred segment stands alone.
        if (url.contains("/tradeSum", true)) {
            toolBar.setTitleText("")
            mSegment.setTexts("自己交易", "下级交易")
            addSegmentIfNeed()
        } else if (url.contains("/custSum", true)) {
            // removeView does nothing when the segment is not attached, so this works whether or
            // not a tradeSum page came before.
            toolBar.removeView(mSegment)
            // Unlike the path check, this match is case-sensitive and only hits when type=agent is
            // the first query parameter.
            if (url.contains("?type=agent")) {
                toolBar.setTitleText("服务商分析")
            } else {
                toolBar.setTitleText("商户分析")
            }
        } else {
            toolBar.removeView(mSegment)
        }
    }

    private var mJsHandler: JsHandler? = null
    /**
     * The handler is built once; later calls return the same instance, which is the one the
     * segment listener reaches.
     */
    override fun getJsHandler(): JsHandler {
        if (mJsHandler == null) {
            mJsHandler = JsHandler()
        }
        return mJsHandler!!
    }

    inner class JsHandler : JsBridgeHandler() {

        override fun getBaseUrl(): String = "https://h5.example"

        override fun goDestPage(dest: String) {
            super.goDestPage(dest)

            // Base handling runs first; only "SecuritySetting" adds a native navigation here.
            if ("SecuritySetting" == dest) {
                NavigationHelper.navigateTo(this@WebAgentActivity, "/agent/setting/SecuritySettingAgentActivity")
            }
        }

        /**
         * Both the origin and the target routes go to the face screen; a null typeDesc is sent as
         * an empty string.
         */
        override fun startFaceId(type: String, typeDesc: String?) {
            val bundle = Bundle()
            bundle.putString("fromPath", "/agent/web/WebAgentActivity")
            bundle.putString("targetPath", "/agent/face/FaceLiveAgentActivity")
            bundle.putString("type", type)
            bundle.putString("typeDesc", typeDesc ?: "")
            NavigationHelper.navigateTo(this@WebAgentActivity, "/common/face/FaceIdActivity", bundle, requestCode = 161)
        }

        /**
         * Every argument is forwarded unchanged, including nulls.
         */
        override fun startWillingnessCheck(
            merchantNo: String?,
            question: String?,
            answer: String?,
            variableValue: String?,
            posSn: String
        ) {
            val bundle = Bundle()
            bundle.putString("merchantNo", merchantNo)
            bundle.putString("question", question)
            bundle.putString("answer", answer)
            bundle.putString("variableValue", variableValue)
            bundle.putString("posSn", posSn)
            NavigationHelper.navigateTo(
                this@WebAgentActivity,
                "/agent/willingness/WillingnessIntroduceActivity",
                bundle,
                requestCode = WILLINGNESS_CHECK
            )
        }

        // Returns the POS serial numbers and activity parameters passed to this screen as JSON
        @JavascriptInterface
        fun addActivityForTerminaList(obj: String): String {
            // When posSns is null, posSN is still sent as an empty array; actMid and times are
            // added only when non-empty. Example: posSns ["A","B"], times "3" and a null actMid
            // give {"posSN":["A","B"],"times":"3"}.
            val posSNArr = JSONArray()
            posSns?.forEach {
                posSNArr.put(it)
            }
            val resultJson = JSONObject().apply {
                put("posSN", posSNArr)
            }
            if (!TextUtils.isEmpty(actMid)) {
                resultJson.put("actMid", actMid)
            }
            if (!TextUtils.isEmpty(times)) {
                resultJson.put("times", times)
            }
            Logger.log("回传pos列表： $resultJson")

            return resultJson.toString()
        }
    }
}
