/*
 * Runs the agent sign-in screen: it binds an AgentLoginViewModel to the layout, turns that model's
 * LiveData results into screen actions, and sends taps back to the model. Login results shake the
 * agreement area, a successful login asks the host LoginActivity for initial-password tips, and a
 * third-party bundle opens phone binding. An agent-main signal opens the main screen and finishes
 * the host. bindViewModel must run before anything reads viewModel, and each click handler keeps
 * its own debounce clock. The agreement text gets two tappable ranges, and the save-info checkbox
 * only flips once the device-stored "PLUS" flag reads "TRUE".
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

import app.dialogs.DialogHelper

import com.dallanex.common.R as CommonR
import com.dallanex.common.ui.component.BaseFragment
import com.dallanex.common.utils.CacheStore
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.linkageplus.R
import com.dallanex.linkageplus.databinding.FragmentAgentLoginBinding
import com.dallanex.linkageplus.user.LoginActivity

class FragmentAgentLogin : BaseFragment() {
    override val getLayoutId: Int
        get() = R.layout.fragment_agent_login

    override val binding: FragmentAgentLoginBinding
        get() = super.binding as FragmentAgentLoginBinding

    override val viewModel: AgentLoginViewModel
        get() = super.viewModel as AgentLoginViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first, because the viewModel and binding getters cast what the base class
        // holds and every later line uses them.
        bindViewModel(AgentLoginViewModel::class.java)
        binding.setViewModel(viewModel)
        viewModel.autoFillResultLive.observe(viewLifecycleOwner) { observeInputState(it == true) }
        viewModel.loginResultLive.observe(viewLifecycleOwner, this::shakeInputView)
        viewModel.loginSuccessLive.observe(viewLifecycleOwner, this::switchToAgentLogin)
        // A bundle already held when the view is created was handled by an earlier view.
        val handledBind = viewModel.thirdPartyBindLive.value
        // The !== test compares references, so a new bundle that happens to equal the old one is
        // still opened.
        viewModel.thirdPartyBindLive.observe(viewLifecycleOwner) { if (it !== handledBind) openBindPhone(it) }
        viewModel.agentOtherLive.observe(viewLifecycleOwner, this::navigateToAgentMain)
        setupClickListeners()
    }

    /**
     * A null from autoFillResultLive reaches here as false and removes both listeners.
     */
    private fun observeInputState(observe: Boolean) {
        if (observe) {
            binding.contentBinding.passwordInput.setOnKeyListener(this::handleInputKey)
            binding.contentBinding.passwordInput.setOnCleanBtnClickListener(this::clearInput)
        } else {
            binding.contentBinding.passwordInput.setOnKeyListener(null)
            binding.contentBinding.passwordInput.setOnCleanBtnClickListener()
        }
    }

    /**
     * Any delete key clears every input through clearInputs instead of removing one character. It
     * returns true to consume the key. KeyEvent.action is not checked, so a press and its release
     * both call clearInputs.
     */
    private fun handleInputKey(
        sender: View?,
        keyCode: Int,
        event: KeyEvent?,
    ): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            viewModel.clearInputs()
            return true
        }
        return false
    }

    private fun clearInput() {
        viewModel.clearInputs()
    }

    /**
     * Runs only when loginResultLive emits true; false does nothing.
     */
    private fun shakeInputView(observe: Boolean) {
        if (observe) {
            DialogHelper.shakeView(
                binding.contentBinding.protocolLayout,
                0.9f,
                1.1f,
                3.0f,
                2000L
            )
        }
    }

    /**
     * Requires the host to be a LoginActivity; with any other host the cast throws.
     */
    private fun switchToAgentLogin(switch: Boolean) {
        if (switch) {
            (activity as LoginActivity).showInitialPasswordTips("AGENT")
        }
    }

    private fun openBindPhone(data: Bundle) {
        // This writes into the bundle the LiveData holds, so the same object carries "type"
        // afterwards.
        data.putString("type", "AGENT")
        NavigationHelper.navigateTo(requireContext(), "/user/BindPhoneActivity", data)
    }

    private fun navigateToAgentMain(navigate: Boolean) {
        if (navigate) {
            // The host is finished only in the navigation callback, not before navigateTo is
            // called.
            NavigationHelper.navigateTo(requireContext(), "/agent/main/MainActivity") {
                finishHostActivity()
            }
        }
    }

    /**
     * Offsets index R.string.agree_protocol_desc with an exclusive end. Range 2 to 8 covers
     * characters 2 through 7, and 9 to 17 covers 9 through 16, so a shorter string makes setSpan
     * throw.
     */
    private fun setupAgreementSpans() {
        val spannableStringBuilder = SpannableString(
            getString(R.string.agree_protocol_desc)
        )

        spannableStringBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openPrivacyPolicy()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ds.linkColor
                    ds.isUnderlineText = false
                }
            },
            2, 8,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    NavigationHelper.openWebPageWithCallback(
                        requireContext(),
                        "/agent/web/WebAgentActivity",
                        "https://h5.example/app-agent/agreement",
                        "用户服务协议"
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ds.linkColor
                    ds.isUnderlineText = false
                }
            },
            9, 17,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // These colour spans cover the same two ranges as the clickable spans above.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(resources.getColor(CommonR.color.main_red_color)),
            2, 8,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(resources.getColor(CommonR.color.main_red_color)),
            9, 17,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.contentBinding.protocolText.text = spannableStringBuilder
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        binding.contentBinding.protocolText.movementMethod =
            LinkMovementMethod.getInstance()
    }

    private fun setupClickListeners() {
        // Runs before the listeners and spans are set up.
        viewModel.restoreSavedLogin("agent")
        // Each listener ignores a click that comes within 800 ms of the previous one
        binding.contentBinding.forgotPwdText.setOnClickListener(
            object : View.OnClickListener {
                // Starts at 0, so the first click always passes. It is updated before the 800 ms
                // check, so ignored clicks also reset it. For example, clicks at relative times 0,
                // 500 and 1100 ms give one navigation, because 1100 is only 600 ms after 500.
                private var lastClickTime = 0L

                override fun onClick(view: View?) {
                    val elapsedTime =
                        System.currentTimeMillis() - this.lastClickTime
                    this.lastClickTime = System.currentTimeMillis()
                    if (elapsedTime < 800) return
                    val bundle = Bundle()
                    bundle.putString("fromPath", "/user/login")
                    bundle.putString(
                        "targetPath",
                        "/user/SetNewPasswordActivity"
                    )
                    bundle.putString("type", "AGENT")
                    bundle.putString(
                        "desc",
                        getString(R.string.forgot_pwd_verify_desc)
                    )
                    NavigationHelper.navigateTo(
                        requireContext(),
                        "/user/ForgotPasswordVerifyActivity",
                        bundle
                    )
                }
            }
        )
        // Taps on the save-info checkbox go through onLoginClick rather than toggling the box
        // directly.
        binding.contentBinding.saveInfoCheck.setOnClickListener(this::onLoginClick)
        binding.contentBinding.loginButton.setOnClickListener(
            object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(view: View?) {
                    val elapsedTime =
                        System.currentTimeMillis() - this.lastClickTime
                    this.lastClickTime = System.currentTimeMillis()
                    if (elapsedTime < 800) return
                    viewModel.actionLogin()
                }
            }
        )
        binding.contentBinding.wxLoginIcon.setOnClickListener(
            object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(view: View?) {
                    val elapsedTime =
                        System.currentTimeMillis() - this.lastClickTime
                    this.lastClickTime = System.currentTimeMillis()
                    if (elapsedTime < 800) return
                    viewModel.loginWithThirdParty("WX")
                }
            }
        )
        binding.contentBinding.qqLoginIcon.setOnClickListener(
            object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(view: View?) {
                    val elapsedTime =
                        System.currentTimeMillis() - this.lastClickTime
                    this.lastClickTime = System.currentTimeMillis()
                    if (elapsedTime < 800) return
                    viewModel.loginWithThirdParty("QQ")
                }
            }
        )
        setupAgreementSpans()
    }

    private fun onLoginClick(view: View) {
        // 检查协议是否已同意
        if (("TRUE" == CacheStore.getDeviceString("PLUS"))) {
            // The box is enabled only for the flip and disabled again, so it stays disabled
            // between taps.
            binding.contentBinding.saveInfoCheck.setCheckBoxEnable(true)
            binding.contentBinding.saveInfoCheck.isChecked = !binding.contentBinding.saveInfoCheck.isChecked
            binding.contentBinding.saveInfoCheck.setCheckBoxEnable(false)
            return
        }
        // A null lock state counts as unlocked. When unlocked, the policy page opens and startLock
        // is called, so repeat taps while locked do nothing.
        if (viewModel.lockStateLive.value!=true) {
            openPrivacyPolicy()
            viewModel.startLock()
        }
    }

    private fun openPrivacyPolicy() {

        //从缓存中手动拼接url并进行跳转
        val protocolStatus = if (("TRUE" == CacheStore.getDeviceString("PLUS"))) "TRUE" else "FALSE"
        val targetUrl = "https://h5.example/app-agent/privacy?protocolStatus=" + protocolStatus + "&userReadKey=PLUS"

         NavigationHelper.openWebPageWithCallback(
            requireContext(),
            "/agent/web/WebAgentActivity",
            targetUrl,
            ""
        )
    }

    /**
     * A null activity is skipped by the safe call.
     */
    private fun finishHostActivity() {
        activity?.finish()
    }
}
