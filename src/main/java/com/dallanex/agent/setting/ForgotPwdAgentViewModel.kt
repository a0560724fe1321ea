/*
 * Keeps the form state for the agent pay-password reset screen. The phone field gets the masked
 * account id, the code field holds user input, and change callbacks recompute the canGetCode and
 * canSubmit flags. A successful code send starts a 60-second countdown that holds canGetCode
 * false. A successful code check posts a Bundle carrying smsCode to bundleResult, and the activity
 * navigates with it.
 */
package com.dallanex.agent.setting

import android.os.Bundle
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import agentapi.AgentApi
import app.network2.LambdaCallback
import com.dallanex.agent.viewmodel.AgentViewModel
import com.dallanex.common.utils.countVisibleChars
import com.dallanex.common.utils.maskPhone
import com.dallanex.common.utils.stripSpaces
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.network3.ApiClient

class ForgotPwdAgentViewModel : AgentViewModel() {
    /**
     * Both flags depend on the phone, so a change here recomputes each of them.
     */
    val phoneField = ObservableField<String>().apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateGetCodeState()
            }
        })
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateSubmitEnabled()
            }
        })
    }
    /**
     * The code affects only canSubmit.
     */
    val codeField = ObservableField<String>().apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateSubmitEnabled()
            }
        })
    }
    val canSubmit = ObservableBoolean()
    val canGetCode = ObservableBoolean()
    val countText = ObservableField("获取验证码")
    /**
     * Only this class writes results; the activity sees the read-only bundleResult.
     */
    private val _bundleLiveData = MutableLiveData<Bundle>()
    val bundleResult: LiveData<Bundle> get() = _bundleLiveData
    /**
     * Flips at the start and end of each countdown, which re-evaluates canGetCode.
     */
    private val isCounting = ObservableBoolean().apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateGetCodeState()
            }
        })
    }

    private fun verifyCode(checkCode: String) {
        setLoading(true)
        // Loading stays on until a reply comes. The response itself is not read, and failures go
        // to handleException.
        ApiClient.createService(AgentApi::class.java).checkSmsInfo(checkCode)
            .enqueue(LambdaCallback(
                onSuccess = { response ->
                    setLoading(false)
                    val bundle = Bundle().apply {
                        // A new Bundle for each success lets the activity's reference check tell
                        // it apart from one it already handled.
                        putString("smsCode", checkCode)
                    }
                    _bundleLiveData.value = bundle
                },
                onFailure = { throwable ->
                    handleException(throwable)
                })
            )
    }

    fun loadInitData() {
        viewModelScope.launch {
            // 获取账号并做脱敏处理
            checkAccountStatus()
            // The account id is read only after checkAccountStatus returns inside this coroutine.
            phoneField.set(maskPhone(getAccountIdLiveData().value))
        }
    }

    /**
     * 手机号为11位并且未在倒计时时才允许点击发送按钮
     */
    private fun updateGetCodeState() {
        // Example: a phone with 11 visible characters gives true while idle but false for the
        // whole countdown, and 10 or 12 characters give false.
        canGetCode.set(
            countVisibleChars(phoneField.get()) == 11 && isCounting.get().not()
        )
    }

    fun requestSendCode() {
        setLoading(true)
        ApiClient.createService(AgentApi::class.java).sendSmsInfo()
            .enqueue(LambdaCallback(
                onSuccess = {
                    setLoading(false)
                    showMessage("验证码发送成功")
                    startCountDown() // 验证码发送成功后启动倒计时
                },
                onFailure = { throwable ->
                    handleException(throwable)
                })
            )
    }

    /**
     * 启动倒计时，在成功获取验证码后调用
     */
    private fun startCountDown() {
        viewModelScope.launch {
            isCounting.set(true) // 设置为倒计时状态
            // The label steps from 60s后获取 down to 1s后获取, once per second, so getting a code stays
            // blocked for about 60 seconds. The loop stops if viewModelScope is cancelled.
            var timeLeft = 60 // 倒计时时间
            while (timeLeft > 0) {
                countText.set("${timeLeft}s后获取") // 更新按钮文案
                delay(1000) // 每秒更新一次
                timeLeft--
            }
            isCounting.set(false) // 倒计时结束，恢复可点击状态
            countText.set("获取验证码") // 恢复按钮文案
        }
    }

    private fun updateSubmitEnabled() {
        // Example: with an 11-character phone, the code 12345 gives false, while 123456 or
        // anything longer gives true.
        canSubmit.set(
            countVisibleChars(phoneField.get()) == 11 &&
                    countVisibleChars(codeField.get()) >= 6
        )
    }

    fun onGetCodeClick() {
        // Spaces are removed before the code is sent for checking.
        verifyCode(stripSpaces(codeField.get()))
    }
}
