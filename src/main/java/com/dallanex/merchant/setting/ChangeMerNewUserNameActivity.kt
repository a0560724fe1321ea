/*
 * Drives the screen for changing the merchant user name through ChangeMerNewUserNameViewModel. A
 * tap on nameView shows a slide check and then sends a code, and submit calls commit. Two
 * observers react to the view model's results. An errorMessage opens a dialog whose button calls
 * sendVerifyCode. A true verifyResult opens a blocking dialog that clears the session and restarts
 * at the login screen.
 */
package com.dallanex.merchant.setting

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.ui.dialog.SlideVerifyDialog
import com.dallanex.common.ui.dialog.TipsContentDialog
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.merchant.R
import com.dallanex.merchant.databinding.ActivityChangeMerNewUserNameBinding
import app.dialogs.DialogHelper
import app.timing.MainThread
import app.timing.ScreenUtils
import session.SessionManager

@Route(path = "/merchant/setting/ChangeMerNewUserNameActivity")
class ChangeMerNewUserNameActivity : BaseActivity() {
    override val binding: ActivityChangeMerNewUserNameBinding get() =
        super.binding as ActivityChangeMerNewUserNameBinding

    override val viewModel: ChangeMerNewUserNameViewModel get() {
        return super.viewModel as ChangeMerNewUserNameViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_change_mer_new_user_name)
        bindViewModel(ChangeMerNewUserNameViewModel::class.java)
        binding.setViewModel(viewModel)

        viewModel.verifyResult.observe(this) { s: Boolean ->
            if (s) {
                showReloginDialog()
            }
        }

        viewModel.errorMessage.observe(this) { s: String? ->
            showConfirmDialog(s)
        }

        initUI()
    }

    private fun initUI() {
        // Each listener keeps its own last-click time in a captured local. The first tap always
        // passes, because the interval is measured from 0. Example: taps at 1000 ms and 1500 ms
        // give an interval of 500, so the second tap is ignored. The time is still updated to
        // 1500, so a run of taps less than 800 ms apart keeps being ignored.
        var lastBackClickTime: Long = 0
        binding.backIcon.setOnClickListener { v: View? ->
            val now = System.currentTimeMillis()
            val interval = now - lastBackClickTime
            lastBackClickTime = System.currentTimeMillis()
            if (interval < 800) {
                return@setOnClickListener
            }
            onBackPressed()
        }
        var lastSendCodeClickTime: Long = 0
        binding.nameView.setOnClickListener { v: View? ->
            val now = System.currentTimeMillis()
            val interval = now - lastSendCodeClickTime
            lastSendCodeClickTime = System.currentTimeMillis()
            if (interval < 800) {
                return@setOnClickListener
            }
            // Runs once the slide check passes. The code is requested after an 800 ms delay, and
            // the dialog is closed after the request starts.
            DialogHelper.showSlideVerifyDialog(this) { d: SlideVerifyDialog? ->
                MainThread.postDelayed(
                    800,
                    Runnable {
                        viewModel.sendCodeWithPrecheck()
                        d?.dismissAllowingStateLoss()
                    })
            }
        }

        var lastSubmitClickTime: Long = 0
        binding.submitButton.setOnClickListener { v: View? ->
            val now = System.currentTimeMillis()
            val interval = now - lastSubmitClickTime
            lastSubmitClickTime = System.currentTimeMillis()
            if (interval < 800) {
                return@setOnClickListener
            }
            viewModel.commit()
        }
    }

    private fun showConfirmDialog(message: String?) {
        // message!! throws if errorMessage emits null; the dialog's cancel-slot button is the one
        // that sends the verify code.
        DialogHelper.showTipsDialog(this, "提示", message!!, Gravity.CENTER).setCancelButton("确认修改") { d: TipsContentDialog ->
            viewModel.sendVerifyCode()
            d.dismissAllowingStateLoss()
        }
    }

    /**
     * 提示登录框
     */
    private fun showReloginDialog() {
        // There is no cancel button. The dialog cannot be cancelled, closed by a touch outside, or
        // closed with keys, so the OK button is the only way out. It clears the session and opens
        // /user/login as a new task with type MERCHANT.
        DialogHelper.showTipsDialog(this, "提示", "变更成功，请重新登录", Gravity.CENTER)
            .setCancelAction(View.GONE).setOkButtonWithPadding("重新登录", callback = { d: TipsContentDialog ->
                SessionManager.clearSession()
                NavigationHelper.navigateNewTask(
                    this,
                    "/user/login",
                    Bundle().also { it.putString("type", "MERCHANT") })
                d.dismissAllowingStateLoss()
            }, okPadding = ScreenUtils.dpToPx(50f, this.getResources()))
            .setCancelableFlag(false).setCanceledOnTouchOutsideFlag(false)
            .setKeyListener (object : DialogInterface.OnKeyListener {
                override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                    // Consume every key so the dialog cannot be dismissed
                    return true
                }

            })
    }
}
