/*
 * Drives a screen that checks an SMS code before a username change. It exposes data-binding fields
 * for the layout and a success LiveData for the host. Property-change callbacks on phone,
 * verifyCode and the private countingDown flag recompute the two enable flags whenever one of
 * those values changes. initData fills phone, sendCode requests an SMS and starts a 60-second
 * countdown on success, and submit sends the entered code for checking.
 */
package com.dallanex.merchant.setting

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.SendSmsCheck
import app.account.api.AccountApi
import app.network2.LambdaCallback
import api.h5.ApiClient
import com.dallanex.common.utils.countVisibleChars
import com.dallanex.common.utils.maskPhone
import com.dallanex.common.utils.stripSpaces
import com.dallanex.merchant.viewmodel.MerchantViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChangeMerUserNameViewModel : MerchantViewModel() {

    /**
     * Two callbacks are registered because the phone value affects both the send-code button and
     * the submit button, so every change reruns both recomputations.
     */
    val phone: ObservableField<String> = ObservableField<String>().apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateSendCodeState()
            }
        })
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateSubmitState()
            }
        })
    }
    /**
     * Only the submit state depends on the code, so one callback is enough here.
     */
    val verifyCode: ObservableField<String> = ObservableField<String>().apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateSubmitState()
            }
        })
    }
    val submitEnabled: ObservableBoolean = ObservableBoolean()
    val sendCodeEnabled: ObservableBoolean = ObservableBoolean()
    /**
     * startCountDown overwrites this label every second and restores this initial text when it
     * finishes.
     */
    val sendCodeText: ObservableField<String> = ObservableField("获取验证码")
    private val successLiveData = MutableLiveData<Boolean>()
    /**
     * This is the read-only view of successLiveData, and it only ever receives true, after the
     * server accepts the code.
     */
    val success: LiveData<Boolean> = successLiveData

    /**
     * While this is true, its callback keeps sendCodeEnabled false even if the phone is valid.
     */
    private val countingDown: ObservableBoolean = ObservableBoolean().apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateSendCodeState()
            }
        })
    }

    fun submit() {
        // Spaces are removed before counting and sending, so "12 34 56" is checked and sent as
        // "123456".
        val code = stripSpaces(verifyCode.get())
        // With fewer than six characters an error is shown and the method returns with no request
        // and no loading indicator.
        if (countVisibleChars(code) < 6) {
            showMessage("验证码错误，请重新输入")
            return
        }
        setLoading(true)
        ApiClient.create(AccountApi::class.java).checkChangeUsernameCode(code).enqueue(
            LambdaCallback(
                { onVerifySuccess(it) },
                { onVerifyError(it) }
            )
        )
    }

    fun initData() {
        viewModelScope.launch {
            checkAccountStatus()
            // This runs after checkAccountStatus in the same coroutine, so it masks the user name
            // as it stands at that point. A changed value fires both state updates.
            phone.set(maskPhone(userNameLiveData.value))
        }
    }

    private fun onVerifySuccess(resp: Any?) {
        setLoading(false)
        successLiveData.value = true
    }

    private fun onVerifyError(it: Throwable) {
        handleException(it)
    }

    fun sendCode() {
        setLoading(true)
        ApiClient.create(AccountApi::class.java).sendSmsInfo().enqueue(LambdaCallback(
            { onSendCodeSuccess(it) },
            { onSendCodeError(it) }
        ))
    }

    /**
     * A successful reply starts the countdown, and the response body is not read.
     */
    private fun onSendCodeSuccess(resp: SendSmsCheck?) {
        setLoading(false)
        showMessage("验证码发送成功")
        startCountDown()
    }

    private fun onSendCodeError(it: Throwable) {
        handleException(it)
    }

    private fun updateSendCodeState() {
        // The button is enabled only for exactly 11 visible phone characters and no active
        // countdown. For example, 10 characters or a running countdown both give false.
        sendCodeEnabled.set(countVisibleChars(phone.get()) == 11 && !countingDown.get())
    }

    private fun updateSubmitState() {
        // Submit needs an 11-character phone and at least six code characters. Unlike submit(),
        // stripSpaces is not applied here, so countVisibleChars alone decides.
        submitEnabled.set(
            countVisibleChars(phone.get()) == 11 &&
                countVisibleChars(verifyCode.get()) >= 6
        )
    }

    private fun startCountDown() {
        viewModelScope.launch {
            countingDown.set(true)
            // The label counts 60, 59 … 1 with a one-second pause after each value, so the button
            // stays disabled for about 60 seconds. The loop is cancelled with viewModelScope if
            // the view model is cleared first.
            var remaining = 60
            while (remaining > 0) {
                sendCodeText.set("${remaining}s后获取")
                delay(1000)
                remaining--
            }
            countingDown.set(false)
            sendCodeText.set("获取验证码")
        }
    }
}
