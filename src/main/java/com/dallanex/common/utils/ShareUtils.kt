/*
 * Wraps ShareSDK for third-party login and webpage sharing to WeChat, WeChat Moments and QQ. Both
 * auth and share first initialize MobSDK, then attach a private listener to the named platform.
 * These listeners turn SDK callbacks into the caller's success lambda, or into an ApiException
 * with a fixed code, posted to the UI thread through runOnMain. The one exception is the
 * not-installed check in share, which reports directly. Authorization produces codes 2001 to 2003;
 * sharing produces 2003 to 2005. A null listener means that outcome goes unreported.
 */
package com.dallanex.common.utils

import android.app.Application
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import cn.sharesdk.wechat.utils.WechatClientNotExistException
import com.mob.MobSDK
import com.dallanex.common.ui.component.BaseApplication
import app.network2.ApiException
import app.timing.MainThread

object ShareUtils {
    val wechatName: String = Wechat.NAME
    val qqName: String = QQ.NAME
    val wechatMomentsName: String = WechatMoments.NAME

    /**
     * 初始化SDK。
     */
    fun initShareSdk(application: Application?) {
        // Runs on every auth and share call. A null application skips initialization silently, and
        // any exception from MobSDK is only printed. Policy consent is submitted as granted before
        // init.
        if (application == null) return
        try {
            MobSDK.submitPolicyGrantResult(true, null)
            MobSDK.init(application,"YOUR_MOB_APP_KEY","YOUR_MOB_APP_SECRET")
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 第三方授权，成功时回调用户ID。
     */

    fun auth(
        platform: String,
        authListener: ((String) -> Unit)?,
        errorListener: ((Exception) -> Unit)?
    ) {
        val authorize = AuthActionListener(authListener, errorListener)
        // 初始化
        initShareSdk(BaseApplication.currentApp)

        // showUser starts authorization on this platform, and the outcome arrives later through
        // the listener set just above.
        val action = ShareSDK.getPlatform(platform)
        action.SSOSetting(false)
        action.setPlatformActionListener(authorize)
        action.showUser(null)
    }

    fun share(
        platformName: String,
        data: ShareData,
        shareListener: (() -> Unit)?,
        errorListener: ((Exception) -> Unit)?
    ) {
        // 初始化
        initShareSdk(BaseApplication.currentApp)
        // Only WeChat and Moments are checked for an installed client. When the client is missing,
        // the error is reported at once on the calling thread and nothing is shared; with a null
        // errorListener, the call does nothing at all.
        if ((wechatName == platformName || wechatMomentsName == platformName) && !FormatUtils.isWeChatInstalled()) {
            //微信客户端未安装
            if (errorListener != null) {
                errorListener.invoke(ApiException("2003", msg = "未安装微信"))
            }
        } else {
            val action = ShareSDK.getPlatform(platformName)
            // 执行图文分享
            action.setPlatformActionListener(
                WeChatShareActionListener(
                    platformName,
                    shareListener,
                    errorListener
                )
            )
            // Always shared as a webpage card, with data.url used as both the link and the title
            // link.
            val shareParams = Platform.ShareParams()
            shareParams.setShareType(Platform.SHARE_WEBPAGE)
            shareParams.setTitle(data.title)
            shareParams.setText(data.content)
            shareParams.setImageUrl(data.imageUrl)
            shareParams.setUrl(data.url)
            shareParams.setTitleUrl(data.url)
            action.share(shareParams)
        }
    }

    private class AuthActionListener(
        authListener: ((String) -> Unit)?,
        errorListener: ((Exception) -> Unit)?
    ) : PlatformActionListener {
        var errorCallback: ((Exception) -> Unit)? =
            errorListener
        var authCallback: ((String) -> Unit)? = authListener
        override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
            // Once authorization completes, the user ID is read from the platform's stored account
            // data.
            val userId = platform.getDb().getUserId()
            runOnMain { notifySuccess(authCallback, userId) }
        }

        override fun onError(plat: Platform, code: Int, throwable: Throwable) {
            throwable.printStackTrace()
            // A missing WeChat client maps to 2003; any other failure maps to 2001.
            when (throwable) {
                is WechatClientNotExistException -> {
                    runOnMain { notifyNotInstalled(errorCallback) }
                }
                else -> {
                    runOnMain { notifyFailure(errorCallback) }
                }
            }
        }

        override fun onCancel(platform: Platform, i: Int) {
            runOnMain { notifyCancel(errorCallback) }
        }

        companion object {
            private fun notifyCancel(callback: ((Exception) -> Unit)?) {
                if (callback != null) {
                    callback.invoke(ApiException("2002", msg = "授权取消"))
                }
            }

            private fun notifySuccess(
                callback: ((String) -> Unit)?,
                s: String?
            ) {
                if (callback != null) {
                    callback.invoke(s!!)
                }
            }

            private fun notifyNotInstalled(callback: ((Exception) -> Unit)?) {
                if (callback != null) {
                    //微信客户端未安装
                    callback.invoke(ApiException("2003", msg = "未安装微信"))
                }
            }

            private fun notifyFailure(callback: ((Exception) -> Unit)?) {
                if (callback != null) {
                    callback.invoke(ApiException("2001", msg = "授权失败"))
                }
            }
        }
    }

    /**
     * Posts the block to the UI thread through MainThread. A null block posts a step that does
     * nothing.
     */
    fun runOnMain(runnable: (() -> Unit)?) {
        MainThread.runOnUiThread {
            if (runnable != null) {
                runnable.invoke()
            }
        }
    }

    /**
     * Maps share outcomes to caller callbacks: an error gives 2004 and a cancel gives 2005.
     */
    private class WeChatShareActionListener(
        platformName: String,
        shareListener: (() -> Unit)?,
        errorListener: ((Exception) -> Unit)?
    ) : PlatformActionListener {
        var platformName: String
            private set
        private var successAction: (() -> Unit)? = shareListener
        private var failureCallback: ((Exception) -> Unit)? =
            errorListener

        override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
            // Success is reported only when the completing platform is not WeChat and the
            // requested one is not Moments. For those two platforms, shareListener never runs, and
            // only an error or a cancel reaches the caller.
            if (wechatName != platform.getName() && wechatMomentsName != this.platformName) {
                runOnMain { notifyShareSuccess(successAction) }
            }
        }

        override fun onError(platform: Platform, i: Int, throwable: Throwable) {
            throwable.printStackTrace()
            runOnMain { notifyFailure(failureCallback) }
        }

        override fun onCancel(platform: Platform, i: Int) {
            runOnMain { notifyCancel(failureCallback) }
        }

        companion object {
            private fun notifyFailure(callback: ((Exception) -> Unit)?) {
                if (callback != null) {
                    callback.invoke(ApiException("2004", msg = "分享失败"))
                }
            }

            private fun notifyCancel(callback: ((Exception) -> Unit)?) {
                if (callback != null) {
                    callback.invoke(ApiException("2005", msg = "分享取消"))
                }
            }

            private fun notifyShareSuccess(successAction: (() -> Unit)?) {
                if (successAction != null) {
                    successAction.invoke()
                }
            }
        }

        init {
            this.platformName = platformName
        }

    }
}
