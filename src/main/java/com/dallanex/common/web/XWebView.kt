/*
 * Subclasses the com.tencent.smtt WebView so that every constructor funnels into the
 * three-argument one. Its init block then applies one fixed set of settings before any caller can
 * load a page. It also exposes nullable listener properties for URL changes and page-load status.
 */
package com.dallanex.common.web

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

class XWebView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : WebView(context, attrs, defStyleAttr) {

    var urlChangedListener: UrlChangedListener? = null

    var pageLoadStatusListener: PageLoadStatusListener? = null

    constructor(context: Context) : this(context, null)

    /**
     * Falls back to the platform webViewStyle attribute, so construction without a style still
     * gets the default WebView style.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.webViewStyle)

    /**
     * Runs after the superclass constructor has finished, so getSettings() already has a settings
     * object to configure.
     */
    init {
        init()
    }

    private fun init() {
        initWebViewSetting()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebViewSetting() {
        val settings = getSettings()
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.allowFileAccess = true
        settings.setSupportMultipleWindows(true)
        settings.setAppCacheEnabled(true)
        settings.domStorageEnabled = true
        settings.pluginState = WebSettings.PluginState.ON_DEMAND
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        // Compatibility mode: passive mixed content such as images loads, active content such as scripts is blocked
        settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // A static call: it turns content debugging off for every WebView in the process, not only
        // this instance.
        WebView.setWebContentsDebuggingEnabled(false)
    }

    interface UrlChangedListener {
        fun onUrlChanged(url: String?)
    }

    interface PageLoadStatusListener {
        fun onPageLoadStatus(isLoadFinished: Boolean)
    }
}
