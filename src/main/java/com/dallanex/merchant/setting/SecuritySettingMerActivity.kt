package com.dallanex.merchant.setting

import android.os.Bundle
import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.CacheStore
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.merchant.R
import com.dallanex.merchant.databinding.ActivitySecuritySettingBinding
import display.AdPersonalization
import router.Router
import kotlinx.coroutines.launch

@Route(path = "/merchant/setting/SecuritySettingActivity")
class SecuritySettingMerActivity : BaseActivity() {

    /**
     * Casts the base class binding on every access, so it holds only after bind() has inflated
     * this layout; any other binding type throws ClassCastException.
     */
    override val binding: ActivitySecuritySettingBinding
        get() = super.binding as ActivitySecuritySettingBinding

    override val viewModel: SecuritySettingMerViewModel
        get() = super.viewModel as SecuritySettingMerViewModel

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // bind() and bindViewModel() run before any use of binding or viewModel below, because
        // both getters cast values that these calls set up.
        bind(R.layout.activity_security_setting)
        bindViewModel(SecuritySettingMerViewModel::class.java)

        // 观察认证结果
        viewModel.authLiveData.observe(this) { success -> redirectToLogin(this, success) }
        /**
         * 修改密码
         */
        var mLastClickTime = 0L
        // The local timestamp is captured by this listener, so the debounce state lasts as long as
        // the activity. Example: clicks at 1000, 1500 and 2200 ms open the page once, because each
        // click resets the timestamp even when it is ignored (500 and 700 ms gaps).
        binding.modifyPwdLl.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val elapsed = currentTimeMillis - mLastClickTime
            mLastClickTime = System.currentTimeMillis()
            if (elapsed < 800) {
                return@setOnClickListener
            }
            val params = Bundle()
            // Running inside lifecycleScope means the navigation is cancelled if the activity is
            // destroyed before the coroutine runs.
            lifecycleScope.launch {
                params.putString("type", "MERCHANT")
                params.putString("pageTitle", "修改密码")
                params.putString("targetPath", "/user/login")
                com.dallanex.common.utils.NavigationHelper.navigateTo(
                    this@SecuritySettingMerActivity,
                    "/user/ModifyPasswordActivity",
                    params,
                )
            }
        }
        /**
         * 忘记支付密码
         */
        var mLastClickTimeForgotPayPwdLl = 0L
        binding.forgotPayPwdLl.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val elapsed = currentTimeMillis - mLastClickTimeForgotPayPwdLl
            mLastClickTimeForgotPayPwdLl = System.currentTimeMillis()
            if (elapsed < 800) {
                return@setOnClickListener
            }
            // Uses the same 800 ms debounce as the password row, but the navigation is gated on
            // viewModel.checkUserAuth().
            lifecycleScope.launch {
                // Navigation happens only when checkUserAuth() returns true. On false this handler
                // does nothing more.
                if (viewModel.checkUserAuth()) {
                    val params = Bundle()
                    // Unlike the modify-password flow, this bundle carries fromPath and targetPath
                    // and no type or pageTitle.
                    params.putString("fromPath", "/merchant/setting/SecuritySettingActivity")
                    params.putString("targetPath", "/user/NewPayPasswordActivity")
                    com.dallanex.common.utils.NavigationHelper.navigateTo(
                        this@SecuritySettingMerActivity,
                        "/merchant/setting/ForgotPwdMerActivity",
                        params,
                    )
                }
            }
        }
        // 初始化App个性化推荐设置
        binding.adPersonalizedRecomCb.setOnCheckedChangeListener { buttonView, isChecked ->
            saveAdPersonalizedSetting(buttonView, isChecked)
        }
        // The listener is attached first, so if this changes the checked state,
        // saveAdPersonalizedSetting runs and writes the current value back.
        initAdSwitch()
    }

    /**
     * 初始化广告开关状态
     */
    private fun initAdSwitch() {
        // The switch is checked for any cached value except the exact string "FALSE", so the
        // setting defaults to on.
        binding.adPersonalizedRecomCb.isChecked =
            "FALSE" != CacheStore.getString("MERCHANT_AD_PERSONALIZED_RECOM")
    }

    /**
     * Acts only when authLiveData emits false; a true result changes nothing.
     */
    private fun redirectToLogin(activity: SecuritySettingMerActivity, success: Boolean) {
        if (!success) {
            // A null status is passed as an empty string, while userInfo is passed through as it
            // is, even if null.
            Router.toLogin(
                "/merchant/setting/SecuritySettingActivity",
                activity.viewModel.statusLiveData.value ?: "",
                activity.viewModel.userInfoLiveData.value,
                activity,
            )
        }
    }

    /**
     * 保存个性化推荐设置
     */
    private fun saveAdPersonalizedSetting(buttonView: CompoundButton, isChecked: Boolean) {
        // Applies the choice at runtime first, then saves it as "TRUE" or "FALSE", the only
        // strings initAdSwitch compares against.
        AdPersonalization.setPersonalizedRecom(isChecked)
        CacheStore.putString(
            "MERCHANT_AD_PERSONALIZED_RECOM",
            if (isChecked) "TRUE" else "FALSE",
        )
    }

    companion object
}
