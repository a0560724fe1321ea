/*
 * Verifies a phone number with an SMS code and then opens another screen, with the view model
 * doing the network work. Route extras injected by ARouter set the account type, the texts shown
 * and where to go next. When the view model publishes a checked result Bundle, the observer adds
 * fromPath and type and navigates to targetPath.
 */
package com.dallanex.linkageplus.user

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.linkageplus.R
import com.dallanex.linkageplus.databinding.ActivityForgotPasswordVerifyBinding
import app.dialogs.DialogHelper
import app.timing.MainThread

@Route(path = "/user/ForgotPasswordVerifyActivity")
class ForgotPasswordVerifyActivity : BaseActivity() {

    /**
     * Casts on every access, so it is valid only after bind() in onCreate has set this screen's
     * layout.
     */
    override val binding: ActivityForgotPasswordVerifyBinding get() =
        super.binding as ActivityForgotPasswordVerifyBinding

    override val viewModel: ForgotPasswordVerifyViewModel get() =
        super.viewModel as ForgotPasswordVerifyViewModel

    @Autowired(name = "fromPath")
    @JvmField
    var fromPath: String? = null

    @Autowired(name = "targetPath")
    @JvmField
    var targetPath: String? = null

    /**
     * Passed to the view model, which sends requests only for AGENT or MERCHANT, and forwarded to
     * the next screen as type.
     */
    @Autowired(name = "type")
    @JvmField
    var verifyType: String? = null

    @Autowired(name = "desc")
    @JvmField
    var description: String? = null

    @Autowired(name = "title")
    @JvmField
    var title: String? = null

    /**
     * Must run after ARouter inject, since it reads title and description; an empty title keeps
     * the layout's text, while any non-null description, even an empty one, is shown.
     */
    private fun initUI() {
        if (!TextUtils.isEmpty(title)) {
            binding.titleText.text = title
        }

        // Each listener ignores a click that comes within 800 ms of the previous one
        var backClickTime = 0L
        binding.actionBackIv.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val elapsed = currentTimeMillis - backClickTime
            // The time is stored even for ignored clicks, so with clicks at 1000, 1500 and 2000 ms
            // only the first acts, since each later gap is 500 ms; the first click always acts
            // because the start time is 0.
            backClickTime = System.currentTimeMillis()
            if (elapsed < 800L) {
                return@setOnClickListener
            }
            onBackPressed()
        }

        var verifyCodeClickTime = 0L
        binding.inputOneText.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val elapsed = currentTimeMillis - verifyCodeClickTime
            verifyCodeClickTime = System.currentTimeMillis()
            if (elapsed < 800L) {
                return@setOnClickListener
            }
            DialogHelper.showSlideVerifyDialog(this@ForgotPasswordVerifyActivity) { dialogFragment ->
                MainThread.postDelayed(800L, Runnable {
                    viewModel.sendVerifyCode(verifyType)
                    dialogFragment?.dismissAllowingStateLoss()
                })
            }
        }

        var submitClickTime = 0L
        binding.submitButton.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val elapsed = currentTimeMillis - submitClickTime
            submitClickTime = System.currentTimeMillis()
            if (elapsed < 800L) {
                return@setOnClickListener
            }
            viewModel.validateAndVerify(verifyType)
        }

        if (description != null) {
            binding.descText.text = description
        }
    }

    /**
     * Writes fromPath and type into the very Bundle the view model published, then opens
     * targetPath; the !! throws if the route gave no targetPath.
     */
    private fun navigateToTarget(data: Bundle) {
        data.putString("fromPath", fromPath)
        data.putString("type", verifyType)
        NavigationHelper.navigateTo(this@ForgotPasswordVerifyActivity, targetPath!!, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_forgot_password_verify)
        bindViewModel(ForgotPasswordVerifyViewModel::class.java)
        binding.setViewModel(viewModel)
        ARouter.getInstance().inject(this)

        // A result already held when the screen is created was handled by an earlier instance.
        val handledResult = viewModel.result.value
        // LiveData hands a held value to a new observer at once; the identity check drops that
        // replay, while every later success posts a new Bundle that passes.
        viewModel.result.observe(this, Observer { data ->
            if (data !== handledResult) navigateToTarget(data)
        })

        initUI()
    }
}
