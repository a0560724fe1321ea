/*
 * Drives the SMS verification step. The phone and code fields are bound to the layout, and their
 * property callbacks recompute whether the send and submit buttons are enabled. loadInitData fills
 * in the masked phone. sendVerifyCode requests an SMS and, on success, starts a 60-second
 * countdown that blocks resending. submitVerifyCode posts the code with the settle type and
 * publishes true on result when the call succeeds.
 */
package com.dallanex.merchant.setting

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.account.AccountApi
import api.h5.ApiClient
import app.network2.LambdaCallback
import com.dallanex.common.utils.countVisibleChars
import com.dallanex.common.utils.maskPhone
import com.dallanex.common.utils.stripSpaces
import com.dallanex.merchant.viewmodel.MerchantViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 商户中心-设置-切换结算方式-修改结算方式手机号验证码
 */
class ChangeSettleWayVerifyViewModel : MerchantViewModel() {
    /**
     * 手机号
     */
    val phone = ObservableField<String>()

    /**
     * 验证码
     */
    val verifyCode = ObservableField<String>()

    /**
     * 提交按钮是否可用
     */
    val submitEnabled = ObservableBoolean()

    /**
     * 需要发送验证码是否可用
     */
    val sendCodeEnabled = ObservableBoolean()

    /**
     * 获取验证码按钮文字
     */
    val sendCodeText = ObservableField<String?>("获取验证码")

    /**
     * Only ever set to true, and only in the submit success callback.
     */
    private val resultData = MutableLiveData<Boolean>()
    val result: LiveData<Boolean> = resultData

    // 是否正在计时，避免重复
    private val countingDown = ObservableBoolean(false)

    init {
        // phone has two separate callbacks, so any change to it recomputes both the send and the
        // submit states.
        phone.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                refreshSendCodeState()
            }
        })
        phone.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                refreshSubmitState()
            }
        })
        verifyCode.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                refreshSubmitState()
            }
        })
        // Setting countingDown at the start and end of the countdown switches sending off and back
        // on through refreshSendCodeState.
        countingDown.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                refreshSendCodeState()
            }
        })
    }

    private fun refreshSendCodeState() {
        // Sending is allowed only when countVisibleChars gives exactly 11 for the phone and no
        // countdown runs. During the countdown it stays off whatever the phone holds.
        sendCodeEnabled.set(countVisibleChars(phone.get()) == 11 && !countingDown.get())
    }

    private fun refreshSubmitState() {
        // The code length is a minimum, so a 7-character code enables submit just as a 6-character
        // one does.
        submitEnabled.set(
            countVisibleChars(phone.get()) == 11 &&
                    countVisibleChars(verifyCode.get()) >= 6
        )
    }

    fun submitVerifyCode(type: String?) {
        // Spaces are removed before both the length check and the request, so the server receives
        // the stripped value.
        val code = stripSpaces(verifyCode.get())
        if (countVisibleChars(code) < 6) {
            showMessage("验证码错误，请重新输入")
            return
        }
        setLoading(true)
        val api = ApiClient.create(AccountApi::class.java)
        // A null type or code is sent as an empty string.
        api.saveSettleWay(type ?: "", code ?: "")
            .enqueue(
                LambdaCallback(
                    onSuccess = {
                        setLoading(false)
                        resultData.setValue(true)
                    },
                    onFailure = { handleException(it) }
                )
            )
    }

    fun sendVerifyCode() {
        setLoading(true)
        val apiService = ApiClient.create(AccountApi::class.java)
        apiService.sendSmsSettleWay()
            .enqueue(LambdaCallback(
                onSuccess = {
                    setLoading(false)
                    showMessage("验证码发送成功")
                    startCountDown()
                },
                onFailure = { throwable -> handleException(throwable) }
            ))
    }

    private fun startCountDown() {
        // Launched in viewModelScope, so the countdown is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            countingDown.set(true)

            // Counts 60, 59 … 1, showing "60s后获取" down to "1s后获取" for one second each, which keeps
            // sending off for about 60 seconds.
            for (i in 60 downTo 1) {
                sendCodeText.set("${i}s后获取")
                delay(1000)
            }

            // Clearing the flag triggers refreshSendCodeState, which turns sending back on if the
            // phone still qualifies.
            countingDown.set(false)
            sendCodeText.set("获取验证码")
        }
    }

    fun loadInitData() {
        viewModelScope.launch {
            checkAccountStatus()
            // Runs after checkAccountStatus in the same coroutine. Setting phone fires both
            // refresh callbacks, so the button states match the loaded number.
            phone.set(maskPhone(userNameLiveData.value))
        }
    }
}
