/*
 * Runs the launch screen: onCreate reads a stored privacy-consent flag and asks the server for
 * update info, and onResume, once consent exists, requests a third-party splash ad configuration.
 * The flow falls back from the ad SDK to the first server banner with a countdown, and from there
 * to a plain countdown, while a 5-second handler timeout covers a stalled request. Every path ends
 * in navigateToMain, which routes by session state. Shared state ties the steps together:
 * countDownJob, timeoutRunnable on handler, canJumpImmediately (set in onResume, cleared in
 * onPause) and hasJumped, which, once set, turns navigateToMain into a no-op.
 */
package com.dallanex.linkageplus

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import api.h5.ApiClient
import cn.jiguang.api.utils.JCollectionAuth
import com.dallanex.common.download.DownloadManager
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.ui.component.BaseApplication
import com.dallanex.common.ui.dialog.UpdateVersionDialog
import com.dallanex.common.utils.AppLogger
import com.dallanex.common.utils.CacheStore
import com.dallanex.common.utils.FilePathUtils
import com.dallanex.common.utils.FormatUtils
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.common.utils.StoreLauncher
import com.dallanex.linkageplus.databinding.ActivityWelcomeBinding
import app.dialogs.DialogHelper
import app.dialogs.loadUrl
import display.AdPersonalization
import app.error.ApiException
import app.error.DownloadListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import app.model.BannerInfo
import app.network2.LambdaCallback
import app.network.ApiService
import session.SessionManager
import app.timing.MainThread

class WelcomeActivity : BaseActivity() {
    /**
     * Coroutine that counts down and then navigates; cancelCountDown and cancelAdAndNavigate
     * cancel it, and cancelling during delay skips the navigation that follows.
     */
    private var countDownJob: Job? = null
    /**
     * Seconds counted by startCountDown: 3 by default, raised to 4 by showLocalAd.
     */
    private var countDownSeconds = 3
    /**
     * Stays true until the stored flag reads "Y"; while true, onResume requests no ads.
     */
    private var needPrivacy = true
    /**
     * Lets an ad close that happens while paused be deferred: jumpWhenCanClick only sets this
     * flag, and the next onResume sees it and navigates.
     */
    private var canJumpImmediately = false
    /**
     * Only cancelCountDown sets this; after that, navigateToMain does nothing for the rest of this
     * activity's life.
     */
    private var hasJumped = false
    private var adId: String? = null
    /**
     * Kept so the update dialog's cancel callback can stop a running download.
     */
    private var downloadTask: DownloadManager? = null
    /**
     * Built during construction on the main thread, so timeoutRunnable runs there.
     */
    private val handler = Handler()

    /**
     * Fires 5 s after startTimeout unless an SDK ad shows, a banner result arrives or onPause
     * removes it first.
     */
    private val timeoutRunnable = Runnable {
        Logger.debug("页面倒计时结束~  " + System.currentTimeMillis())
        cancelAdAndNavigate()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so it runs ahead of the base-class setup.
        BaseApplication.initConfig(1)
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_welcome)
        // Portrait is forced on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        changeStatusBar(true)

        // 记录AppInfo
        AppLogger.logApp("AppInfo: " + FormatUtils.appInfo)

        // 检查隐私政策
        val privacyKey = CacheStore.getDeviceString("privacy" + FormatUtils.appInfo)
        // 检查版本信息
        loadVersionInfo()

        if ("Y" == privacyKey) {
            // 已同意隐私政策
            needPrivacy = false
        } else {
            // 需要显示隐私政策
            needPrivacy = true
            // Skip and countdown stay hidden while the consent dialog is up.
            binding.passGo.visibility = View.INVISIBLE
            binding.tvCountDown.visibility = View.INVISIBLE
            // 清理APK缓存
            clearApkCache()
            showPrivacyDialog()
        }

        // 跳过按钮点击
        var lastClickTime: Long  = 0
        binding.passGo.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            val timeInterval = currentTime - lastClickTime
            lastClickTime = System.currentTimeMillis()
            if(timeInterval < 800){
                return@setOnClickListener
            }
            cancelAdAndNavigate()
        }
    }

    override val binding: ActivityWelcomeBinding get() {
        return super.binding as ActivityWelcomeBinding
    }

    override
    /**
     * No super call, so Back is swallowed on this screen.
     */
    fun onBackPressed() {
        // 禁用返回键
    }



    override fun onResume() {
        super.onResume()

        // A resume not preceded by a deferred ad close requests the ad again and restarts the
        // timeout, because onPause removed it.
        if (!needPrivacy){
            if (canJumpImmediately){
                jumpWhenCanClick()
            }else{
                // 请求广告
                requestStartAp()

                // 开始超时计时
                startTimeout()
            }
        }

        // Set after the branch, so the first resume always takes the ad-request path.
        canJumpImmediately = true
    }

    override fun onPause() {
        super.onPause()

        canJumpImmediately = false

        try {
            // Stops the timeout while paused; a later onResume posts it again through
            // startTimeout.
            handler.removeCallbacks(timeoutRunnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // 销毁广告
        AdPersonalization.destroy()

        super.onDestroy()
    }

    private fun startTimeout() {
        Logger.debug("页面倒计时开始~ " + System.currentTimeMillis())
        handler.postDelayed(timeoutRunnable, 5000L)
    }

    /**
     * Navigates at once if the activity is resumed; otherwise it marks the flag so the next
     * onResume navigates.
     */
    private fun jumpWhenCanClick() {
        Logger.debug("jumpWhenCanClick canJumpImmediately== " + canJumpImmediately)
        if (canJumpImmediately) {
            navigateToMain()
            return
        }
        canJumpImmediately = true
    }

    /**
     * If the "START_AP" config is present and isStatusTrue holds, the SDK splash shows with
     * loadLocalAd as its fallback; a null or inactive config, or a request failure, goes straight
     * to loadLocalAd.
     */
    private fun requestStartAp() {
        ApiClient.create(ApiService::class.java)
            .getThirdAd("START_AP")
            .enqueue(LambdaCallback(
                onSuccess = { thirdAd ->
                    // 第三方广告信息
                    val thirdAdInfo = thirdAd
                    if (thirdAdInfo != null && thirdAdInfo.isStatusTrue) {
                        // 广告信息有效
                        showSplashAd(thirdAdInfo.thirdAdId) { loadLocalAd() }
                    } else {
                        // 广告信息无效，加载本地广告
                        loadLocalAd()
                    }
                },
                onFailure = { throwable ->
                    // 错误处理，加载本地广告
                    loadLocalAd()
                }
            ))
    }

    private fun showSplashAd(thirdId: String?, callback: (() -> Unit)?) {
        adId = thirdId

        // onShow cancels the timeout, onClose goes through jumpWhenCanClick, and onError runs the
        // fallback callback.
        AdPersonalization.showSplash(
            this,
            thirdId,
            binding.flAds,
            onClose = { jumpWhenCanClick() },
            onError = { errorCode -> onAdFailed(thirdId, callback, errorCode) },
            onClick = {},
            onShow = { showAdViews() }
        )

    }

    private fun onAdFailed(thirdId: String?, callback: (() -> Unit)?, errorCode: Int){
        Logger.debug("ZhangYu AD SDK Splash thirdID = " + thirdId + " errorCode = " + errorCode)
        // 广告请求失败，加载本地广告
        callback?.invoke()
    }

    /**
     * Only once an SDK ad is visible is the timeout dropped, leaving navigation to the ad's close
     * callback.
     */
    private fun showAdViews() {
        try {
            handler.removeCallbacks(timeoutRunnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.clWelAd.visibility = View.VISIBLE
        binding.flAds.visibility = View.VISIBLE
    }

    private fun loadLocalAd() {
        loadLocalAds { banner ->
            onLocalAdLoaded(banner)
        }
    }

    /**
     * Only the first banner is used; a null or empty list, or a failure, yields null.
     */
    private fun loadLocalAds(callback: (BannerInfo?) -> Unit) {
        ApiClient.create(ApiService::class.java)
            .getBanners("START_PAGE")
            .enqueue(LambdaCallback(
                onSuccess = { bannerList ->
                    if (bannerList != null && bannerList.isNotEmpty()) {
                        val banner = bannerList[0]
                        callback(banner)
                    } else {
                        callback(null)
                    }
                },
                onFailure = {
                    callback(null)
                }
            ))
    }

    /**
     * The timeout is removed first, so from here on navigation depends only on countDownJob or on
     * a user tap.
     */
    private fun onLocalAdLoaded(banner: BannerInfo?) {
        try {
            handler.removeCallbacks(timeoutRunnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A null banner counts down countDownSeconds (3 here) without showing the ad views, then
        // navigates.
        if (banner == null) {
            // 没有广告，倒计时后跳转
            countDownJob = lifecycleScope.launch {
                startCountDown()
                navigateToMain()
            }
            return
        }

        val imgUrl = banner.imgUrl

        // startsWith("http") also accepts https; any other or null URL takes the plain countdown.
        if (imgUrl != null && imgUrl.startsWith("http")) {
            // Posted through MainThread because showLocalAd changes views.
            MainThread.post {
                showLocalAd(banner)
            }
        }else{
            // 没有广告，倒计时后跳转
            countDownJob = lifecycleScope.launch {
                startCountDown()
                navigateToMain()
            }
        }
    }

    private fun showLocalAd(banner: BannerInfo?) {
        binding.flAds.visibility = View.GONE
        binding.passGo.visibility = View.VISIBLE
        binding.tvCountDown.visibility = View.VISIBLE
        binding.clWelAd.visibility = View.VISIBLE
        // With 4, the labels read 4s, 3s, 2s, 1s, and the delays total 1000×3+500 = 3500 ms before
        // navigating.
        countDownSeconds = 4

        // 加载广告图片
        binding.appWelAd.loadUrl(banner?.imgUrl ?: "")

        // 没有跳转地址时隐藏详情按钮
        binding.actionDetail.visibility = if (TextUtils.isEmpty(banner?.path)) View.INVISIBLE else View.VISIBLE

        // 广告点击
        var lastClickTime: Long  = 0
        binding.actionDetail.setOnClickListener {

            val currentTime = System.currentTimeMillis()
            val timeInterval = currentTime - lastClickTime
            lastClickTime = System.currentTimeMillis()
            if(timeInterval < 800){
                return@setOnClickListener
            }

            // "OUT" paths open through ACTION_VIEW in whatever app handles the URI; any other
            // pathType opens the path in the web agent page.
            if ("OUT" == banner?.pathType) {
                val path = banner?.path
                if (FormatUtils.isNotEmpty(path)) {
                    lifecycleScope.launch {
                        // Navigation to the main or login screen starts first; the link follows 10
                        // ms later so it is started after that navigation.
                        cancelAdAndNavigate()
                        MainThread.postDelayed(10, { // 延迟跳转
                            try {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(path))
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                                showToast("无法打开链接")
                            }
                        })
                    }
                }
            } else {
                val path = banner?.path
                if (FormatUtils.isNotEmpty(path)) {
                    lifecycleScope.launch {
                        cancelAdAndNavigate()
                        MainThread.postDelayed(10, {
                            NavigationHelper.openWebPage(
                                this@WelcomeActivity,
                                "/agent/web/WebAgentActivity",
                                path
                            )
                        })
                    }
                }
            }
        }

        // 开始倒计时
        countDownJob = lifecycleScope.launch {
            startCountDown()
            navigateToMain()
        }
    }



    private fun showPrivacyDialog() {
        // false is passed before the dialog; nothing in this class passes true.
        JCollectionAuth.setAuth(this, false)

        DialogHelper.showProtocolDialog(
            this,
            { view ->
                // 不同意
                view.dismissAllowingStateLoss()
                // Declining closes this screen without storing anything, so the dialog shows again
                // on the next launch.
                finish()
            },
            { view ->
                // 同意
                CacheStore.putDeviceString("privacy" + FormatUtils.appInfo, "Y")
                navigateToMain()
                view.dismissAllowingStateLoss()
            },
            { tag ->
                // 点击协议
                if ("PRIVACY" == tag) {
                    // 跳转隐私政策
                    NavigationHelper.openWebPage(
                        this,
                        "/merchant/web/WebMerchantActivity",
                        "https://h5.payments.example/app-merchant/privacy",
                        "隐私政策"
                    )
                } else if ("USER_SERVICE" == tag) {
                    // 跳转用户服务协议
                    NavigationHelper.openWebPage(
                        this,
                        "/merchant/web/WebMerchantActivity",
                        "https://h5.payments.example/app-merchant/agreement",
                        "用户服务协议"
                    )
                }
            }).setKeyListener { _, _, _ ->  true }
    }

    private fun loadVersionInfo() {
        ApiClient.create(ApiService::class.java).getUpdateInfo().enqueue(LambdaCallback(
                onSuccess = { data ->
                    // 更新信息
                    val upApp = data?.upApp

                    if (upApp != null) {
                        // Sets hasJumped, so the countdown, ad close and skip no longer navigate;
                        // the user stays on the update dialog.
                        cancelCountDown()

                        val content = upApp.content ?: ""
                        val version = upApp.marketName ?: ""
                        val path = upApp.upUrl ?: ""

                        // 显示更新对话框
                        showUpdateDialog(content, version, path)
                    }
                },
                onFailure = { throwable ->
                    // 忽略错误
                }
            ))
    }

    private fun showUpdateDialog(content: String, version: String?, path: String?) {
        DialogHelper.showUpdateVersionDialog(
            this,
            content,
            false,
            { dialog ->
                // 更新
                if (!StoreLauncher.openStore(this@WelcomeActivity, "", version ?: "")) {
                    dialog.showDownloadProgress()
                    downloadUpdate(path ?: "", dialog)
                }
            },
            { _, _, _ -> finish(); true },
            { dialog ->
                downloadTask?.cancel()
            }
        ).setCancelCallback {  }
    }

    private fun downloadUpdate(path: String, dialog: UpdateVersionDialog) {
        // An empty URL just dismisses the dialog, leaving the screen with navigation blocked.
        if (TextUtils.isEmpty(path)) {
            dialog.dismissAllowingStateLoss()
            return
        }

        downloadTask = DownloadManager(
            this,
            path,
            false,
            object : DownloadListener {
                // Failures are handled on the UI thread: the dialog closes if it is showing, then
                // the activity finishes.
                override fun onError(error: ApiException) {
                    MainThread.runOnUiThread {
                        if (dialog.dialog?.isShowing == true) {
                            dialog.dismissAllowingStateLoss()
                        }
                        finish()
                    }
                }

                override fun onFinish() {
                    if (dialog.dialog?.isShowing == true) {
                        dialog.dismiss()
                    }
                }

                override fun onProgress(downloadStatus: Int, downloadSize: Int, totalSize: Int) {
                    // Negative statuses skip the progress update; 100 is treated as complete and
                    // closes the dialog.
                    if (downloadStatus >= 0) {
                        MainThread.runOnUiThread {
                            dialog.updateProgress(
                                downloadStatus,
                                FormatUtils.formatProgress(downloadSize, totalSize)
                            )
                        }
                    }
                    if (downloadStatus == 100 && dialog.dialog?.isShowing == true) {
                        dialog.dismiss()
                    }
                }
            }
        )

        downloadTask!!.start()
    }



    private fun cancelCountDown() {
        try {
            // Permanent for this activity: every later navigateToMain call returns without doing
            // anything.
            hasJumped = true
            handler.removeCallbacks(timeoutRunnable)
            if (countDownJob != null && countDownJob!!.isActive && !countDownJob!!.isCancelled) {
                countDownJob!!.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun cancelAdAndNavigate() {
        // Only the countdown is stopped here; navigation then runs only if hasJumped is still
        // false.
        if (countDownJob != null && countDownJob!!.isActive && !countDownJob!!.isCancelled) {
            countDownJob!!.cancel()
        }

        navigateToMain()
    }

    /**
     * With 3 seconds it shows 3s, 2s, 1s with delays of 1000, 1000 and 500 ms, 2.5 s in all; the
     * last second is shortened to 500 ms.
     */
    suspend fun startCountDown() {
        for (i in countDownSeconds downTo 1) {
            binding.tvCountDown.text = i.toString() + "s"
            val delay = if (i == 1) 500L else 1000L
            delay(delay)
        }
    }

    /**
     * Logged-in agents go to the agent main screen, other logged-in users to the merchant main
     * screen, and everyone else to login. Each route passes init=true and finishes this activity
     * in the navigation callback.
     */
    fun navigateToMain() {
        if (!hasJumped) {
            val bundle = Bundle()
            bundle.putBoolean("init", true)
            var checkResult = SessionManager.isLoggedIn()

            if (checkResult) {
                // 已登录
                if (SessionManager.isAgent()) {
                    // 代理商
                    NavigationHelper.navigateTo(this, "/agent/main/MainActivity", bundle){finish()}
                } else {
                    // 商户
                    NavigationHelper.navigateTo(this, "/merchant/main/MainActivity", bundle){finish()}
                }
            } else {
                // 未登录
                NavigationHelper.navigateTo(this, "/user/login", bundle){finish()}
            }
        }
    }

    private fun clearApkCache() {
        try {
            // Clears the apk folder in app-specific external storage; called only while consent is
            // still missing.
            val path = getExternalFilesDir(null)?.path + "/apk/"
            if (!TextUtils.isEmpty(path)) {
                FilePathUtils.clearFiles(path)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object
}
