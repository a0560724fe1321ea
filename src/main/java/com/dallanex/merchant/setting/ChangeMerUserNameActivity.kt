/*
 * First step of changing the phone number: binds the layout and ChangeMerUserNameViewModel, then
 * moves to the new-number screen when the view model's success value becomes true. Back, send-code
 * and submit each ignore taps that come within 800 ms of the previous tap. Sending a code first
 * needs the slide verification dialog to pass.
 */
package com.dallanex.merchant.setting

import android.os.Bundle
import app.dialogs.DialogHelper
import app.timing.MainThread
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.merchant.R
import com.dallanex.merchant.databinding.ActivityChangeMerUserNameBinding

/**
 * 更换手机号 - 第一步
 */
@Route(path = "/merchant/setting/ChangeMerUserNameActivity")
class ChangeMerUserNameActivity : BaseActivity() {

    /**
     * The cast holds only after bind() has run in onCreate.
     */
    override val binding: ActivityChangeMerUserNameBinding
        get() = super.binding as ActivityChangeMerUserNameBinding

    override val viewModel: ChangeMerUserNameViewModel
        get() = super.viewModel as ChangeMerUserNameViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_change_mer_user_name)
        // bindViewModel must come before setViewModel, because the viewModel getter casts whatever
        // the base class now holds.
        bindViewModel(ChangeMerUserNameViewModel::class.java)
        binding.setViewModel(viewModel)
        // Only a true result moves on to the next step. A result already held when the screen is
        // created was handled by an earlier instance.
        var skipRedelivery = viewModel.success.value != null
        // LiveData replays its current value to a new observer, so the flag is read before
        // observing and swallows only that first delivery.
        viewModel.success.observe(this) {
            if (skipRedelivery) skipRedelivery = false
            else if (it) NavigationHelper.navigate(this, "/merchant/setting/ChangeMerNewUserNameActivity")
        }
        initUI()
        viewModel.initData()
    }

    private fun initUI() {
        // 800ms 内的重复点击忽略
        var lastBackClick = 0L
        binding.backIcon.setOnClickListener {
            // The timestamp updates even on ignored taps, so taps that keep coming under 800 ms
            // apart stay ignored. The first tap always passes, because the timestamp starts at 0.
            val interval = System.currentTimeMillis() - lastBackClick
            lastBackClick = System.currentTimeMillis()
            if (interval < 800L) return@setOnClickListener
            onBackPressed()
        }
        var lastVerifyClick = 0L
        binding.sendCodeTv.setOnClickListener {
            val interval = System.currentTimeMillis() - lastVerifyClick
            lastVerifyClick = System.currentTimeMillis()
            if (interval < 800L) return@setOnClickListener
            DialogHelper.showSlideVerifyDialog(this) { dialog ->
                // 滑块验证通过，延迟发送验证码
                MainThread.postDelayed(800L) {
                    viewModel.sendCode()
                    dialog?.dismissAllowingStateLoss()
                }
            }
        }
        var lastCommitClick = 0L
        binding.submitButton.setOnClickListener {
            val interval = System.currentTimeMillis() - lastCommitClick
            lastCommitClick = System.currentTimeMillis()
            if (interval < 800L) return@setOnClickListener
            viewModel.submit()
        }
    }
}
