/*
 * Runs the merchant login screen. It binds a MerchantLoginViewModel, passes the screen's taps to
 * it, and reacts to the view model's LiveData by showing tips, shaking the protocol row or
 * navigating by route string. onViewCreated binds the view model before anything reads viewModel
 * or binding. It then ties each observer to the view lifecycle and wires the listeners last.
 * setupClickListeners restores the saved login under the "merchant" key, then attaches the
 * listeners and builds the clickable agreement text.
 */
package com.dallanex.linkageplus.user.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import com.dallanex.common.ui.component.BaseFragment
import com.dallanex.common.utils.CacheStore
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.linkageplus.R
import com.dallanex.linkageplus.databinding.FragmentMerchantLoginBinding
import com.dallanex.linkageplus.user.LoginActivity
import app.dialogs.DialogHelper

class FragmentMerchantLogin : BaseFragment() {

    override val getLayoutId: Int get() {
        return R.layout.fragment_merchant_login
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before the lines that read viewModel. The getter at the end of the class casts
        // BaseFragment's view model to MerchantLoginViewModel.
        bindViewModel(MerchantLoginViewModel::class.java)
        binding.setViewModel(viewModel)
        // observer == true turns null or false into false, so the password listeners are attached
        // only while auto-fill reports true.
        viewModel.autoFillResultLive.observe(viewLifecycleOwner, Observer { observer -> updateInputListeners(observer == true) })
        viewModel.loginResultLive.observe(viewLifecycleOwner, Observer { observer -> pulseView(observer) })
        viewModel.verifyRequiredData.observe(viewLifecycleOwner, Observer { observer -> selectMerchantLogin(observer) })
        // A bundle already held when the view is created was handled by an earlier view.
        val handledBind = viewModel.bindPhoneData.value
        // !== compares references, so only a Bundle object posted after this view was created
        // opens the bind-phone screen.
        viewModel.bindPhoneData.observe(viewLifecycleOwner, Observer { observer -> if (observer !== handledBind) openBindPhone(observer) })
        viewModel.loginSuccessData.observe(viewLifecycleOwner, Observer { onLoginSuccess -> openMerchantMain(onLoginSuccess) })

        setupClickListeners()
    }

    /**
     * Attaches the key and clean-button listeners to passwordInput when auto-fill is complete and
     * detaches them otherwise. Both listeners end in viewModel.clearInputs.
     */
    private fun updateInputListeners(isAutoFillComplete: Boolean) {
        if (isAutoFillComplete) {
            binding.contentBinding.passwordInput.setOnKeyListener { v, keyCode, event -> onEnterKey(v, keyCode, event) }
            binding.contentBinding.passwordInput.setOnCleanBtnClickListener { onCleanClick() }
        } else {
            binding.contentBinding.passwordInput.setOnKeyListener(null)
            binding.contentBinding.passwordInput.setOnCleanBtnClickListener()
        }
    }

    /**
     * Only the delete key clears the inputs. Returning false leaves the event unconsumed, so the
     * field still handles the key itself. A key listener gets both the down and the up event, so
     * one press calls clearInputs twice.
     */
    private fun onEnterKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            viewModel.clearInputs()
        }
        return false
    }

    private fun onCleanClick() {
        viewModel.clearInputs()
    }

    /**
     * Shakes the protocol row only when loginResultLive holds true. Null and false do nothing.
     */
    private fun pulseView(isSuccess: Boolean?) {
        if (isSuccess == true) {
            DialogHelper.shakeView(binding.contentBinding.protocolLayout, 0.9f, 1.1f, 3f, 2000L)
        }
    }

    /**
     * When the view model reports status "I", the host is cast to LoginActivity to show the tips,
     * so any other host activity throws ClassCastException here.
     */
    private fun selectMerchantLogin(needSetupTips: Boolean) {
        if (needSetupTips) {
            (activity as LoginActivity).showInitialPasswordTips("MERCHANT")
        }
    }

    /**
     * Adds type "MERCHANT" to the Bundle the view model posted, which already holds unionId and
     * thirdType. The Bundle is changed in place, so the object held by bindPhoneData changes too.
     */
    private fun openBindPhone(params: Bundle) {
        params.putString("type", "MERCHANT")
        NavigationHelper.navigateTo(requireContext(), "/user/BindPhoneActivity", params)
    }

    /**
     * finishActivity runs inside the lambda given to navigateTo, so the login activity closes only
     * when NavigationHelper calls it back.
     */
    private fun openMerchantMain(shouldOpen: Boolean) {
        if (shouldOpen) {
            NavigationHelper.navigateTo(requireContext(), "/merchant/main/MainActivity") {
                finishActivity()
            }
        }
    }

    /**
     * activity is null once the fragment is detached, and then nothing is finished.
     */
    private fun finishActivity() {
        activity?.finish()
    }

    private fun navigateToForgotPassword() {
        val params = Bundle()
        params.putString("fromPath", "/user/login")
        params.putString("targetPath", "/user/SetNewPasswordActivity")
        params.putString("type", "MERCHANT")
        params.putString("desc", getString(R.string.forgot_pwd_verify_desc))
        NavigationHelper.navigateTo(requireContext(), "/user/ForgotPasswordVerifyActivity", params)
    }

    private fun openPrivacyPolicy() {
        // Any stored "PLUS" value other than exactly "TRUE", null included, gives "FALSE", so
        // protocolStatus in the URL is only ever "TRUE" or "FALSE".
        val flag = if ("TRUE" != CacheStore.getDeviceString("PLUS")) "FALSE" else "TRUE"
        val url = "https://h5.merchant-portal.example/app-merchant/privacy?protocolStatus=$flag&userReadKey=PLUS"
        NavigationHelper.openWebPage(requireContext(), "/merchant/web/WebMerchantActivity", url, "")
    }

    /**
     * Marks two fixed character ranges of agree_protocol_desc as links: [2, 8) for the privacy
     * page and [9, 17) for the agreement. The string must therefore be at least 17 characters
     * long, with the link words at those offsets; for example, the first link covers characters 2
     * to 7.
     */
    private fun setupAgreementText() {
        val content = SpannableString(getString(R.string.agree_protocol_desc))
        val privacyStart = 2
        val privacyEnd = 8
        val agreementStart = 9
        val agreementEnd = 17
        val linkColor = resources.getColor(com.dallanex.common.R.color.main_red_color)

        val privacySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onPrivacyClick()
            }

            // Removes the underline and takes the color from the paint's linkColor. The
            // ForegroundColorSpans added below also color the same ranges with main_red_color.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }
        content.setSpan(privacySpan, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val userProtocolSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens a fixed agreement URL with a fixed title. The privacy link instead adds
                // the PLUS status to its URL and passes an empty title.
                NavigationHelper.openWebPage(requireContext(), "/merchant/web/WebMerchantActivity", "https://h5.merchant-portal.example/app-merchant/agreement", "用户服务协议")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }
        content.setSpan(userProtocolSpan, agreementStart, agreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        content.setSpan(ForegroundColorSpan(linkColor), privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        content.setSpan(ForegroundColorSpan(linkColor), agreementStart, agreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.contentBinding.protocolText.text = content
        // Without LinkMovementMethod the TextView does not route touches to the ClickableSpans, so
        // neither link would respond.
        binding.contentBinding.protocolText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun onPrivacyClick() {
        openPrivacyPolicy()
    }

    private fun onForgotPasswordClick() {
        navigateToForgotPassword()
    }

    /**
     * When "PLUS" is already "TRUE", the checkbox is enabled just long enough to flip its checked
     * state and then disabled again. Otherwise, while lockStateLive is not true (null counts as
     * not locked), the privacy page opens and startLock is called, so repeated taps skip this
     * branch while the lock holds.
     */
    private fun onAgreeCheckClick(view: View) {
        if ("TRUE" == CacheStore.getDeviceString("PLUS")) {
            binding.contentBinding.saveInfoCheck.setCheckBoxEnable(true)
            binding.contentBinding.saveInfoCheck.isChecked = !binding.contentBinding.saveInfoCheck.isChecked
            binding.contentBinding.saveInfoCheck.setCheckBoxEnable(false)
            return
        }
        if (viewModel.lockStateLive.value != true) {
            openPrivacyPolicy()
            viewModel.startLock()
        }
    }

    private fun setupClickListeners() {
        // "merchant" is the same cache key the view model's onLoginResponse writes the encrypted
        // credentials to.
        viewModel.restoreSavedLogin("merchant")
        // Each listener ignores clicks that follow the previous one within 800 ms
        binding.contentBinding.forgotPwdText.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                // lastClickTime starts at 0, so the first tap always passes. The time is updated
                // on every tap, even ignored ones, so taps 500 ms apart after the first keep being
                // ignored.
                val timeDiff = System.currentTimeMillis() - lastClickTime
                lastClickTime = System.currentTimeMillis()
                if (timeDiff >= 800) {
                    onForgotPasswordClick()
                }
            }
        })

        // This listener has no time filter, so every tap reaches onAgreeCheckClick.
        binding.contentBinding.saveInfoCheck.setOnClickListener { view -> onAgreeCheckClick(view) }

        binding.contentBinding.loginButton.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                val timeDiff = System.currentTimeMillis() - lastClickTime
                lastClickTime = System.currentTimeMillis()
                if (timeDiff >= 800) {
                    // actionLogin itself checks the agreement and the phone before sending
                    // anything.
                    viewModel.actionLogin()
                }
            }
        })
        binding.contentBinding.merchantTip.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                val timeDiff = System.currentTimeMillis() - lastClickTime
                lastClickTime = System.currentTimeMillis()
                if (timeDiff >= 800) {
                    NavigationHelper.navigateTo(requireContext(), "/user/register")
                }
            }
        })
        binding.contentBinding.agentTip.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                val timeDiff = System.currentTimeMillis() - lastClickTime
                lastClickTime = System.currentTimeMillis()
                if (timeDiff >= 800) {
                    NavigationHelper.navigateTo(requireContext(), "/user/BindPosMerActivity")
                }
            }
        })
        binding.contentBinding.wxLoginIcon.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                val timeDiff = System.currentTimeMillis() - lastClickTime
                lastClickTime = System.currentTimeMillis()
                if (timeDiff >= 800) {
                    // The two third-party icons differ only in the type string they pass. The view
                    // model only shows a message for any other type.
                    viewModel.loginByThirdParty("WX")
                }
            }
        })
        binding.contentBinding.qqLoginIcon.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                val timeDiff = System.currentTimeMillis() - lastClickTime
                lastClickTime = System.currentTimeMillis()
                if (timeDiff >= 800) {
                    viewModel.loginByThirdParty("QQ")
                }
            }
        })

        setupAgreementText()
    }

    /**
     * Both overrides narrow BaseFragment's values by casting, so they throw if it holds a binding
     * or view model of another type.
     */
    override val binding: FragmentMerchantLoginBinding
        get() = super.binding as FragmentMerchantLoginBinding

    override val viewModel: MerchantLoginViewModel
        get() = super.viewModel as MerchantLoginViewModel
}
