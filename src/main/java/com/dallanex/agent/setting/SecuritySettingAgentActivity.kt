/*
 * Security settings screen for the agent. Two buttons open the change-password and
 * forgot-payment-password routes through NavigationHelper, and a checkbox keeps ad personalization
 * in step with a device-level cache entry. A LiveData result from the view model decides whether a
 * verification dialog or a supplement-info dialog appears. Both dialogs are built with their
 * cancelable flags set to false and dismiss themselves from navigation callbacks. Each button
 * ignores taps that come within 800 ms of its previous tap.
 */
package com.dallanex.agent.setting

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.agent.R
import com.dallanex.agent.databinding.ActivitySecuritySettingAgentBinding
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.CacheStore
import com.dallanex.common.utils.NavigationHelper
import app.dialogs.DialogHelper
import display.AdPersonalization
import kotlinx.coroutines.launch

@Route(path = "/agent/setting/SecuritySettingAgentActivity")
class SecuritySettingAgentActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_security_setting_agent)

        // bindViewModel must run before the viewModel getter below is read, because that getter
        // casts the base class's instance to this screen's type.
        bindViewModel(SecuritySettingAgentViewModel::class.java)
        // Dialogs are considered only when the emitted value is false. An inactive account takes
        // priority, so the supplement dialog shows only for an active account that is not
        // authorized.
        viewModel.getCheckedResultLiveData().observe(this) { unFinishedUserInfoErrMsg ->
            if (!unFinishedUserInfoErrMsg) {
                if (!viewModel.isAccountActive()) {
                    showRealNameDialog()
                } else if (!viewModel.isUserAuthorized()) {
                    showSupplementDialog()
                }
            }
        }

        // Each button keeps its own last-tap time in a local captured by its listener. It starts
        // at 0, so the first tap's interval is the whole epoch time and always passes.
        var lastClickTimeModifyPwd = 0L
        binding.modifyPwdLl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // 800ms 内的重复点击忽略
                val currentTimeMillis = System.currentTimeMillis()
                val interval = currentTimeMillis - lastClickTimeModifyPwd
                lastClickTimeModifyPwd = System.currentTimeMillis()
                // The time is updated even on an ignored tap. Taps at 1000, 1500 and 2000 ms are
                // all dropped, since each is only 500 ms after the one before.
                if (interval < 800L) {
                    return
                }
                val extras = Bundle()
                // The password screen receives the agent type, a page title and the login route as
                // targetPath.
                extras.putString("type", "AGENT")
                extras.putString("pageTitle", "修改密码")
                extras.putString("targetPath", "/user/login")
                NavigationHelper.navigateTo(
                    this@SecuritySettingAgentActivity,
                    "/user/ModifyPasswordActivity",
                    extras
                )
            }
        })
        var lastClickTimeForgot = 0L
        binding.forgotPayPwdLl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // 800ms 内的重复点击忽略
                val currentTimeMillis = System.currentTimeMillis()
                val interval = currentTimeMillis - lastClickTimeForgot
                lastClickTimeForgot = System.currentTimeMillis()
                if (interval < 800L) {
                    return
                }
                // The auth check runs in lifecycleScope, so it is cancelled with the activity.
                // Navigation happens only when checkUserAuth returns true.
                lifecycleScope.launch {
                    if (viewModel.checkUserAuth()) {
                        val bundle = Bundle()
                        // fromPath names this screen's own route, and targetPath is the
                        // pay-password screen the forgot flow leads to.
                        bundle.putString(
                            "fromPath",
                            "/agent/setting/SecuritySettingAgentActivity"
                        )
                        val targetPath = "/user/NewPayPasswordActivity"
                        bundle.putString("targetPath", targetPath)
                        NavigationHelper.navigateTo(
                            this@SecuritySettingAgentActivity,
                            "/agent/setting/ForgotPwdAgentActivity", bundle
                        )
                    }
                }
            }
        })

        // 广告个性化推荐开关
        binding.adPersonalizedRecomCb.setOnCheckedChangeListener { _, isChecked ->
            AdPersonalization.setPersonalizedRecom(isChecked)
            // The switch state is cached as the strings TRUE or FALSE, which refreshAdSwitch reads
            // back.
            CacheStore.putDeviceString(
                "AGENT_AD_PERSONALIZED_RECOM",
                if (isChecked) "TRUE" else "FALSE"
            )
        }
        // The listener is already attached here. If this call changes the box's state, it also
        // pushes the cached value to AdPersonalization and rewrites it.
        refreshAdSwitch()
    }

    override val binding: ActivitySecuritySettingAgentBinding
        get() = super.binding as ActivitySecuritySettingAgentBinding

    override val viewModel: SecuritySettingAgentViewModel
        get() = super.viewModel as SecuritySettingAgentViewModel

    private fun refreshAdSwitch() {
        // Only a stored FALSE unchecks the box. A missing entry compares unequal, which leaves it
        // checked, so personalization defaults to on.
        binding.adPersonalizedRecomCb.isChecked =
            "FALSE" != CacheStore.getDeviceString("AGENT_AD_PERSONALIZED_RECOM")
    }

    private fun showRealNameDialog() {
        DialogHelper.showTipsDialog(
            this,
            "实名认证",
            "用户信息未完善，为了您的账户和资金安全，请进行实名认证"
        )
            .setCancelAction { dialog ->
                dialog.dismissAllowingStateLoss()
            }
            .setOkButton("确定") { dialog ->
                val bundle = Bundle()
                bundle.putString("fromPath", "/agent/setting/SecuritySettingAgentActivity")
                // The dialog is dismissed in the navigation callback rather than before
                // navigating.
                NavigationHelper.navigateTo(
                    this@SecuritySettingAgentActivity,
                    "/agent/auth/AuthAgentActivity", bundle
                ) {
                    dialog.dismissAllowingStateLoss()
                }
            }
            .setCancelableFlag(false)
            .setCanceledOnTouchOutsideFlag(false)
    }

    private fun showSupplementDialog() {
        // With no mobile value yet, the method returns and no dialog is shown; otherwise that
        // value becomes the dialog's message.
        val msg = viewModel.getMobileLiveData().value ?: return
        DialogHelper.showTipsDialog(this, "补录信息", msg, Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL)
            .setCancelAction { dialog ->
                dialog.dismissAllowingStateLoss()
            }
            .setOkButton("确定") { dialog ->
                NavigationHelper.openWebPageWithCallback(
                    this@SecuritySettingAgentActivity,
                    "/agent/web/WebAgentActivity",
                    viewModel.getRemarkLiveData().value
                ) {
                    // Dismissal happens in the callback passed to openWebPageWithCallback, which
                    // receives the remark value as the page to open.
                    dialog.dismissAllowingStateLoss()
                }
            }
            .setCancelableFlag(false)
            .setCanceledOnTouchOutsideFlag(false)

    }

    companion object
}
