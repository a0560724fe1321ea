/*
 * Holds the state for checking the account by SMS before a user name change: the masked phone, the
 * entered code, the code button's countdown text and two enable flags. Property-change callbacks
 * registered in init recompute the flags whenever the phone, the code or the countdown state
 * changes. sendVerifyCode asks the server for an SMS and, on success, starts a 60-second
 * countdown. submitVerifyCode checks the code with the server and, on success, posts true to
 * verifyPassed, which the screen observes to move on. loadUserInfo fills the phone field after the
 * account status check.
 */
package com.dallanex.agent.setting

import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dallanex.agent.viewmodel.AgentViewModel
import com.dallanex.common.utils.countVisibleChars
import com.dallanex.common.utils.maskPhone
import com.dallanex.common.utils.stripSpaces

import agentapi.AgentApi

import app.network2.LambdaCallback
import app.network3.ApiClient

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChangeUserNameViewModel : AgentViewModel() {

    companion object {
        private fun getCountingDownFlag(vm: ChangeUserNameViewModel): ObservableBoolean {
            return vm.countingDown
        }

        fun onSendStateChanged(vm: ChangeUserNameViewModel) {
            vm.updateSendCodeEnabled()
        }

        fun onVerifyInputChanged(vm: ChangeUserNameViewModel) {
            vm.updateCommitEnabled()
        }

        /**
         * Clears the loading state and publishes the pass; the response body is not read.
         */
        private fun onCheckSuccess(vm: ChangeUserNameViewModel, response: Any?) {
            vm.setLoading(false)
            vm.verifyPassedData.value = true
        }

        private fun onCheckError(vm: ChangeUserNameViewModel, error: Throwable) {
            vm.handleException(error)
        }

        private fun onSendCodeSuccess(vm: ChangeUserNameViewModel, response: Any?) {
            vm.setLoading(false)
            vm.showMessage("验证码发送成功")
            vm.startCountDown()
        }

        private fun onSendCodeError(vm: ChangeUserNameViewModel, error: Throwable) {
            vm.handleException(error)
        }
    }

    val phone = ObservableField<String>()
    val verifyCode = ObservableField<String>()
    /**
     * Both flags are private but are handed out by getCanCommit and getCanSendCode. In this class
     * they are set only by updateCommitEnabled and updateSendCodeEnabled.
     */
    private val commitEnabled: ObservableBoolean = ObservableBoolean()
    private val sendCodeEnabled: ObservableBoolean = ObservableBoolean()
    val codeButtonText = ObservableField<String>("获取验证码")
    private val verifyPassedData = MutableLiveData<Boolean>()
    val verifyPassed: LiveData<Boolean> = verifyPassedData
    /**
     * True while the resend countdown runs; its change callback re-evaluates whether a code may be
     * sent.
     */
    private val countingDown = ObservableBoolean()

    fun getCanSendCode(): ObservableBoolean {
        return this.sendCodeEnabled
    }

    fun getCanCommit(): ObservableBoolean {
        return this.commitEnabled
    }

    init {
        this.phone.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {

            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                onSendStateChanged(this@ChangeUserNameViewModel)
            }
        })
        // The phone affects both flags, so it carries two callbacks, while the code field affects
        // only the commit flag.
        this.phone.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {

            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                onVerifyInputChanged(this@ChangeUserNameViewModel)
            }
        })
        this.verifyCode.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {

            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                onVerifyInputChanged(this@ChangeUserNameViewModel)
            }
        })
        getCountingDownFlag(this).addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {

            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                onSendStateChanged(this@ChangeUserNameViewModel)
            }
        })
    }

    private fun updateSendCodeEnabled() {
        val phoneClean = this.phone.get()
        val countDown = this.countingDown.get()
        // Sending needs exactly 11 visible phone characters and no running countdown. For example,
        // a phone of 11 characters still gives false while the countdown runs.
        this.sendCodeEnabled.set(countVisibleChars(phoneClean) == 11 && !countDown)
    }

    private fun updateCommitEnabled() {
        val phoneClean = this.phone.get()
        val smsClean = this.verifyCode.get()
        // Commit needs 11 phone characters and at least 6 code characters, so a 5-character code
        // keeps it false.
        this.commitEnabled.set(countVisibleChars(phoneClean) == 11 && countVisibleChars(smsClean) >= 6)
    }

    fun submitVerifyCode() {
        // Spaces are stripped before the length check, so "123 456" becomes "123456" and passes. A
        // shorter code shows an error and sends no request.
        val code = stripSpaces(verifyCode.get())
        if (countVisibleChars(code) < 6) {
            showMessage("验证码错误，请重新输入")
            return
        }
        setLoading(true)
        val service = ApiClient.createService(AgentApi::class.java)
        service.checkChangeUsernameCode(code)
            .enqueue(LambdaCallback({
                onCheckSuccess(this, it)
            }, {
                onCheckError(this, it)
            }))
    }

    fun loadUserInfo() {
        viewModelScope.launch {
            checkAccountStatus()
            // Read after checkAccountStatus returns inside the same coroutine, so the account id
            // is taken only once that check has finished.
            val currentAccountId = getAccountIdLiveData().value
            val maskedPhone = maskPhone(currentAccountId)
            phone.set(maskedPhone)
        }
    }

    private fun startCountDown() {
        viewModelScope.launch {
            countingDown.set(true)
            // Counts from 60 down to 1 and rewrites the button text each second. After about a
            // minute the default text returns and the countdown flag turns false, which lets the
            // send flag be recomputed.
            var remaining = 60
            while (remaining > 0) {
                codeButtonText.set("${remaining}s后获取")
                delay(1000L)
                remaining--
            }
            countingDown.set(false)
            codeButtonText.set("获取验证码")
        }
    }

    fun sendVerifyCode() {
        setLoading(true)
        val service = ApiClient.createService(AgentApi::class.java)
        service.sendChangeUserNameSms()
            .enqueue(LambdaCallback({
                onSendCodeSuccess(this, it)
            }, {
                onSendCodeError(this, it)
            }))
    }
}
