/*
 * Screen that binds a phone number. The user passes a slide-verification dialog to request a code,
 * then submits the binding through BindPhoneViewModel. Routing fills type, unionId and thirdType,
 * and each view-model call and navigation reads them at tap or callback time. Two LiveData flags
 * decide how the screen is left. On success the session is cleared and the user is sent to change
 * the password; on failure they go to the agent or merchant main screen as a new task.
 */
package com.dallanex.linkageplus.user

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.dialogs.DialogHelper
import app.timing.MainThread
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.linkageplus.R
import com.dallanex.linkageplus.databinding.ActivityBindPhoneBinding
import session.SessionManager
import router.Router

@Route(path = "/user/BindPhoneActivity")
class BindPhoneActivity : BaseActivity() {
    @JvmField
    @Autowired
    var type: String? = null

    @JvmField
    @Autowired
    var unionId: String? = null

    @JvmField
    @Autowired
    var thirdType: String? = null

    override val binding: ActivityBindPhoneBinding get() {
        return super.binding as ActivityBindPhoneBinding
    }

    override val viewModel: BindPhoneViewModel get() {
        return super.viewModel as BindPhoneViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bind(R.layout.activity_bind_phone)
        bindViewModel(BindPhoneViewModel::class.java)
        binding.setViewModel(viewModel)
        // Fills the @Autowired fields from the route extras. They are only read later, in
        // observers and click handlers, so injecting here still comes before every read.
        Router.getInstance().inject(this)
        changeStatusBar(true)

        viewModel.bindSuccessData.observe(this) {
            if (it == true) {
                showInitialPasswordDialog(type)
            }
        }
        viewModel.bindFailureData.observe(this) {
            if (it == true) {
                // Any type other than exactly "AGENT", null included, leads to the merchant main
                // screen.
                NavigationHelper.navigateNewTask(this, if (type == "AGENT") "/agent/main/MainActivity" else "/merchant/main/MainActivity")
            }
        }

        initUI()
    }

    private fun initUI() {
        // Each button ignores taps that follow the previous one within 800 ms
        var lastVerifyCodeClick = 0L
        binding.submitTv.setOnClickListener {
            val interval = System.currentTimeMillis() - lastVerifyCodeClick
            // The timestamp is updated even on ignored taps. With taps at 0, 500 and 1000 ms only
            // the first runs, because each later tap is under 800 ms from the one before it.
            lastVerifyCodeClick = System.currentTimeMillis()
            if (interval < 800L) {
                return@setOnClickListener
            }
            DialogHelper.showSlideVerifyDialog(this@BindPhoneActivity) {
                // The code request and the dismissal wait 800 ms after the slide check passes. The
                // dialog reference may be null, hence the safe call.
                MainThread.postDelayed(800L, Runnable {
                    viewModel.sendVerifyCode(type, unionId, thirdType)
                    it?.dismissAllowingStateLoss()
                })
            }
        }
        var lastBindClick = 0L
        binding.nextBtn.setOnClickListener {
            val interval = System.currentTimeMillis() - lastBindClick
            lastBindClick = System.currentTimeMillis()
            if (interval < 800L) {
                return@setOnClickListener
            }
            viewModel.submitBindPhone(type, unionId, thirdType)
        }
        var lastBackClick = 0L
        binding.actionBackIv.setOnClickListener {
            val interval = System.currentTimeMillis() - lastBackClick
            lastBackClick = System.currentTimeMillis()
            if (interval < 800L) {
                return@setOnClickListener
            }
            onBackPressed()
        }
    }

    fun showInitialPasswordDialog(type: String?) {
        // The auth value is read before the session is cleared, since clearing first would discard
        // it. It is then handed to the password screen.
        val userAuth = SessionManager.getUserAuth()
        SessionManager.clearSession()
        DialogHelper.showTipsDialog(this@BindPhoneActivity, "提示", "当前登录密码为初始密码，为了您的账户和资金安全，请修改密码").setCancelButton("修改密码") { it ->
            val bundle = Bundle()
            bundle.putString("userAuth", userAuth)
            bundle.putString("type", type)
            // The trailing callback finishes this activity, so it does not stay behind the
            // password screen.
            NavigationHelper.navigateTo(this@BindPhoneActivity, "/user/ModifyPasswordActivity", bundle) {
                finish()
            }
        }
    }
}
