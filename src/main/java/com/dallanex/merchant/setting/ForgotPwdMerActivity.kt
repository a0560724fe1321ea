/*
 * Runs the merchant forgot-password screen, where the user passes a slide check to get an SMS code
 * and then submits it. Route extras are injected first, then the layout and view model are bound.
 * Buttons call the view model's requestSmsCode and verifySmsCode. Its result LiveData hands a
 * Bundle back here, which gets fromPath and a fixed type added before navigating to targetPath.
 */
package com.dallanex.merchant.setting

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.dialogs.DialogHelper
import app.timing.MainThread
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.merchant.R
import com.dallanex.merchant.databinding.ActivityForgotPwdMerBinding

@Route(path = "/merchant/setting/ForgotPwdMerActivity")
class ForgotPwdMerActivity
    :
    BaseActivity() {

    override val binding: ActivityForgotPwdMerBinding get() {
        return super.binding as ActivityForgotPwdMerBinding
    }

    override val viewModel: ForgotPwdMerViewModel get() {
        return super.viewModel as ForgotPwdMerViewModel
    }

    // Filled from the route extras by ARouter.inject in onCreate. fromPath is passed on unchanged
    // to the target screen.
    @Autowired
    @JvmField
    var fromPath: String? = null

    @Autowired
    @JvmField
    var targetPath: String? = null

    @Autowired
    @JvmField
    var title: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before initUI, which reads title, and before any result reaches
        // startTargetActivity, which reads fromPath and targetPath.
        ARouter.getInstance().inject(this)
        bind(R.layout.activity_forgot_pwd_mer)
        bindViewModel(ForgotPwdMerViewModel::class.java)
        binding.setViewModel(viewModel)

        // A result already held when the screen is created was handled by an earlier instance.
        val handledResult = viewModel.result.value
        // LiveData gives a new observer its latest value at once. The identity check skips a
        // Bundle published before this instance, as after rotation, so only a fresh object
        // navigates.
        viewModel.result.observe(this) {
            if (it !== handledResult) startTargetActivity(it)
        }
        initUI()
        viewModel.initData()
    }

    private fun initUI() {
        // The layout's own title text is kept when the extra is null or blank.
        if (!title.isNullOrBlank()) {
            binding.titleText.text = title
        }
        // Each button ignores a click that comes within 800 ms of its previous click.
        var lastBackClickTime = 0L
        // The timestamp starts at 0, so the first click always passes. A second click 500 ms later
        // is dropped but still resets the timestamp, so steady clicks every 500 ms are all
        // ignored.
        binding.backIcon.setOnClickListener {
            val interval = System.currentTimeMillis() - lastBackClickTime
            lastBackClickTime = System.currentTimeMillis()
            if (interval < 800) {
                return@setOnClickListener
            }
            onBackPressed()
        }
        var lastVerifyClickTime = 0L
        binding.codeInput.setOnClickListener {
            val interval = System.currentTimeMillis() - lastVerifyClickTime
            lastVerifyClickTime = System.currentTimeMillis()
            if (interval < 800) {
                return@setOnClickListener
            }
            // After the slide check passes, the code request and the dismissal wait 800 ms on the
            // main thread. The dialog may be null, hence the safe call.
            DialogHelper.showSlideVerifyDialog(this) { dialog ->
                MainThread.postDelayed(800) {
                    viewModel.requestSmsCode()
                    dialog?.dismissAllowingStateLoss()
                }
            }
        }
        var lastCommitClickTime = 0L
        binding.submitButton.setOnClickListener {
            val interval = System.currentTimeMillis() - lastCommitClickTime
            lastCommitClickTime = System.currentTimeMillis()
            if (interval < 800) {
                return@setOnClickListener
            }
            // No navigation here: it happens only when the view model publishes a result.
            viewModel.verifySmsCode()
        }
    }

    private fun startTargetActivity(dataBundle: Bundle) {
        dataBundle.putString("fromPath", fromPath)
        dataBundle.putString("type", "MERCHANT_PAYPWD")
        // targetPath must arrive in the route extras, or the !! throws. The Bundle already holds
        // smsCode from the view model.
        NavigationHelper.navigateTo(this, targetPath!!, dataBundle)
    }
}
