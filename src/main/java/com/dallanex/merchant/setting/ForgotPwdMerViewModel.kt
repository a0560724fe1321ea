/*
 * Holds the forgot-password form state and makes the two account API calls behind it. Callbacks
 * registered in init keep canSendCode and canSubmit in step with phone, verifyCode and the private
 * counting flag. These flags change only when one of the watched fields is set. requestSmsCode
 * starts a 60-second countdown once a code is sent. verifySmsCode publishes a Bundle with the
 * checked code through result, which the screen observes to move on.
 */
package com.dallanex.merchant.setting

import android.os.Bundle
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.h5.ApiClient
import app.account.api.AccountApi
import app.network2.LambdaCallback
import com.dallanex.common.utils.countVisibleChars
import com.dallanex.common.utils.maskPhone
import com.dallanex.common.utils.stripSpaces
import com.dallanex.merchant.viewmodel.MerchantViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ForgotPwdMerViewModel : MerchantViewModel() {

    val phone = ObservableField<String>()
    val verifyCode = ObservableField<String>()

    val canSubmit = ObservableBoolean()
    val canSendCode = ObservableBoolean()

    /**
     * Label for the code button. During the countdown it shows the remaining seconds, and
     * afterwards it is set back to this starting text.
     */
    val countDownText = ObservableField("获取验证码")

    /**
     * Only verifySmsCode writes this; the screen sees it through the read-only result.
     */
    private val resultData = MutableLiveData<Bundle>()
    val result: LiveData<Bundle> = resultData

    /**
     * True while the resend countdown runs, and it keeps canSendCode false even when the phone is
     * valid.
     */
    private val counting = ObservableBoolean()

    init {
        phone.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Sending needs exactly 11 visible characters in phone and no countdown running.
                // For example, a 10-character phone or an active countdown leaves it false.
                canSendCode.set(phone.let { countVisibleChars(it.get()) == 11 && !counting.get() })

            }
        })
        phone.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Both fields are checked on every change: phone needs exactly 11 visible
                // characters and verifyCode at least 6. So an 11-character phone with a
                // 5-character code keeps submit off.
                canSubmit.set(arrayOf(phone, verifyCode).all {
                    when (it) {
                        phone -> countVisibleChars(it.get()) == 11
                        else -> countVisibleChars(it.get()) >= 6
                    }
                })

            }
        })
        // Same rule as the phone callback, so editing either field re-evaluates canSubmit.
        verifyCode.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                canSubmit.set(arrayOf(phone, verifyCode).all {
                    when (it) {
                        phone -> countVisibleChars(it.get()) == 11
                        else -> countVisibleChars(it.get()) >= 6
                    }
                })
            }
        })
        // Re-evaluates canSendCode when a countdown starts or ends, since the phone may not change
        // in between.
        counting.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                canSendCode.set(phone.let { countVisibleChars(it.get()) == 11 && !counting.get() })
            }
        })
    }

    fun requestSmsCode() {
        setLoading(true)
        // On success, loading is cleared, a message is shown and the countdown is launched in
        // viewModelScope, so it stops if the view model is cleared.
        ApiClient.create(AccountApi::class.java)
            .sendSmsInfo()
            .enqueue(LambdaCallback(onSuccess = {
                setLoading(false)
                showMessage("验证码发送成功")
                viewModelScope.launch {
                    counting.set(true)
                    // Counts 60, 59 … 1 with a one-second pause after each, so sending stays
                    // blocked for about 60 seconds.
                    for (i in 60 downTo 1) {
                        countDownText.set("${i}s后获取")
                        delay(1000)
                    }
                    counting.set(false)
                    countDownText.set("获取验证码")
                }
            }, onFailure = {
                handleException(it)
            }))
    }

    fun verifySmsCode() {
        // Spaces are removed before both the length check and the request, so the stripped text is
        // what is sent and what goes into smsCode.
        val code = stripSpaces(verifyCode.get())
        if (countVisibleChars(code) < 6) {
            showMessage("验证码错误，请重新输入")
            return
        }
        setLoading(true)
        // Each success posts a new Bundle, and being a fresh object lets the screen's identity
        // check treat it as unhandled.
        ApiClient.create(AccountApi::class.java)
            .checkSmsInfo(code)
            .enqueue(LambdaCallback(onSuccess = {
                setLoading(false)
                val dataBundle = Bundle()
                dataBundle.putString("smsCode", code)
                resultData.value = dataBundle
            }, onFailure = {
                handleException(it)
            }))
    }

    fun initData() {
        viewModelScope.launch {
            checkAccountStatus()
            // Runs after checkAccountStatus in the same coroutine. Setting phone fires the init
            // callbacks, which recompute both flags from maskPhone's result.
            phone.set(maskPhone(userNameLiveData.value))
        }
    }
}
