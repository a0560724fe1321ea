/*
 * Holds the form state for changing the user name to a new phone number and runs the two network
 * calls behind it. Property callbacks on phone, verifyCode and countingDown recompute the two
 * enabled flags whenever any of them changes. requestVerifyCode sends the SMS and, on success,
 * starts a 60-second countdown that keeps the code button disabled. commit checks both inputs
 * again and posts true to result once the server accepts the change.
 */
package com.dallanex.agent.setting

import agentapi.AgentApi
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network2.LambdaCallback
import app.network3.ApiClient
import com.dallanex.agent.viewmodel.AgentViewModel
import com.dallanex.common.utils.countVisibleChars
import com.dallanex.common.utils.isValidPhone
import com.dallanex.common.utils.stripSpaces
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChangeNewUserNameViewModel : AgentViewModel() {

    val phone = ObservableField<String>()
    val verifyCode = ObservableField<String>()
    val submitEnabled = ObservableBoolean()
    val codeButtonEnabled = ObservableBoolean()
    val codeButtonText = ObservableField("获取验证码")
    /**
     * Kept private so that only onCommitSuccess can post a value; the activity sees only the
     * read-only result.
     */
    private val resultLiveData = MutableLiveData<Boolean>()
    val result: LiveData<Boolean> = resultLiveData

    private val countingDown = ObservableBoolean()

    init {
        // Phone gets two separate callbacks, one per flag, so a single phone edit refreshes both
        // the code button and the submit button.
        phone.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                refreshCodeButtonEnabled()
            }
        })
        phone.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                refreshSubmitEnabled()
            }
        })
        verifyCode.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                refreshSubmitEnabled()
            }
        })
        countingDown.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                refreshCodeButtonEnabled()
            }
        })
    }

    fun commit() {
        // The inputs are checked again here after stripping spaces, because the enabled flags only
        // count characters and do not check the phone format.
        val phoneValue = stripSpaces(phone.get())
        if (!isValidPhone(phoneValue)) {
            showMessage("手机号格式错误，请重新输入")
            return
        }
        val code = stripSpaces(verifyCode.get())
        if (countVisibleChars(code) < 6) {
            showMessage("验证输入错误，请重新输入")
            return
        }
        setLoading(true)
        // The arguments go as code, then phone; on failure handleException takes over and result
        // is not posted.
        ApiClient.createService(AgentApi::class.java)
            .changeUsername(code, phoneValue)
            .enqueue(LambdaCallback(
                { onCommitSuccess(it) },
                { onCommitError(it) }
            ))
    }

    private fun onCommitSuccess(data: Any?) {
        setLoading(false)
        resultLiveData.value = true
    }

    private fun onCommitError(t: Throwable) {
        handleException(t)
    }

    private fun onCodeSent(data: Any?) {
        setLoading(false)
        showMessage("验证码发送成功")
        startCountDown()
    }

    private fun onCodeError(t: Throwable) {
        handleException(t)
    }

    fun requestVerifyCode() {
        val phoneValue = stripSpaces(phone.get())
        if (!isValidPhone(phoneValue)) {
            showMessage("手机号格式错误，请重新输入")
            return
        }
        setLoading(true)
        ApiClient.createService(AgentApi::class.java)
            .sendChangeUserNameSms(phoneValue)
            .enqueue(LambdaCallback(
                { onCodeSent(it) },
                { onCodeError(it) }
            ))
    }

    // Counts down 60 seconds before another code may be requested
    private fun startCountDown() {
        // The loop sets the label before each one-second delay, so the label goes from 60s down to
        // 1s. The reset comes about 60 seconds after the start, and because the loop runs in
        // viewModelScope it ends when the ViewModel is cleared.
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

    private fun refreshCodeButtonEnabled() {
        // Example: a phone with 11 visible characters enables the button only while countingDown
        // is false, so the button stays disabled for the whole countdown.
        codeButtonEnabled.set(
            (countVisibleChars(phone.get()) == 11) && !(countingDown.get()))
    }

    private fun refreshSubmitEnabled() {
        // Unlike commit, this needs exactly 11 characters in phone and at least 6 in verifyCode,
        // and it does not check the phone format.
        submitEnabled.set(
            countVisibleChars(phone.get()) == 11 &&
                    countVisibleChars(verifyCode.get()) >= 6
        )
    }
}
