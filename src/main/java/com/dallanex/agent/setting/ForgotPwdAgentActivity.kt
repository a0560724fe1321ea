/*
 * Lets an agent reset a pay password by SMS code. Each code request comes after a slide
 * verification, and the entered code is sent for checking. A successful check makes the view model
 * emit a Bundle, which the observer passes to openPayPwdPage to navigate to targetPath. onCreate
 * binds the layout and view model before their getters are used, and it injects the extras before
 * initUI or a result reads them.
 */
package com.dallanex.agent.setting

import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.agent.R
import com.dallanex.agent.databinding.ActivityForgotPwdAgentBinding
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.NavigationHelper
import app.dialogs.DialogHelper
import router.Router
import app.timing.MainThread

@Route(path = "/agent/setting/ForgotPwdAgentActivity")
class ForgotPwdAgentActivity : BaseActivity() {

    @JvmField
    @Autowired
    var fromPath: String? = null

    @JvmField
    @Autowired
    var targetPath: String? = null

    @JvmField
    @Autowired
    var title: String? = null

    override val binding: ActivityForgotPwdAgentBinding
        get() = super.binding as ActivityForgotPwdAgentBinding

    override val viewModel: ForgotPwdAgentViewModel
        get() = super.viewModel as ForgotPwdAgentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_forgot_pwd_agent)
        bindViewModel(ForgotPwdAgentViewModel::class.java)
        binding.setViewModel(viewModel)
        // Fills fromPath, targetPath and title from the intent extras, which initUI and
        // openPayPwdPage read afterwards.
        Router.getInstance().inject(this)
        // A result already held when the screen is created was handled by an earlier instance.
        val handledResult = viewModel.bundleResult.value
        // LiveData hands its current value to a new observer at once, so the reference check drops
        // that replay. A later success makes a new Bundle object and passes.
        viewModel.bundleResult.observe(this) { bundle ->
            if (bundle !== handledResult) openPayPwdPage(this@ForgotPwdAgentActivity, bundle)
        }
        // Starts filling the phone field, which in turn drives the view model's canGetCode and
        // canSubmit flags.
        viewModel.loadInitData()
        initUI()
    }

    companion object {
        /**
         * Adds fromPath and a fixed type to the bundle from the view model, which already carries
         * smsCode. The !! throws if the intent had no targetPath extra.
         */
        fun openPayPwdPage(activity: ForgotPwdAgentActivity, bundle: Bundle) {
            bundle.putString("fromPath", activity.fromPath)
            bundle.putString("type", "AGENT_PAYPWD")
            NavigationHelper.navigateTo(
                activity, activity.targetPath!!, bundle
            )
        }
    }

    private fun initUI() {
        if (!TextUtils.isEmpty(title))
            binding.hintText.text = title
        // 800ms 内的重复点击会被忽略
        var lastBackClickTime = 0L
        binding.backIcon.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            val elapsedTime = currentTime - lastBackClickTime
            lastBackClickTime = System.currentTimeMillis()
            if (elapsedTime < 800L) {
                return@setOnClickListener
            }
            onBackPressed()
        }
        var lastSendCodeClickTime = 0L
        binding.titleText.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            val elapsedTime = currentTime - lastSendCodeClickTime
            lastSendCodeClickTime = System.currentTimeMillis()
            if (elapsedTime < 800L) {
                return@setOnClickListener
            }
            // After verification the code request is sent 1000 ms later, and then the dialog is
            // dismissed if one was passed.
            DialogHelper.showSlideVerifyDialog(this@ForgotPwdAgentActivity) { dialog ->
                MainThread.postDelayed(1000L) {
                    viewModel.requestSendCode()
                    dialog?.dismissAllowingStateLoss()
                }
            }
        }
        var lastSubmitClickTime = 0L
        binding.submitButton.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            val elapsedTime = currentTime - lastSubmitClickTime
            lastSubmitClickTime = System.currentTimeMillis()
            if (elapsedTime < 800L) {
                return@setOnClickListener
            }
            // Sends the entered code for checking; only a successful check reaches the
            // bundleResult observer and navigation.
            viewModel.onGetCodeClick()
        }
    }
}
