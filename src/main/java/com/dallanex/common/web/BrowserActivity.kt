/*
 * Hosts a WebFragment for the URL passed in the intent, configures it from overridable hooks, and
 * runs a protocol-reading gate. The fragment is restored from saved state or created fresh, then
 * receives UA, headers, token, cookies, JS handler and listeners before being added to the
 * container. A finished page load starts a five-second countdown, and the fragment's bottom
 * listener sets a scroll flag. The read button is enabled only once both have happened. Clicking
 * it stores TRUE under the key named by the URL's userReadKey parameter and closes the activity.
 */
package com.dallanex.common.web

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.activity.TitleBarView
import com.tech.android.base.uikit.toolbar.XToolBar
import com.dallanex.common.R
import com.dallanex.common.databinding.ActivityBrowserBinding
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.CacheStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @desc 网页加载框架
 */
abstract class BrowserActivity : BaseActivity(), TitleBarView {
    companion object {
        const val URL: String = "url"

        const val TITLE: String = "title"

        const val STATUS_FALSE = "FALSE"
        const val STATUS_TRUE = "TRUE"
        const val PROTOCOL_STATUS = "protocolStatus"
        const val USER_READ_KEY = "userReadKey"

        const val WEB_FRAGMENT_TAG: String = "WEB_FRAGMENT_TAG"
    }


    var url: String? = null
    var title: String? = null
    private var mFragment: WebFragment? = null
    private var callback: (() -> Unit)? = null

    private var pageScrollBottom: Boolean = false
    private var countDownFinished: Boolean = false

    override val binding: ActivityBrowserBinding
        get() = super.binding as ActivityBrowserBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_browser)
        //init
        url = intent.getStringExtra(URL)
        title = intent.getStringExtra(TITLE)
        binding.toolBar.setTitleText(title)
        // On recreation this reuses the fragment that onSaveInstanceState stored under
        // WEB_FRAGMENT_TAG.
        mFragment = if (savedInstanceState != null) {
            supportFragmentManager.getFragment(savedInstanceState, WEB_FRAGMENT_TAG) as WebFragment
        } else {
            WebFragment.newInstance(url, this)
        }
        // The reading bar shows only when the query holds protocolStatus=FALSE; a missing
        // parameter yields "" or null and hides it.
        binding.llProtocolReadRecord.visibility = if(STATUS_FALSE == getValueByName(url, PROTOCOL_STATUS)) View.VISIBLE else View.GONE

        // This runs on every onCreate, restores included, so a restored fragment is given the
        // hooks and listeners again.
        mFragment!!.apply {
            addUserAgent(this@BrowserActivity.getUA())
            setHeaders(this@BrowserActivity.getHeaders())
            setToken(this@BrowserActivity.getToken())
            setCookies(this@BrowserActivity.getCookies())
            setJsHandler(this@BrowserActivity.getJsHandler())
            setUrlChangedListener(
                object : XWebView.UrlChangedListener {
                    override fun onUrlChanged(newUrl: String?) {
                        this@BrowserActivity.onUrlChanged(newUrl)
                    }
                }
            )
            setOnPageFinishedListener(
                object : WebFragment.PageFinishedListener {
                    override fun onPageFinished(finished: Boolean) {
                        // Each finished load starts its own countdown, so a page that finishes
                        // twice runs two countdowns.
                        if(finished){
                            startCountDown()
                        }
                    }
                }
            )
            setOnPageBottomListener(
                object : WebFragment.PageBottomListener {
                    override fun onPageBottom(atBottom: Boolean) {
                        // A false value clears the flag, but the check below only enables the
                        // button and never disables it again.
                        pageScrollBottom = atBottom
                        checkPageScrollStatusAndCountDown()
                    }
                }
            )
            // Guards against adding a restored fragment to the container a second time.
            if (!this.isAdded) {
                supportFragmentManager.beginTransaction().add(R.id.fragment_container, this).commit()
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mFragment!!.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Back goes to the registered callback first, then to the fragment; the default behaviour
        // runs only when neither exists.
        if (callback != null) {
            callback?.invoke()
        } else if (mFragment != null) {
            mFragment?.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The stored reference is read back in onCreate with getFragment.
        mFragment?.apply {
            supportFragmentManager.putFragment(outState, WEB_FRAGMENT_TAG, this)
        }

        super.onSaveInstanceState(outState)
    }

    /**
     * 设置title栏,重设回传函数
     */
    override fun setBackWithFunc(enabled: Boolean, callback: (() -> Unit)?) {
        binding.toolBar.enableActionBack(enabled)
        this.callback = callback
        // The lambda reads the field at click time, so a later setBackWithFunc call changes what
        // the toolbar does; a null callback makes the button do nothing.
        binding.toolBar.setOnActionBackCallback {
            this@BrowserActivity.callback?.invoke()
        }
    }

    override fun isShowActionBack(): Boolean {
        return binding.toolBar.actionBackEnable
    }

    override fun showActionBack(show: Boolean) {
        binding.toolBar.enableActionBack(show)
    }

    override fun changeSubTitle(title: String, listener: View.OnClickListener?) {
        binding.toolBar.showActionSubTitle(true, title)
        binding.toolBar.setOnActionSubTitleCallBack { listener?.onClick(it) }
    }

    open fun changeSubTitle(bitmap: Bitmap, listener: View.OnClickListener?) {
        binding.toolBar.showSubImage(true, bitmap)
        binding.toolBar.setOnActionSubImageCallBack { listener?.onClick(it) }
    }

    override fun changeTitle(title: String) {
        binding.toolBar.setTitleText(title)
    }

    val toolBar: XToolBar
        get() = binding.toolBar


    /**
     * Returns null for a blank URL or one without "?". Otherwise it splits the text after the
     * first "?" on "&", and the last part containing name wins after "name=" is removed. With no
     * match it returns "". Example: "p?a=1&protocolStatus=FALSE" with protocolStatus gives
     * "FALSE".
     */
    fun getValueByName(url: String?, name: String): String? {
        var value = ""
        if(url.isNullOrBlank()) return null
        if(!url.contains("?")) return null
        val paramList = url.substring(url.indexOf("?") + 1).split("&")
        for (i in paramList.indices) {
            if(paramList[i].contains(name)){
                value = paramList[i].replace(name + "=", "")
            }
        }
        return value
    }

    private fun checkPageScrollStatusAndCountDown(){
        // Both conditions must hold, whichever of the countdown or the scroll completes last.
        if(pageScrollBottom && countDownFinished) {
            binding.btnReadProtocol.background = resources.getDrawable(R.drawable.shape_gradient_bg)
            binding.ivReadTag.visibility = View.GONE
            binding.tvReadProtocol.text = "已完成阅读"
            binding.btnReadProtocol.setOnClickListener(DebouncedReadClickListener(this@BrowserActivity))
            binding.btnReadProtocol.isClickable = true

        }
    }

    private fun startCountDown(){
        binding.tvReadProtocol.text = "请划到底部完成阅读（5）秒"
        binding.btnReadProtocol.isClickable = false
        // Runs in lifecycleScope, so the loop stops when the activity is destroyed. It shows the
        // labels 5 down to 0 with one second between them, so the flag is set about six seconds
        // after start.
        lifecycleScope.launch {
            for(i in 5 downTo 0){
                binding.tvReadProtocol.text = "请划到底部完成阅读（${i}）秒"
                delay(1000)
            }
            countDownFinished = true
            checkPageScrollStatusAndCountDown()
        }
    }

    /**
     * lastClickTime starts at 0, so the first click passes. Because the timestamp is also updated
     * on dropped clicks, steady tapping keeps being dropped. Example: clicks at 1000, 1500 and
     * 2400 ms give diffs of 1000, 500 and 900, so the second is dropped and the third is accepted.
     */
    class DebouncedReadClickListener(private val activity: BrowserActivity) : View.OnClickListener {
        // 防止重复点击变量
        private var lastClickTime = 0L
        private val MIN_CLICK_INTERVAL = 800 // 单位:毫秒(防抖时长)

        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            val timeDiff = currentTime - lastClickTime
            lastClickTime = System.currentTimeMillis() // 更新时间戳，进入第二次点击就无效
            // 快速点击，直接丢弃
            if (timeDiff < MIN_CLICK_INTERVAL) return

            // With a missing or blank key nothing is stored, but the activity still closes.
            val userkey = activity.getValueByName(activity.url, USER_READ_KEY)
            if(!userkey.isNullOrBlank()){
                CacheStore.putDeviceString(userkey, STATUS_TRUE)
            }
            activity.finish()
        }
    }


    /**
     * These hooks return null by default and are read once in onCreate, where they are handed to
     * the fragment.
     */
    open fun getUA(): String? {
        return null
    }

    open fun getToken(): String? {
        return null
    }

    open fun getCookies(): MutableMap<String, String>? {
        return null
    }

    open fun getJsHandler(): JsHandler? {
        return null
    }

    open fun getHeaders(): MutableMap<String, String>? {
        return null
    }

    /**
     * Receives URL changes forwarded from the fragment's XWebView listener; by default it does
     * nothing.
     */
    open fun onUrlChanged(newUrl: String?) {}
}
