/*
 * Binds a phone number to a merchant identified by the ID number and settlement card number
 * injected as route parameters. The primary button opens a slide verification dialog; once it
 * passes, an SMS code request is sent, and on success a 60-second countdown runs on the button.
 * The secondary button checks that two input fields match, then submits the bind request and opens
 * the success page. Both requests read the injected fields, so injection in onCreate has to happen
 * before any click.
 */
package com.dallanex.linkageplus.user

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.common.viewmodel.BtnAvailableVM
import com.dallanex.linkageplus.R
import com.dallanex.linkageplus.databinding.ActivityBindPhoneForPosMerBinding
import api.h5.ApiClient
import app.account.api.AccountApi
import app.activity2.dismissLoading
import app.activity2.handleError
import app.activity2.obtainViewModel
import app.activity2.showLoading
import app.dialogs.DialogHelper
import app.network2.LambdaCallback
import app.timing.MainThread
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import router.Router

/**
 * 绑定手机号（POS商户）
 *
 * 参数：身份证号、结算卡号，通过ARouter参数传入
 * 绑定成功 → 绑定POS商户成功页
 */
@Route(path = "/user/BindPhoneForPosMerActivity")
class BindPhoneForPosMerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_bind_phone_for_pos_mer)
        binding.viewModel = obtainViewModel(BtnAvailableVM::class.java)
        //ARouter注入参数
        Router.getInstance().inject(this)
        // 先做滑块验证，通过后延迟1秒发送验证码并关闭弹窗
        binding.primaryBtn.debouncedClick {
            DialogHelper.showSlideVerifyDialog(this) { dialog ->
                MainThread.postDelayed(1000L) {
                    requestVerifyCode()
                    dialog?.dismissAllowingStateLoss()
                }
            }
        }
        binding.secondaryBtn.debouncedClick { doBindPhone() }
        binding.backIv.debouncedClick { onBackPressed() }
    }

    /**
     * Casts the base class binding to this layout's type, so it is only valid after bind() has run
     * in onCreate.
     */
    override val binding: ActivityBindPhoneForPosMerBinding
        get() = super.binding as ActivityBindPhoneForPosMerBinding

    /** 参数：身份证号 */
    @Autowired
    @JvmField
    var idcardNo: String? = null

    /** 参数：结算卡号 */
    @Autowired
    @JvmField
    var settleCardNo: String? = null

    /**
     * Runs in lifecycleScope, so the countdown stops if the activity is destroyed. The viewModel's
     * agreeChecked flag is set to true for the whole countdown and back to false at the end.
     */
    fun startCountDown() {
        lifecycleScope.launch {
            binding.viewModel?.agreeChecked?.set(true)
            // Shows "60s后获取" first and "1s后获取" last, one second apart, which is 60 updates and
            // about 60 seconds in total.
            for (i in 60 downTo 1) {
                binding.primaryBtn.text = "${i}s后获取"
                delay(1000)
            }
            binding.viewModel?.agreeChecked?.set(false)
            binding.primaryBtn.text = "获取验证码"
        }
    }

    /** 发送验证码 */
    private fun requestVerifyCode(){
        showLoading()
        val binding = binding
        // The phone number sent comes from passwordInput. Missing route parameters are sent as
        // empty strings.
        val newPwd = binding.passwordInput.textWithoutSpace
        val call = ApiClient.create(AccountApi::class.java).bindPhoneNoSms(
            identityNo = idcardNo.orEmpty(),
            bankAccountNo = settleCardNo.orEmpty(),
            phoneNo = newPwd.orEmpty()
        )
        call.enqueue(LambdaCallback(
            onSuccess = {
                dismissLoading()
                showToast("验证码发送成功")
                startCountDown()
            },
            onFailure = {
                handleError(it)
            }
        ))
    }

    /** 绑定 */
    private fun doBindPhone() {
        val binding = binding
        val phone = binding.codeInput.text.toString()
        // The text in codeInput must equal the text in phoneInput. If they differ, the method
        // shows a toast and returns before any loading or network call.
        if (phone != binding.phoneInput.text.toString()){
            showToast("密码两次输入不一致，请重新输入")
            return
        }
        showLoading()
        val newPwd = binding.passwordInput.textWithoutSpace
        // Field mapping: phoneNo comes from passwordInput, checkCode comes from confirmInput, and
        // password is the codeInput text checked above.
        val call = ApiClient.create(AccountApi::class.java).bindPhoneNo(
            identityNo = idcardNo.orEmpty(),
            bankAccountNo = settleCardNo.orEmpty(),
            phoneNo = newPwd.orEmpty(),
            checkCode = binding.confirmInput.textWithoutSpace.orEmpty(),
            password = phone
        )
        call.enqueue(LambdaCallback(
            onSuccess = {
                dismissLoading()
                NavigationHelper.navigate(this, "/user/BindPosMerSuccActivity")
            },
            onFailure = { handleError(it) }))
    }

}

/** 800毫秒内的重复点击不响应 */
private inline fun View.debouncedClick(crossinline action: () -> Unit) {
    // Each view captures its own timestamp. It starts at zero, so the first click always runs the
    // action.
    var lastClickTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        val interval = now - lastClickTime
        // The time is stored before the interval check, so ignored clicks also restart the window.
        // For example, with clicks at 0, 500 and 1000 ms after a first accepted click, the second
        // and third are both ignored, because each falls within 800 ms of the previous click.
        lastClickTime = System.currentTimeMillis()
        if (interval < 800L) {
            return@setOnClickListener
        }
        action()
    }
}
