/*
 * Binds the layout to ChangeNewUserNameViewModel for changing the user name to a new phone number,
 * and shows a success dialog when the view model's result turns true. A click on the name text
 * view must pass a slide-verify dialog before the view model requests an SMS code, while the
 * submit button passes straight to commit. After a successful change the user can only leave
 * through re-login, which clears the session and opens the login route as a new task.
 */
package com.dallanex.agent.setting

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.agent.R
import com.dallanex.agent.databinding.ActivityChangeNewUserNameVerifyBinding
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.NavigationHelper
import app.dialogs.DialogHelper
import session.SessionManager
import app.timing.MainThread
import app.timing.ScreenUtils

@Route(path = "/agent/setting/ChangeNewUserNameVerifyActivity")
class ChangeNewUserNameVerifyActivity : BaseActivity() {

    /**
     * Both getters cast whatever the base class holds, so they are only read after bind and
     * bindViewModel in onCreate have set it up.
     */
    override val binding get() = super.binding as ActivityChangeNewUserNameVerifyBinding
    override val viewModel get() = super.viewModel as ChangeNewUserNameViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_change_new_user_name_verify)
        bindViewModel(ChangeNewUserNameViewModel::class.java)
        binding.setViewModel(viewModel)
        // Only a true value opens the dialog, and the observer follows this activity's lifecycle,
        // so it stops when the activity is destroyed.
        viewModel.result.observe(this) { if (it) showSuccessDialog() }
        initUI()
    }

    private fun initUI() {

        // Each button ignores clicks that follow its previous click within 800 ms
        var lastClickTime: Long = 0
        // lastClickTime is updated even for ignored clicks, so each tap is measured from the tap
        // before it: after an accepted tap, taps 500 ms apart keep being dropped however long the
        // series runs.
        binding.backIcon.setOnClickListener(View.OnClickListener {
            val currentClickTime = System.currentTimeMillis()
            val elapsedTime = currentClickTime - lastClickTime
            lastClickTime = System.currentTimeMillis()
            if (elapsedTime < 800) {
                return@OnClickListener
            }
            onBackPressed()
        })

        var lastVerifyClickTime: Long = 0
        binding.nameTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val currentTime = System.currentTimeMillis()

                val clickInterval = currentTime - lastVerifyClickTime
                lastVerifyClickTime = System.currentTimeMillis()

                if (clickInterval < 800) {
                    return
                }

                // The code request runs 800 ms after the slide check passes, and the dialog is
                // dismissed after that; the dialog may be null, hence the safe call.
                DialogHelper.showSlideVerifyDialog(this@ChangeNewUserNameVerifyActivity) { dialog ->
                    MainThread.postDelayed(800) {
                        viewModel.requestVerifyCode()
                        dialog?.dismissAllowingStateLoss()
                    }
                }
            }
        })

        var lastCommitClickTime: Long = 0
        binding.submitButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val currentTime = System.currentTimeMillis()

                val clickInterval = currentTime - lastCommitClickTime
                lastCommitClickTime = System.currentTimeMillis()

                if (clickInterval < 800) {
                    return
                }
                viewModel.commit()
            }
        })
    }

    private fun showSuccessDialog() {
        // The dialog has no cancel button and cannot be dismissed by back or by touching outside,
        // so its re-login button is the only way out.
        DialogHelper.showTipsDialog(this, "提示", "变更成功，请重新登录", Gravity.CENTER)
            .setCancelAction(View.GONE)
            .setOkButtonWithPadding("重新登录",
                callback = { dialog ->
                    navigateToLogin()
                    dialog.dismissAllowingStateLoss()
                }, okPadding = ScreenUtils.dpToPx(50f, resources))
            .setCancelableFlag(false)
            .setCanceledOnTouchOutsideFlag(false)
    }

    private fun navigateToLogin() {
        // The session is cleared before navigating so that the login screen starts without the old
        // session.
        SessionManager.clearSession()
        NavigationHelper.navigateNewTask(this@ChangeNewUserNameVerifyActivity, "/user/login")
    }
}
