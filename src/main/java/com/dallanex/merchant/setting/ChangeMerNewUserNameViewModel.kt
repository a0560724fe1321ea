/*
 * Drives the form for changing the account's phone number. Two-way bound phone and code fields
 * recompute the send-code and submit button flags on every change, and a coroutine countdown holds
 * the send button disabled for 60 seconds after a successful SMS request. Each send or commit
 * method strips and rechecks the phone, sets loading, calls AccountApi, and reports the outcome
 * through showMessage, errorMessage or verifyResult. The countdown is started only from a success
 * callback, so the send button re-enables only when the phone counts 11 visible characters and no
 * countdown is running.
 */
package com.dallanex.merchant.setting

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.h5.ApiClient
import app.account.api.AccountApi
import app.model.SendSmsCheck
import app.network2.LambdaCallback
import com.dallanex.common.utils.countVisibleChars
import com.dallanex.common.utils.isValidPhone
import com.dallanex.common.utils.stripSpaces
import com.dallanex.merchant.viewmodel.MerchantViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 修改更换手机号 - ViewModel
 */
class ChangeMerNewUserNameViewModel : MerchantViewModel() {

    // ==================== 双向绑定字段 ====================

    val phone = ObservableField<String>().apply {
        // Two callbacks are attached, so any phone change refreshes both button flags; each writes
        // a different flag, so their order does not matter.
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateSendCodeEnabled()
            }
        })
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateSubmitEnabled()
            }
        })
    }

    val code = ObservableField<String>().apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateSubmitEnabled()
            }
        })
    }

    // ==================== 按钮状态 ====================

    val submitEnabled = ObservableBoolean(false)
    val sendCodeEnabled = ObservableBoolean(false)
    val codeButtonText = ObservableField("获取验证码")
    /**
     * Its callback reruns updateSendCodeEnabled, so the send button unlocks when the countdown
     * ends even if the phone never changes.
     */
    private val countingDown = ObservableBoolean(false).apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateSendCodeEnabled()
            }
        })
    }

    // ==================== 一次性事件 LiveData ====================

    private val _verifyResult = MutableLiveData<Boolean>()
    val verifyResult: LiveData<Boolean> = _verifyResult

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    // ==================== 业务逻辑 ====================

    private fun updateSendCodeEnabled() {
        // For example, an 11-character phone with no countdown enables sending; a 10-character
        // phone, or any running countdown, disables it.
        val lengthCheck = countVisibleChars(phone.get()) == 11
        sendCodeEnabled.set(lengthCheck && !countingDown.get())
    }

    private fun updateSubmitEnabled() {
        val phoneCheck = countVisibleChars(phone.get()) == 11
        // Submit needs both checks, so an 11-character phone with a 5-character code leaves submit
        // disabled.
        val codeCheck = countVisibleChars(code.get()) >= 6
        submitEnabled.set(phoneCheck && codeCheck)
    }

    /**
     * 开始60秒倒计时
     */
    private fun startCountDown() {
        // The loop runs in viewModelScope and stops when the ViewModel is cleared. Each of the 60
        // ticks shows the remaining seconds, from 60s down to 1s, and waits one second. The label
        // resets only after the last wait, about 60 seconds in total.
        viewModelScope.launch {
            countingDown.set(true)
            for (i in 60 downTo 1) {
                codeButtonText.set("${i}s后获取")
                delay(1000)
            }
            countingDown.set(false)
            codeButtonText.set("获取验证码")
        }
    }

    /**
     * 提交更换手机号
     */
    fun commit() {
        // Inputs are checked again here and the method stops at the first failure with a message,
        // before any loading state is set.
        val phoneValue = stripSpaces(phone.get())
        if (!isValidPhone(phoneValue)) {
            showMessage("手机号格式错误，请重新输入")
            return
        }
        val codeValue = stripSpaces(code.get())
        if (countVisibleChars(codeValue) < 6) {
            showMessage("验证输入错误，请重新输入")
            return
        }

        // On success the loading state is cleared and verifyResult becomes true; any failure is
        // passed to handleException.
        setLoading(true)
        ApiClient.create(AccountApi::class.java).changeUsername(codeValue, phoneValue)
            .enqueue(LambdaCallback(
                {
                    setLoading(false)
                    _verifyResult.value = true
                },
                { handleException(it) }
            ))
    }

    /**
     * 带预检查的发送验证码
     */
    fun sendCodeWithPrecheck() {
        val phoneValue = stripSpaces(phone.get())
        if (!isValidPhone(phoneValue)) {
            showMessage("手机号格式错误，请重新输入")
            return
        }

        setLoading(true)
        ApiClient.create(AccountApi::class.java).sendChangeUserNameSms(phoneValue).enqueue(
            LambdaCallback(
                { it: SendSmsCheck? ->
                    setLoading(false)
                    // A null response or blank tips counts as success and starts the countdown. A
                    // non-blank tip goes to errorMessage, and the countdown does not start.
                    if (it?.tips.isNullOrBlank()) {
                        showMessage("验证码发送成功")
                        startCountDown()
                    } else {
                        _errorMessage.value = it?.tips
                    }
                },
                { handleException(it) }
            )
        )
    }

    /**
     * 发送验证码
     */
    fun sendVerifyCode() {
        val phoneValue = stripSpaces(phone.get())
        if (!isValidPhone(phoneValue)) {
            showMessage("手机号格式错误，请重新输入")
            return
        }

        setLoading(true)
        // Unlike sendCodeWithPrecheck, this method does not read the response body; any success
        // shows the message and starts the countdown.
        ApiClient.create(AccountApi::class.java).sendChangeUsernameSmsConfirm(phoneValue)
            .enqueue(LambdaCallback(
                {
                    setLoading(false)
                    showMessage("验证码发送成功")
                    startCountDown()
                },
                { handleException(it) }
            ))
    }
}
