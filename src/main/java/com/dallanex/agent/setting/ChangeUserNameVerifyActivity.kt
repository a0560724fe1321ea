/*
 * Runs the step that checks the current account by SMS code before the user name can be changed,
 * and opens the new-name screen once the code is accepted. Taps are passed to
 * ChangeUserNameViewModel: the input row opens a slide check that then requests a code, and the
 * submit button sends the entered code. The screen reacts to the verifyPassed result to navigate.
 */
package com.dallanex.agent.setting

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.agent.R
import com.dallanex.agent.databinding.ActivityChangeUserNameVerifyBinding
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.NavigationHelper
import app.dialogs.DialogHelper
import app.timing.MainThread

@Route(path = "/agent/setting/ChangeUserNameVerifyActivity")
class ChangeUserNameVerifyActivity : BaseActivity() {

    companion object {
        /**
         * Only a true result navigates; false leaves the user on this screen to try again.
         */
        private fun onVerifyPassed(activity: ChangeUserNameVerifyActivity, passed: Boolean) {
            if (passed) {
                NavigationHelper.navigateTo(activity, "/agent/setting/ChangeNewUserNameVerifyActivity")
            }
        }
    }

    override val viewModel: ChangeUserNameViewModel get() {
        return super.viewModel as ChangeUserNameViewModel
    }

    override val binding: ActivityChangeUserNameVerifyBinding get() {
        return super.binding as ActivityChangeUserNameVerifyBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout and the view model are set up before binding and viewModel are first read,
        // since both getters cast whatever the base class holds.
        bind(R.layout.activity_change_user_name_verify)
        bindViewModel(ChangeUserNameViewModel::class.java)
        binding.setViewModel(viewModel)
        // Observed with this activity as lifecycle owner, so updates stop when the activity is
        // destroyed.
        // A result already held when the screen is created was handled by an earlier instance.
        var skipRedelivery = viewModel.verifyPassed.value != null
        viewModel.verifyPassed.observe(this) {
            if (skipRedelivery) skipRedelivery = false else onVerifyPassed(this, it)
        }
        initUI()
        viewModel.loadUserInfo()
    }

    private fun initUI() {
        binding.actionBackIv.setOnClickListener(object : View.OnClickListener {

            // Starts at 0, so the first tap always passes. It is reset on every tap, even an
            // ignored one, so taps less than 800 ms apart keep being ignored.
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                val elapsed = now - lastClickTime
                lastClickTime = System.currentTimeMillis()
                if (elapsed < 800) return
                onBackPressed()
            }
        })
        binding.nameInputText.setOnClickListener(object : View.OnClickListener {

            private var lastClickTime = 0L

            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                val elapsed = now - lastClickTime
                lastClickTime = System.currentTimeMillis()
                if (elapsed < 800) return
                DialogHelper.showSlideVerifyDialog(this@ChangeUserNameVerifyActivity) { dialog ->
                    MainThread.postDelayed(800L) {
                        viewModel.sendVerifyCode()
                        dialog?.dismissAllowingStateLoss()
                    }
                }
            }
        })
        binding.submitButton.setOnClickListener(object : View.OnClickListener {

            private var lastClickTime = 0L

            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                val elapsed = now - lastClickTime
                lastClickTime = System.currentTimeMillis()
                if (elapsed < 800) return
                // The length check and the network call happen in the view model, and success
                // reaches this screen only through verifyPassed.
                viewModel.submitVerifyCode()
            }
        })
    }
}
