/*
 * Runs the phone-and-code registration screen. It inflates the layout, binds RegisterViewModel to
 * it and turns taps into view-model calls. Sending a code first passes through a slide-verify
 * dialog. The view model answers through LiveData: navigationTarget carries the phone number that
 * opens the set-password page, and agreementHint shakes the content layout. The agreement checkbox
 * and the clickable spans in the hint text both open the privacy page, with the checkbox guarded
 * by the view model's 800 ms submit lock or toggled directly when the PLUS device flag is TRUE.
 */
package com.dallanex.linkageplus.user

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import app.dialogs.DialogHelper
import app.timing.MainThread
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.CacheStore
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.linkageplus.R
import com.dallanex.linkageplus.databinding.ActivityRegisterBinding

@Route(path = "/user/register")
class RegisterActivity : BaseActivity() {

    /**
     * Casts the base binding to this screen's type; every use below comes after
     * bind(R.layout.activity_register) in onCreate.
     */
    override val binding: ActivityRegisterBinding get() {
        return super.binding as ActivityRegisterBinding
    }

    /**
     * Casts the base view model to RegisterViewModel; every use comes after bindViewModel in
     * onCreate.
     */
    override val viewModel: RegisterViewModel get() {
        return super.viewModel as RegisterViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 1. 加载布局并绑定 ViewModel
        bind(R.layout.activity_register)
        bindViewModel(RegisterViewModel::class.java)
        // Hands the view model to the layout so its Observable fields drive the views, and makes
        // this activity the lifecycle owner for bound LiveData.
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        changeStatusBar(false)

        // 2. 监听 ViewModel 事件
        // A user name already held when the screen is created was handled by an earlier instance.
        var skipRedelivery = viewModel.navigationTarget.value != null
        // LiveData replays its latest value to a new observer, and that first replayed delivery
        // clears the flag; with a null value at creation nothing is replayed and every later value
        // navigates.
        viewModel.navigationTarget.observe(this) { userName ->
            if (skipRedelivery) skipRedelivery = false else openSetPasswordPage(userName)
        }
        // checkAgreed() sets this to true when register() runs without agreement; false values,
        // including the initial one, do nothing.
        viewModel.agreementHint.observe(this) { needAnimate ->
            if (needAnimate) {
                // 提示用户勾选协议的动画
                DialogHelper.shakeView(binding.contentLayout, 0.9f,1.1f, 3f,2000)
            }
        }

        // 3. 绑定 Activity 专属 UI 事件
        initUI()
    }

    /**
     * 【初始化 UI 事件】
     */
    private fun initUI() {
        // 绑定发送验证码事件（先弹出滑动验证）
        binding.sendCodeText.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own timestamp, starting at 0 so the first tap always passes
            // the 800 ms check.
            private var lastClick: Long = 0

            override fun onClick(v: View) {
                val now: Long = System.currentTimeMillis()
                val interval: Long = now - lastClick
                // Updated even for ignored taps, so taps less than 800 ms apart keep being
                // blocked: taps at 1000, 1500 and 2100 ms give intervals 1000, 500 and 600, and
                // only the first runs.
                lastClick = System.currentTimeMillis()
                if (interval < 800) {
                    return
                }
                DialogHelper.showSlideVerifyDialog(this@RegisterActivity, { dialog ->
                    MainThread.postDelayed(800, Runnable {
                        viewModel.sendVerifyCode()
                        dialog?.dismissAllowingStateLoss()
                    })
                })
            }
        })

        // 绑定注册事件
        binding.registerButton.setOnClickListener(object : View.OnClickListener {
            private var lastClick: Long = 0

            override fun onClick(v: View) {
                val now: Long = System.currentTimeMillis()
                val interval: Long = now - lastClick
                lastClick = System.currentTimeMillis()
                if (interval < 800) {
                    return
                }

                // Phone and agreement checks happen inside register(); success reaches this screen
                // through navigationTarget.
                viewModel.register()
            }
        })


        // 绑定跳转到登录事件
        binding.subtitleText.setOnClickListener(object : View.OnClickListener {
            private var lastClick: Long = 0

            override fun onClick(v: View) {
                val now: Long = System.currentTimeMillis()
                val interval: Long = now - lastClick
                lastClick = System.currentTimeMillis()
                if (interval < 800) {
                    return
                }

                // Opens the login route; this handler does not call finish().
                NavigationHelper.navigate(this@RegisterActivity, "/user/login")
            }
        })
        // 点击协议复选框时，打开隐私协议页面
        binding.agreementCheckBox.setOnClickListener {
            // 获取当前协议状态和锁状态
            if ("TRUE" == CacheStore.getDeviceString("PLUS")) {
                // 点击后直接改变状态，并设置为不可点击
                binding.agreementCheckBox.setCheckBoxEnable(true)
                // With PLUS set to TRUE the checkbox is enabled only for the toggle and disabled
                // again right after, and no privacy page opens.
                binding.agreementCheckBox.isChecked = !binding.agreementCheckBox.isChecked
                binding.agreementCheckBox.setCheckBoxEnable(false)
                return@setOnClickListener
            }
            // A null lock value counts as unlocked; opening the page and starting the 800 ms lock
            // together stop a quick second tap from opening another privacy page.
            if (viewModel.submitLock.value != true) {
                openPrivacyPolicy()
                viewModel.startSubmitLock()
            }
        }
        // 设置协议文本（并给“隐私政策”等部分加点击事件）
        setupAgreementText()
    }

    /**
     * 设置协议文本，使“隐私政策”和“用户服务协议”可点击
     */
    fun setupAgreementText() {
        // The span offsets below are fixed character positions in this string resource, so
        // changing its wording or a translation must keep them in step.
        val fullText: String = getString(R.string.agree_protocol_desc)
        val spannable: SpannableString = SpannableString(fullText)

        // “隐私政策” 的点击
        val privacyClick: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openPrivacyPolicy()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }
        // “服务协议” 的点击
        val agreementClick: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                NavigationHelper.openWebPage(
                    this@RegisterActivity,
                    "/merchant/web/WebMerchantActivity",
                    "https://h5.merchant-portal.example/app-merchant/agreement",
                    "用户服务协议"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }

        // End offsets are exclusive: characters 2 to 7 open the privacy page and 9 to 16 the
        // service agreement; character 8 between them is not clickable.
        spannable.setSpan(privacyClick, 2, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(agreementClick, 9, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 颜色设置
        spannable.setSpan(
            ForegroundColorSpan(getResources().getColor(com.dallanex.common.R.color.main_red_color)),
            2,
            8,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The colour spans cover the same ranges as the click spans, adding the main red colour to
        // both links, whose underline updateDrawState removes.
        spannable.setSpan(
            ForegroundColorSpan(getResources().getColor(com.dallanex.common.R.color.main_red_color)),
            9,
            17,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.hintText.setText(spannable)
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        binding.hintText.setMovementMethod(LinkMovementMethod.getInstance())
    }

    /**
     * 打开隐私政策页面
     */
    fun openPrivacyPolicy() {
        // Any cached PLUS result other than exactly "TRUE", null included, puts
        // protocolStatus=FALSE in the URL.
        var status = "FALSE"
        if ("TRUE" == CacheStore.getDeviceString("PLUS")) {
            status = "TRUE"
        }
        NavigationHelper.openWebPage(
            this@RegisterActivity,
            "/merchant/web/WebMerchantActivity",
            "https://h5.merchant-portal.example/app-merchant/privacy?protocolStatus=$status&userReadKey=PLUS",
            "隐私政策"
        )
    }

    /**
     * 跳转到设置密码页面
     *
     * @param userName 用户名
     */
    fun openSetPasswordPage(userName: String) {
        // The set-password page receives the verified phone number as userName, the route to open
        // next and a MERCHANT_REGISTER type tag.
        val bundle: Bundle = Bundle()
        bundle.putString("userName", userName)
        bundle.putString("targetPath", "/merchant/main/MainActivity")
        bundle.putString("type", "MERCHANT_REGISTER")
        NavigationHelper.navigateTo(this@RegisterActivity, "/user/SetNewPasswordActivity", bundle)
    }
}
