/*
 * Runs a merchant settings screen that links layout rows to navigation, web pages, logout, account
 * deletion, an update check and a voice switch for payment prompts. onCreate binds the layout and
 * view model, observes the auth state, attaches click handlers guarded against quick repeats, and
 * finally loads the voice switch from the server. Each network call goes through a service built
 * by ApiClient, with LambdaCallback taking one lambda for success and one for failure. The update
 * flow runs from checkUpdate through the update dialog to a DownloadManager kept in downloadTask,
 * so cancelling the dialog can stop the transfer.
 */
package com.dallanex.merchant.setting

import app.account.api.AccountApi
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.common.download.DownloadManager
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.ui.dialog.TipsContentDialog
import com.dallanex.common.ui.dialog.UpdateVersionDialog
import com.dallanex.common.utils.FormatUtils
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.common.utils.StoreLauncher
import com.dallanex.merchant.R
import com.dallanex.merchant.databinding.ActivitySettingMerBinding
import app.dialogs.DialogHelper
import app.error.DownloadListener
import app.activity2.handleError
import app.activity2.showLoginExpiredTips
import app.network2.ApiException
import app.network2.LambdaCallback
import kotlinx.coroutines.launch
import app.model.VersionInfo
import app.model.VoiceEnable
import api.h5.ApiClient
import router.Router
import app.network.ApiService
import session.SessionManager
import settings.SettingApi
import app.timing.MainThread

@Route(path = "/merchant/setting/SettingMerActivity")
class SettingMerActivity : BaseActivity() {

    /**
     * Casts whatever the base class holds on every access; onCreate calls bind with this layout
     * before any handler reads it, so the cast is expected to match.
     */
    override val binding: ActivitySettingMerBinding get() = super.binding as ActivitySettingMerBinding

    /**
     * Same pattern as binding: bindViewModel in onCreate must run before the first read, or the
     * cast meets whatever the base class holds at that point.
     */
    override val viewModel: SettingMerViewModel get() = super.viewModel as SettingMerViewModel

    /**
     * Stays null until startDownload runs and is replaced on each new download, so
     * onUpdateDialogCancel only reaches the latest task.
     */
    var downloadTask: DownloadManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_setting_mer)
        bindViewModel(SettingMerViewModel::class.java)
        // 页面监听
        viewModel.authLiveData.observe(this) { onLoginStateChanged(it) }

        // 监听按钮点击
        var lastClickTime = 0L
        // Each row keeps its own timestamp captured by its lambda, so a fast click on one row does
        // not block another. The timestamp is updated even for ignored clicks: clicks at 1000,
        // 1500 and 2200 ms give intervals 500 and 700, so both later clicks are dropped. The first
        // click always passes because the stored value starts at 0.
        binding.logoutButton.setOnClickListener {
            val tmpTime = System.currentTimeMillis()
            val interval = tmpTime - lastClickTime
            lastClickTime = System.currentTimeMillis()
            if (interval < 800) {
                return@setOnClickListener
            }

            // The button set with setCancelButton, labelled 确定, starts the logout request, while
            // the one set with setOkButton, labelled 取消, only closes the dialog.
            DialogHelper.showTipsDialog(this, "退出登录", "是否确认退出登录", Gravity.CENTER).setCancelButton("确定") {
                showLogoutConfirm(it)
            }.setOkButton("取消") {
                it.dismissAllowingStateLoss()
            }
        }
        var lastDelCliTime = 0L
        binding.deleteUserLl.setOnClickListener {
            val tmpTime = System.currentTimeMillis()
            val interval = tmpTime - lastDelCliTime
            lastDelCliTime = System.currentTimeMillis()
            if (interval < 800) {
                return@setOnClickListener
            }
            // Back, outside touches and every other key are blocked, because the key listener
            // returns true for all of them, so only the two buttons can close this dialog.
            DialogHelper.showTipsDialog(
                this, "提示", "账号注销后，系统将删除您的个人信息且无法进行恢复和找回，请谨慎操作", Gravity.CENTER
            ).setCancelAction { it.dismissAllowingStateLoss() }
                .setOkButton { showDeleteConfirm(it) }
                .setCancelableFlag(false)
                .setCanceledOnTouchOutsideFlag(false)
                .setKeyListener { _, _, _ -> true }
        }
        var lastClickMillis = 0L
        binding.changeSettleWayLl.setOnClickListener {
            val tmpTime = System.currentTimeMillis()
            val interval = tmpTime - lastClickMillis
            lastClickMillis = System.currentTimeMillis()
            if (interval < 800) {
                return@setOnClickListener
            }
            // checkUserAuth is suspending, so it runs in lifecycleScope, and that coroutine is
            // cancelled with the activity. The route opens only when the check returns true.
            lifecycleScope.launch {
                val isLogin = viewModel.checkUserAuth()
                if (isLogin) {
                    NavigationHelper.navigateTo(this@SettingMerActivity, "/merchant/setting/ChangeSettleWayActivity")
                }
            }
        }
        // 版本显示
        binding.checkVersionName.text = "V" + FormatUtils.appInfo
        // 检查更新
        var lastClickTimestamp = 0L
        binding.checkVersionLl.setOnClickListener {
            val tmpTime = System.currentTimeMillis()
            val interval = tmpTime - lastClickTimestamp
            lastClickTimestamp = System.currentTimeMillis()
            if (interval < 800) {
                return@setOnClickListener
            }
            checkUpdate()
        }
        // 更换手机号码
        var lastClickPhone = 0L
        binding.changePhoneNumLl.setOnClickListener {
            val tmpTime = System.currentTimeMillis()
            val interval = tmpTime - lastClickPhone
            lastClickPhone = System.currentTimeMillis()
            if (interval < 800) {
                return@setOnClickListener
            }
            NavigationHelper.navigateTo(this, "/merchant/setting/ChangeMerUserNameActivity")
        }
        // 安全设置
        var lastClickSafe = 0L
        binding.securitySettingLl.setOnClickListener {
            val tmpTime = System.currentTimeMillis()
            val interval = tmpTime - lastClickSafe
            lastClickSafe = System.currentTimeMillis()
            if (interval < 800) {
                return@setOnClickListener
            }
            NavigationHelper.navigateTo(this, "/merchant/setting/SecuritySettingActivity")
        }

        var lastClickInfo = 0L
        binding.personalInfoLl.setOnClickListener {
            val tmpTime = System.currentTimeMillis()
            val interval = tmpTime - lastClickInfo
            lastClickInfo = System.currentTimeMillis()
            if (interval < 800) {
                return@setOnClickListener
            }
            NavigationHelper.openWebPage(this, "/merchant/web/WebMerchantActivity",
                "https://h5.payapp.example/app-merchant/privacyPersonInfo",
                "个人信息收集清单")
        }
        var lastClickCommonInfo = 0L
        binding.personalInfoShareLl.setOnClickListener {
            val tmpTime = System.currentTimeMillis()
            val interval = tmpTime - lastClickCommonInfo
            lastClickCommonInfo = System.currentTimeMillis()
            if (interval < 800) {
                return@setOnClickListener
            }
            NavigationHelper.openWebPage(this, "/merchant/web/WebMerchantActivity",
                "https://h5.payapp.example/app-merchant/privacySdk",
                "个人信息第三方共享清单")
        }
        // Runs last so the switch listener is attached only after the server state arrives, in
        // bindReceiptSwitch.
        loadReceiptSwitch()
    }

    /**
     * Only a false auth value acts: it sends the user to login with this screen's route, the
     * mobile number from statusLiveData (empty string when unset) and the current user info.
     */
    private fun onLoginStateChanged(b: Boolean) {
        if (!b) {
            val mobileNo = viewModel.statusLiveData.value ?: ""
            val userInfo = viewModel.userInfoLiveData.value
            Router.toLogin("/merchant/setting/SettingMerActivity", mobileNo, userInfo, this)
        }
    }

    private fun loadReceiptSwitch() {
        val apiService = ApiClient.create(SettingApi::class.java)
        apiService.getVoiceEnable().enqueue(
            LambdaCallback({ voiceEnable: VoiceEnable? -> bindReceiptSwitch(voiceEnable) },
                { t: Throwable -> onReceiptSwitchLoadError(t) })
        )
    }

    private fun bindReceiptSwitch(voiceEnable: VoiceEnable?) {
        // Only the exact string "TRUE" checks the box; a null response or a null status leaves it
        // unchecked.
        binding.voicePlayCb.isChecked = "TRUE" == voiceEnable?.voiceStatus
        // The listener is attached after isChecked is set, so showing the loaded state does not
        // send a setVoiceEnable request back. Only later toggles by the user reach setReceiptTips.
        this.binding.voicePlayCb.setOnCheckedChangeListener { button, b -> this.onReceiptSwitchChanged(button, b) }
    }

    private fun onReceiptSwitchChanged(c: CompoundButton, checked: Boolean) {
        setReceiptTips(checked)
    }

    private fun onReceiptSwitchLoadError(t: Throwable) {
        handleError(t)
    }

    /**
     * 收款提示
     */
    fun setReceiptTips(select: Boolean) {
        val apiService = ApiClient.create(SettingApi::class.java)
        // The server takes the state as the strings "TRUE" or "FALSE", matching the comparison in
        // bindReceiptSwitch.
        val voiceSwitch = if (select) "TRUE" else "FALSE"
        apiService.setVoiceEnable(voiceSwitch).enqueue(
            LambdaCallback({ voiceEnable: VoiceEnable? -> onReceiptUpdated(select, voiceEnable) },
                { t: Throwable -> onReceiptUpdateError(t) })
        )
    }

    /**
     * The toast text follows the value that was requested, not a field of the returned
     * VoiceEnable.
     */
    private fun onReceiptUpdated(select: Boolean, voiceEnable: VoiceEnable?) {
        if (select) {
            showToast("收款提示开启")
        } else {
            showToast("收款提示关闭")
        }
    }

    private fun onReceiptUpdateError(t: Throwable) {
        handleError(t)
    }

    /**
     * 检查更新
     */
    private fun checkUpdate() {
        val apiService = ApiClient.create(ApiService::class.java)
        apiService.checkVersion().enqueue(
            LambdaCallback({ versionInfo: VersionInfo? -> onCheckUpdateResult(versionInfo) },
                { t: Throwable -> onCheckUpdateError(t) })
        )
    }

    private fun onCheckUpdateError(t: Throwable) {
        handleError(t)
    }

    private fun onCheckUpdateResult(versionInfo: VersionInfo?) {
        // A null result shows nothing. Otherwise upFlag decides between the update dialog and the
        // up-to-date tip.
        if (versionInfo != null) {
            if (FormatUtils.isTrueString(versionInfo.upFlag)) {
                showUpdateDialog(versionInfo)
            } else {
                showLatestVersionTip()
            }
        }
    }

    private fun showLatestVersionTip() {
        // Shows only the acknowledge button, because the cancel action is set to View.GONE. Back
        // and outside touches cannot close the dialog.
        DialogHelper.showTipsDialog(this, "提示", "您的App已是最新版本", Gravity.CENTER)
            .setOkButton("知道了") { it.dismissAllowingStateLoss() }
            .setCancelAction(View.GONE)
            .setCancelableFlag(false)
            .setCanceledOnTouchOutsideFlag(false)
    }

    fun showUpdateDialog(versionInfo: VersionInfo?) {
        // confirmCloseApp is false only when upType equals "MANDATORY". For example, upType
        // "OPTIONAL" or a null versionInfo gives true, which makes back close just the dialog in
        // onUpdateDialogKey.
        val confirmCloseApp = "MANDATORY" != versionInfo?.upType
        val tips = versionInfo?.content ?: ""
        DialogHelper.showUpdateVersionDialog(this,
            tips,
            confirmCloseApp,
            { onUpdateConfirmed(versionInfo, it) },
            { dialogInterface, keyCode, event ->
                onUpdateDialogKey(confirmCloseApp, dialogInterface, keyCode, event)
            }) { onUpdateDialogCancel(it) }
            .setCancelCallback { doNothing() }
    }

    private fun onUpdateConfirmed(versionInfo: VersionInfo?, dialog: UpdateVersionDialog) {
        // A missing market name becomes an empty string before it is passed to openStore.
        val marketName = versionInfo?.marketName ?: ""
        // The progress view and download start only when openStore returns false, i.e. no store
        // opened.
        if (!StoreLauncher.openStore(this, "", marketName)) {
            dialog.showDownloadProgress()
            this.startDownload(versionInfo?.upUrl ?: "", dialog)
        }
    }

    private fun startDownload(url: String, dialog: UpdateVersionDialog) {
        // With no download URL there is nothing to fetch, so the dialog is closed instead of
        // waiting on a progress bar that never moves.
        if (url.isEmpty()) {
            dialog.dismissAllowingStateLoss()
            return
        }
        downloadTask = DownloadManager(this, url, false, object : DownloadListener {
            override fun onFinish() {
                // Only a cancelable dialog is closed on finish; otherwise it stays on screen after
                // the download.
                if (dialog.cancelable) {
                    dialog.dismiss()
                }
            }

            override fun onError(error: app.error.ApiException) {
                // The listener may be called off the main thread, so the toast and the dismissal
                // are posted to the UI thread.
                MainThread.runOnUiThread {
                    showToast("更新下载失败，请稍后重试")
                    dialog.dismissAllowingStateLoss()
                }
            }

            override fun onProgress(progress: Int, currentSize: Int, totalSize: Int) {
                // Negative progress values skip the progress bar update.
                if (progress >= 0) {
                    MainThread.runOnUiThread {
                        dialog.updateProgress(progress, FormatUtils.formatProgress(currentSize, totalSize))
                    }
                }
                // Reaching 100 closes a cancelable dialog here as well as in onFinish, so either
                // callback can be the one that closes it.
                if (progress == 100 && dialog.cancelable) {
                    dialog.dismiss()
                }
            }
        })
        // The task is stored in the field before start, so the dialog's cancel callback can reach
        // it while the download is running.
        downloadTask!!.start()
    }

    private fun onUpdateDialogKey(
        confirmCloseApp: Boolean,
        dialogInterface: DialogInterface,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        // Only the release of the back key is handled. When confirmCloseApp is false, the whole
        // activity finishes; when it is true, only the dialog is dismissed. Returning false for
        // any other key lets the dialog handle it normally.
        return if (!confirmCloseApp && event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            true
        } else if (confirmCloseApp && event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            dialogInterface.dismiss()
            true
        } else {
            false
        }
    }

    private fun onUpdateDialogCancel(dialog: UpdateVersionDialog) {
        // Safe call, because the user can cancel before any download has been created.
        downloadTask?.cancel()
    }

    /**
     * Passed to setCancelCallback in showUpdateDialog, so that callback performs no action.
     */
    private fun doNothing() {
    }

    private fun showLogoutConfirm(dialog: TipsContentDialog) {
        val apiService = ApiClient.create(AccountApi::class.java)
        // Success and failure both run the same local logout, so the session is cleared whatever
        // the server replies.
        apiService.logout().enqueue(LambdaCallback({
            logout()
            dialog.dismissAllowingStateLoss()
        }) {
            logout()
            dialog.dismissAllowingStateLoss()
        })
    }

    private fun showDeleteConfirm(dialog: TipsContentDialog) {
        val apiService = ApiClient.create(AccountApi::class.java)
        apiService.cancelOperator().enqueue(LambdaCallback({
            dialog.dismissAllowingStateLoss()
            // Only a non-null result whose status is "AUDITING" shows a toast, using the server
            // message or the default text. Any other status only closes the dialog.
            if (it != null) {
                if ("AUDITING" == it.status) {
                    DialogHelper.showToast(it.msg ?: "注销提交成功\n我们会在15个工作日内完成核查和处理\n并更新状态")
                }
            }
        }, {
            dialog.dismissAllowingStateLoss()
            if (it is ApiException) {
                // Only this exact pair of code and failCode shows the login-expired tips. Any
                // other ApiException shows its message, or the default text, with the status
                // drawable.
                if (it.code == "98" && it.failCode == "1001") {
                    showLoginExpiredTips()
                } else {
                    DialogHelper.showToast(
                        it.msg ?: "注销审核中\n我们会在15个工作日内完成核查和处理\n并依据您的要求，除法律法规另有规定外\n我们将删除您的个人信息",
                        com.dallanex.common.R.drawable.agent_del_status
                    )
                }
            } else {
                // Errors that are not ApiException go to the shared handleError.
                handleError(it)
            }
        }))
    }

    private fun logout() {
        // The session is cleared before login opens as a new task, so the login screen starts
        // without the old session.
        SessionManager.clearSession()
        NavigationHelper.navigateNewTask(this, "/user/login")
    }
}
