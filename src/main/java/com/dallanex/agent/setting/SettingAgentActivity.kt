/*
 * Runs the agent settings screen: onCreate hooks each row to a debounced click that opens a web
 * page, goes to another route, or starts a dialog flow. Server calls use ApiClient services with
 * LambdaCallback, and their results pick the next dialog. A version check leads to an update
 * dialog, which may open a store or start a DownloadManager that feeds progress back into the same
 * dialog. The voice switch reads its state from the server before its listener is attached, so
 * only later user toggles write back. Logout and account deletion each need a confirming dialog
 * before the server call.
 */
package com.dallanex.agent.setting

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import agentapi.AgentApi
import app.network3.ApiClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.agent.R
import com.dallanex.agent.databinding.ActivitySettingAgentBinding
import com.dallanex.common.R as CommonR
import com.dallanex.common.download.DownloadManager
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.ui.dialog.TipsContentDialog
import com.dallanex.common.ui.dialog.UpdateVersionDialog
import com.dallanex.common.utils.FormatUtils
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.common.utils.StoreLauncher
import app.dialogs.DialogHelper
import app.error.DownloadListener
import app.timing.MainThread
import app.activity2.handleError
import app.activity2.showLoginExpiredTips
import kotlinx.coroutines.launch
import app.payment.model.DelStatus
import app.model.VersionInfo
import app.payment.model.VoiceEnable
import app.network2.ApiException
import app.network2.LambdaCallback
import session.SessionManager
import account.AccountService

@Route(path = "/agent/prof/SettingAgentActivity")
class SettingAgentActivity : BaseActivity() {
    /**
     * Kept so the update dialog's cancel callback can stop a running download. It is null until
     * startDownload creates one, and each new download replaces it.
     */
    var downloadManager: DownloadManager? = null

    /**
     * Casts whatever the base class holds, so it is valid only after bind in onCreate has run.
     */
    override val binding: ActivitySettingAgentBinding get() = super.binding as ActivitySettingAgentBinding

    override val viewModel: SettingAgentViewModel get() = super.viewModel as SettingAgentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bind and bindViewModel must run before any binding or viewModel access below, since both
        // properties cast the base class's fields.
        bind(R.layout.activity_setting_agent)
        bindViewModel(SettingAgentViewModel::class.java)

        // onAuthStateChanged does nothing for true, so only a false result can open a dialog.
        viewModel.getCheckedResultLiveData().observe(this) { result -> onAuthStateChanged(result) }

        binding.receiveAddressLl.setDebouncedClick {
            // checkUserAuth is suspending, so it runs in lifecycleScope, and the address page
            // opens only when it returns true.
            lifecycleScope.launch {
                if (viewModel.checkUserAuth()) {
                    NavigationHelper.openWebPage(
                        this@SettingAgentActivity,
                        "/agent/web/WebAgentActivity",
                        "https://h5.example/app-agent/addresses",
                        "\u6536\u8d27\u5730\u5740\u7ba1\u7406",
                    )
                }
            }
        }

        binding.actionLogout.setDebouncedClick { showLogoutDialog() }

        binding.deleteUserLl.setDebouncedClick { showDeleteAccountDialog() }

        binding.changePhoneNumLl.setDebouncedClick {
            NavigationHelper.navigateTo(this, "/agent/setting/ChangeUserNameVerifyActivity")
        }

        binding.checkVersionName.text = "V${FormatUtils.appInfo}"
        binding.checkVersionLl.setDebouncedClick { fetchProfile() }

        loadSwitchState()

        binding.securitySettingLl.setDebouncedClick {
            NavigationHelper.navigateTo(this, "/agent/setting/SecuritySettingAgentActivity")
        }

        binding.personalInfoLl.setDebouncedClick {
            NavigationHelper.openWebPage(
                this,
                "/agent/web/WebAgentActivity",
                "https://h5.example/app-agent/privacyPersonInfo",
                "\u4e2a\u4eba\u4fe1\u606f\u6536\u96c6\u6e05\u5355",
            )
        }

        binding.personalInfoShareLl.setDebouncedClick {
            NavigationHelper.openWebPage(
                this,
                "/agent/web/WebAgentActivity",
                "https://h5.example/app-agent/privacySdk",
                "\u4e2a\u4eba\u4fe1\u606f\u7b2c\u4e09\u65b9\u5171\u4eab\u6e05\u5355",
            )
        }
    }

    private fun showLogoutDialog() {
        DialogHelper.showTipsDialog(
            this,
            "\u9000\u51fa\u767b\u5f55",
            "\u662f\u5426\u786e\u8ba4\u9000\u51fa\u767b\u5f55",
            Gravity.CENTER
        )
            .setOkButtonWithPadding("\u786e\u5b9a", callback = { dialog -> confirmLogout(dialog) })
            .setCancelButton("\u53d6\u6d88") { dialog -> dialog.dismissAllowingStateLoss() }
    }

    /**
     * The key listener returns true for every key, Back included, and the dialog cannot be
     * cancelled or dismissed by touching outside it. Only its buttons can close it.
     */
    private fun showDeleteAccountDialog() {
        DialogHelper.showTipsDialog(
            this,
            "\u6e29\u99a8\u63d0\u793a",
            "\u8d26\u53f7\u6ce8\u9500\u540e\uff0c\u7cfb\u7edf\u5c06\u5220\u9664\u60a8\u7684\u4e2a\u4eba\u4fe1\u606f\n\u4e14\u65e0\u6cd5\u8fdb\u884c\u6062\u590d\u548c\u627e\u56de\uff0c\u8bf7\u8c28\u614e\u64cd\u4f5c",
            Gravity.CENTER
        )
            .setCancelAction { dialog -> dialog.dismissAllowingStateLoss() }
            .setOkButton { dialog -> confirmDelete(dialog) }
            .setCancelableFlag(false)
            .setCanceledOnTouchOutsideFlag(false)
            .setKeyListener { _, _, _ -> true }
    }

    /**
     * A null body does nothing. An upFlag that FormatUtils treats as true shows the update dialog,
     * and any other value shows the latest-version dialog.
     */
    fun fetchProfile() {
        ApiClient.createService(AccountService::class.java).getVersionInfo().enqueue(
            LambdaCallback(
                onSuccess = { version: VersionInfo? ->
                    version?.let {
                        if (FormatUtils.isTrueString(it.upFlag)) showUpdateDialog(it)
                        else showLatestVersionDialog()
                    }
                },
                onFailure = { error -> handleError(error) }
            )
        )
    }

    /**
     * When not authorized, an inactive account takes priority and gets the real-name dialog. The
     * supplement dialog appears only for an active but unauthorized user. If both checks pass,
     * nothing is shown.
     */
    private fun onAuthStateChanged(authorized: Boolean) {
        if (authorized) return
        if (!viewModel.isAccountActive()) showRealNameDialog()
        else if (!viewModel.isUserAuthorized()) showSupplementDialog()
    }

    /**
     * The listener is attached only after isChecked is set from the server, so that assignment
     * never calls updateSwitch. If the request fails, no listener is attached and toggles send
     * nothing. Only the exact string "TRUE" checks the box, and a null status leaves it unchecked.
     */
    fun loadSwitchState() {
        ApiClient.createService(AgentApi::class.java).findByVoiceStatus().enqueue(
            LambdaCallback(
                onSuccess = { status: VoiceEnable? ->
                    binding.voicePlayCb.isChecked = "TRUE" == status?.voiceStatus
                    binding.voicePlayCb.setOnCheckedChangeListener { _, isChecked ->
                        updateSwitch(if (isChecked) "TRUE" else "FALSE")
                    }
                },
                onFailure = { error -> handleError(error) }
            )
        )
    }

    /**
     * Success needs no UI change. On failure the switch stays where the user put it, because
     * nothing reverts it.
     */
    fun updateSwitch(status: String) {
        ApiClient.createService(AgentApi::class.java).changeVoiceStatus(status).enqueue(
            LambdaCallback(
                onSuccess = { _: Any? ->
                    // 成功则 Do nothing
                },
                onFailure = { error -> handleError(error) }
            )
        )
    }

    private fun showRealNameDialog() {
        DialogHelper.showTipsDialog(
            this,
            "\u5b9e\u540d\u8ba4\u8bc1",
            "\u7528\u6237\u4fe1\u606f\u672a\u5b8c\u5584\uff0c\u4e3a\u4e86\u60a8\u7684\u8d26\u6237\u548c\u8d44\u91d1\u5b89\u5168\uff0c\u8bf7\u8fdb\u884c\u5b9e\u540d\u8ba4\u8bc1"
        )
            .setCancelAction { dialog -> dialog.dismissAllowingStateLoss() }
            .setOkButton("\u786e\u5b9a") { dialog -> openAuthFromDialog(dialog) }
            .setCancelableFlag(false)
            .setCanceledOnTouchOutsideFlag(false)
    }

    private fun openAuthFromDialog(dialog: TipsContentDialog) {
        // Passes this screen's route under the key fromPath to the auth route.
        val bundle = Bundle().apply { putString("fromPath", "/agent/prof/SettingAgentActivity") }
        // The dialog is not dismissed here. Its dismissal is handed to navigateTo as the trailing
        // callback.
        NavigationHelper.navigateTo(this, "/agent/auth/AuthAgentActivity", bundle) {
            dialog.dismissAllowingStateLoss()
        }
    }

    private fun showSupplementDialog() {
        // If the mobile LiveData has no value yet, no dialog is shown at all. Otherwise the mobile
        // value becomes the dialog's message text.
        val mobile = viewModel.getMobileLiveData().value ?: return
        DialogHelper.showTipsDialog(this, "\u8865\u5f55\u4fe1\u606f", mobile, Gravity.CENTER)
            .setCancelAction { dialog -> dialog.dismissAllowingStateLoss() }
            .setOkButton("\u786e\u5b9a") { dialog -> openSupplementWeb(dialog) }
            .setCancelableFlag(false)
            .setCanceledOnTouchOutsideFlag(false)
    }

    /**
     * The remark LiveData's current value, possibly null, is passed as the page argument, and
     * dismissal is left to the callback.
     */
    private fun openSupplementWeb(dialog: TipsContentDialog) {
        NavigationHelper.openWebPageWithCallback(
            this,
            "/agent/web/WebAgentActivity",
            viewModel.getRemarkLiveData().value
        ) {
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * The cancel button is hidden and the dialog cannot be cancelled, so only the OK button closes
     * it.
     */
    fun showLatestVersionDialog() {
        DialogHelper.showTipsDialog(
            this,
            "\u6e29\u99a8\u63d0\u793a",
            "\u60a8\u7684App\u5df2\u662f\u6700\u65b0\u7248\u672c"
        )
            .setOkButton("\u77e5\u9053\u4e86") { dialog -> dialog.dismissAllowingStateLoss() }
            .setCancelAction(View.GONE)
            .setCancelableFlag(false)
            .setCanceledOnTouchOutsideFlag(false)
    }

    fun showUpdateDialog(version: VersionInfo?) {
        // cancelable is false only when upType is exactly "MANDATORY". A null version or any other
        // type gives true. The last callback cancels a download only if one was started.
        val cancelable = "MANDATORY" != version?.upType
        DialogHelper.showUpdateVersionDialog(
            this,
            version?.content ?: "",
            cancelable,
            { dialog -> onConfirmUpdate(version, dialog) },
            { dialog, keyCode, event -> onUpdateKey(cancelable, dialog, keyCode, event) },
            { _ -> downloadManager?.cancel() }
        )
    }

    private fun onConfirmUpdate(version: VersionInfo?, dialog: UpdateVersionDialog) {
        // The progress view and the download start only when openStore returns false.
        if (!StoreLauncher.openStore(this, "", version?.marketName ?: "")) {
            dialog.showDownloadProgress()
            // A null upUrl becomes "", which makes startDownload dismiss the dialog without
            // downloading.
            startDownload(version?.upUrl ?: "", dialog)
        }
    }

    /**
     * This only acts when Back is released. For a mandatory update, releasing Back finishes the
     * whole activity. Otherwise it just dismisses the dialog. Both cases return true to consume
     * the event. Key-down events and other keys return false, so the dialog handles them as usual.
     */
    private fun onUpdateKey(cancelable: Boolean, dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        when {
            !cancelable && event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK -> { finish(); return true }
            cancelable && event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK -> { dialog.dismiss(); return true }
        }
        return false
    }

    fun startDownload(url: String, dialog: UpdateVersionDialog) {
        // An empty URL closes the dialog, and no DownloadManager is created.
        if (TextUtils.isEmpty(url)) {
            dialog.dismissAllowingStateLoss()
            return
        }
        downloadManager = DownloadManager(this, url, false, object : DownloadListener {
            override fun onError(error: app.error.ApiException) {
                // The dialog and error handling are posted to the UI thread, so they run there
                // whichever thread the listener is called on.
                MainThread.runOnUiThread {
                    dialog.dismissAllowingStateLoss()
                    handleError(error)
                }
            }

            // Unlike the other callbacks, this one dismisses directly without posting to the UI
            // thread. A mandatory-update dialog is left open.
            override fun onFinish() {
                if (dialog.cancelable) {
                    dialog.dismiss()
                }
            }

            override fun onProgress(percent: Int, current: Int, total: Int) {
                // A negative percent skips the progress update. At 100 both the progress update
                // and the dismissal are posted, in that order. For example, with percent 100 and a
                // cancelable dialog, the bar is set to 100 and then the dialog closes. A mandatory
                // dialog stays open at 100.
                if (percent >= 0) {
                    MainThread.runOnUiThread { notifyProgress(dialog, percent, current, total) }
                }
                if (percent == 100) {
                    MainThread.runOnUiThread {
                        if (dialog.cancelable) {
                            dialog.dismiss()
                        }
                    }
                }
            }
        }).also { it.start() }
    }

    private fun notifyProgress(dialog: UpdateVersionDialog, percent: Int, current: Int, total: Int) {
        // The bar takes the percent, and FormatUtils builds the accompanying text from current and
        // total.
        dialog.updateProgress(percent, FormatUtils.formatProgress(current, total))
    }

    /**
     * Success and failure both clear the session, open login and close the dialog, so a failed
     * server logout never keeps the user signed in locally.
     */
    private fun confirmLogout(dialog: TipsContentDialog) {
        ApiClient.createService(AgentApi::class.java).logout().enqueue(
            LambdaCallback(
                onSuccess = { _: Any? -> logout(); dialog.dismissAllowingStateLoss() },
                onFailure = { _: Throwable -> logout(); dialog.dismissAllowingStateLoss() }
            )
        )
    }

    /**
     * Both paths close the dialog first. On success, a toast appears only for status "AUDITING",
     * using a built-in text when msg is null. Any other status shows nothing. On failure, code
     * "98" with failCode "1001" shows the login-expired tips. Any other ApiException shows a toast
     * with an icon, and non-API errors go to handleError.
     */
    private fun confirmDelete(dialog: TipsContentDialog) {
        ApiClient.createService(AgentApi::class.java).cancelOperator().enqueue(
            LambdaCallback(
                onSuccess = { status: DelStatus? ->
                    dialog.dismissAllowingStateLoss()
                    if (status != null && "AUDITING" == status.status)
                        DialogHelper.showToast(
                            status.msg
                                ?: "\u6ce8\u9500\u63d0\u4ea4\u6210\u529f\n\u6211\u4eec\u4f1a\u572815\u4e2a\u5de5\u4f5c\u65e5\u5185\u5b8c\u6210\u6838\u67e5\u548c\u5904\u7406\n\u5e76\u66f4\u65b0\u72b6\u6001"
                        )
                },
                onFailure = { error: Throwable ->
                    dialog.dismissAllowingStateLoss()
                    if (error is ApiException && "98" == error.code && "1001" == error.failCode
                    ) showLoginExpiredTips()
                    else if (error is ApiException)
                        DialogHelper.showToast(
                            error.msg
                                ?: "\u6ce8\u9500\u5ba1\u6838\u4e2d\n\u6211\u4eec\u4f1a\u572815\u4e2a\u5de5\u4f5c\u65e5\u5185\u5b8c\u6210\u6838\u67e5\u548c\u5904\u7406\n\u5e76\u4f9d\u636e\u60a8\u7684\u8981\u6c42\uff0c\u9664\u6cd5\u5f8b\u6cd5\u89c4\u53e6\u6709\u89c4\u5b9a\u5916\n\u6211\u4eec\u5c06\u5220\u9664\u60a8\u7684\u4e2a\u4eba\u4fe1\u606f",
                            CommonR.drawable.agent_del_status
                        )
                    else handleError(error)
                }
            )
        )
    }

    /**
     * The session is cleared before navigating, and the login route opens through navigateNewTask.
     */
    private fun logout() {
        SessionManager.clearSession()
        NavigationHelper.navigateNewTask(this, "/user/login")
    }

    // Ignores a click that comes within 800 ms of the previous one on the same view.
    private inline fun View.setDebouncedClick(crossinline action: () -> Unit) {
        // Each call keeps its own lastClickTime in the listener's closure, so every view has its
        // own timer. Because the time is updated even for ignored clicks, clicks at 0, 500 and
        // 1000 ms run only the first. The third is 500 ms after the second, so it is also ignored.
        var lastClickTime = 0L
        setOnClickListener {
            val elapsed = System.currentTimeMillis() - lastClickTime
            lastClickTime = System.currentTimeMillis()
            if (elapsed < 800L) return@setOnClickListener
            action()
        }
    }
}
