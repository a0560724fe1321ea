/*
 * Holds the form state and network calls for the SMS verification screen. Changes to phone,
 * checkCode and the private countdown flag trigger callbacks that recompute sendEnabled and
 * submitEnabled. sendVerifyCode and verify choose one of two API clients by the type string, AGENT
 * or MERCHANT. A successful send starts a 60-second countdown that blocks sending and relabels the
 * button. A successful check publishes a Bundle with userName and checkCode on result for the
 * activity to act on.
 */
package com.dallanex.linkageplus.user

import android.os.Bundle
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.api.AccountApi
import agentapi.AgentApi
import api.h5.ApiClient
import app.network2.LambdaCallback
import com.dallanex.common.ui.component.BaseViewModel
import com.dallanex.common.utils.countVisibleChars
import com.dallanex.common.utils.isValidPhone
import com.dallanex.common.utils.stripSpaces
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ForgotPasswordVerifyViewModel : BaseViewModel() {
    /**
     * The phone feeds both rules, so each change rechecks sending and submitting.
     */
    val phone: ObservableField<String> = ObservableField<String>().apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                refreshSendState()
            }
        })
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                refreshSubmitState()
            }
        })
    }
    val checkCode: ObservableField<String> = ObservableField<String>().apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                refreshSubmitState()
            }
        })
    }
    /**
     * Both start false, so both actions stay off until the fields first change.
     */
    val submitEnabled: ObservableBoolean = ObservableBoolean()
    val sendEnabled: ObservableBoolean = ObservableBoolean()
    val verifyCodeText: ObservableField<String> =
        ObservableField("获取验证码")
    /**
     * Only this class writes results; each success posts a fresh Bundle, which the activity tells
     * apart from a replayed one by identity.
     */
    private val resultData: MutableLiveData<Bundle> =
        MutableLiveData()
    val result: LiveData<Bundle> = resultData
    private val countingDown: ObservableBoolean = ObservableBoolean().apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                refreshSendState()
            }
        })
    }

    // Sending is allowed for an 11-digit phone number while no countdown is running
    private fun refreshSendState() {
        // The count must be exactly 11: 10 or 12 disables sending, as does a running countdown
        // whatever the number.
        sendEnabled.set(countVisibleChars(phone.get()) == 11 && !countingDown.get())
    }

    fun sendVerifyCode(userType: String?) {
        // The button state uses the raw text, but the request uses the space-stripped number,
        // which must also pass isValidPhone, or only a message is shown.
        val phone = stripSpaces(phone.get())
        if (!isValidPhone(phone)) {
            showMessage("手机号格式错误，请重新输入")
            return
        }
        setLoading(true)
        // Any other type, including null, sends no request and ends the loading.
        when (userType) {
            "AGENT" -> app.network3.ApiClient.createService(AgentApi::class.java)
                .sendLoseLoginPassCode(phone)
                .enqueue(LambdaCallback({ onAgentSendSuccess(it) }, { onAgentSendError(it) }))
            "MERCHANT" -> ApiClient.create(AccountApi::class.java)
                .sendLoseLoginPassCode(phone)
                .enqueue(LambdaCallback({ onMerchantSendSuccess(it) }, { onMerchantSendError(it) }))
            else -> setLoading(false)
        }
    }

    /**
     * The response body is not read; the countdown starts only on the success callback.
     */
    private fun onAgentSendSuccess(it: Any?) {
        setLoading(false)
        showMessage("验证码发送成功")
        startCountDown()
    }

    /**
     * Failures go to handleException and start no countdown, so sendEnabled is left as it was.
     */
    private fun onAgentSendError(it: Throwable) {
        handleException(it)
    }

    private fun onMerchantSendSuccess(it: Any?) {
        setLoading(false)
        showMessage("验证码发送成功")
        startCountDown()
    }

    private fun onMerchantSendError(it: Throwable) {
        handleException(it)
    }

    /**
     * Runs in viewModelScope, so the countdown stops if the view model is cleared; countingDown
     * stays true for the whole run, which keeps sendEnabled false.
     */
    private fun startCountDown() {
        viewModelScope.launch {
            countingDown.set(true)
            // The label shows 60 down to 1 with a fixed suffix, each for one second, so about 60
            // seconds pass before the idle label returns.
            for (i in 60 downTo 1) {
                verifyCodeText.set("${i}s后获取")
                delay(1000)
            }
            countingDown.set(false)
            verifyCodeText.set("获取验证码")
        }
    }

    /**
     * Only the phone is validated here; the code's length rule exists only in refreshSubmitState.
     */
    fun validateAndVerify(userType: String?) {
        val phone = stripSpaces(phone.get())
        val checkCode = stripSpaces(checkCode.get())
        if (!isValidPhone(phone)) {
            showMessage("手机号格式错误，请重新输入")
            return
        }
        verify(userType, phone, checkCode)
    }

    /**
     * Takes values that are already cleaned; the type picks the client as in sendVerifyCode, and
     * an unknown type just clears loading.
     */
    fun verify(userType: String?, userName: String, checkCode: String) {
        setLoading(true)
        when (userType) {
            "AGENT" -> app.network3.ApiClient.createService(AgentApi::class.java)
                .checkLoseLoginPassCode(userName, checkCode)
                .enqueue(
                    LambdaCallback(
                        { onAgentVerifySuccess(userName, checkCode, it) },
                        { onAgentVerifyError(it) })
                )
            "MERCHANT" -> ApiClient.create(AccountApi::class.java)
                .checkLoseLoginPassCode(userName, checkCode)
                .enqueue(
                    LambdaCallback(
                        { onMerchantVerifySuccess(userName, checkCode, it) },
                        { onMerchantVerifyError(it) })
                )
            else -> setLoading(false)
        }
    }

    // Submitting needs an 11-digit phone number and a code of at least 6 characters
    private fun refreshSubmitState() {
        // With a phone counting 11, a code counting 5 keeps submitting off, and one counting 6 or
        // more turns it on.
        submitEnabled.set(countVisibleChars(phone.get()) == 11 && countVisibleChars(checkCode.get()) >= 6)
    }

    private fun onMerchantVerifyError(it: Throwable) {
        handleException(it)
    }

    /**
     * Setting the value notifies the activity's observer, which adds fromPath and type to this
     * same Bundle before navigating.
     */
    private fun onMerchantVerifySuccess(userName: String?, checkCode: String?, it: Any?) {
        setLoading(false)
        val data = Bundle()
        data.putString("userName", userName)
        data.putString("checkCode", checkCode)
        resultData.value = data
    }

    private fun onAgentVerifyError(it: Throwable) {
        handleException(it)
    }

    /**
     * The agent path stores its code under the same checkCode key, so the next screen gets the
     * same keys for either type.
     */
    private fun onAgentVerifySuccess(userName: String?, smsVerifyCode: String?, it: Any?) {
        setLoading(false)
        val data = Bundle()
        data.putString("userName", userName)
        data.putString("checkCode", smsVerifyCode)
        resultData.value = data
    }
}
