/*
 * Holds the registration form state and its network calls. Data-binding fields carry the phone
 * number and code typed by the user, and property callbacks registered in init recompute the
 * derived flags for the register button, the send button and the clear buttons on every change.
 * sendVerifyCode() requests a code and on success starts a 60-second coroutine countdown that
 * disables resending. register() checks the phone and the agreement box locally, then the code on
 * the server, and publishes the phone number to navigationTarget on success.
 */
package com.dallanex.linkageplus.user

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.h5.ApiClient
import app.account.api.AccountApi
import app.network2.LambdaCallback
import com.dallanex.common.ui.component.BaseViewModel
import com.dallanex.common.utils.countVisibleChars
import com.dallanex.common.utils.isValidPhone
import com.dallanex.common.utils.stripSpaces
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RegisterViewModel : BaseViewModel() {

    // 手机号
    val phoneNumber = ObservableField<String>()
    // 验证码
    val verifyCode = ObservableField<String>()
    // 注册按钮是否启用（根据手机号和验证码状态自动计算）
    val registerEnabled = ObservableBoolean()
    // 手机号清除按钮的可见性
    val clearPhoneVisible = ObservableBoolean()
    // 验证码清除按钮的可见性
    val clearCodeVisible = ObservableBoolean()
    // 协议勾选状态
    val agreed = ObservableBoolean()
    // 发送验证码是否启用
    val sendCodeEnabled = ObservableBoolean()
    // 验证码按钮显示文字
    val sendCodeText = ObservableField("获取验证码")
    // 是否正在倒计时
    private val countingDown = ObservableBoolean()
    // agreementHint 内部可变状态（私有）
    private val _agreementHint = MutableLiveData<Boolean>(false)
    // 对外只读的 LiveData
    val agreementHint: LiveData<Boolean> get() = _agreementHint
    // submitLock 内部可变状态（私有）
    private val _submitLock = MutableLiveData<Boolean>(false)
    // 对外暴露只读的 LiveData
    val submitLock: LiveData<Boolean> get() = _submitLock
    // 导航目标（跳转到设置密码页面）
    private val _navigationTarget = MutableLiveData<String>()
    // 导航目标对象（用户名），校验成功后赋值
    val navigationTarget: LiveData<String> get() = _navigationTarget

    /**
     * Each field has one callback per derived flag, so phoneNumber carries three and a single edit
     * updates register, clear and send state; no flag is computed before the first change, so all
     * start false.
     */
    init {
        // 初始化两个属性变化的回调，用于计算 registerEnabled 状态
        phoneNumber.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateRegisterEnabled()
            }
        })
        verifyCode.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateRegisterEnabled()
            }
        })
        // 监听手机号变化，更新清除按钮显示状态
        phoneNumber.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateClearPhoneVisible()
            }
        })
        // 监听验证码变化，更新清除按钮显示状态
        verifyCode.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateClearCodeVisible()
            }
        })
        // 监听手机号和倒计时状态变化，更新“发送验证码”按钮是否可用
        phoneNumber.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateSendCodeEnabled()
            }
        })
        countingDown.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateSendCodeEnabled()
            }
        })
    }

    /**
     * 更新注册按钮可用性
     */
    private fun updateRegisterEnabled() {
        // By countVisibleChars the phone must count exactly 11 and the code at least 6: 11 and 5
        // leaves the button off, 11 and 6 turns it on, 12 and 6 turns it off.
        val phoneOk: Boolean = countVisibleChars(phoneNumber.get()) == 11
        val codeOk: Boolean = countVisibleChars(verifyCode.get()) >= 6
        registerEnabled.set(phoneOk && codeOk)
    }

    private fun updateSendCodeEnabled() {
        val phoneOk: Boolean = countVisibleChars(phoneNumber.get()) == 11
        // countingDown is watched too, so the end of the countdown re-enables sending if the phone
        // still counts 11.
        sendCodeEnabled.set(phoneOk && !countingDown.get())
    }

    /**
     * 更新清除手机号按钮可见性
     */
    private fun updateClearPhoneVisible() {
        // A null or empty field gives a count the helper decides; only a positive count shows the
        // clear button.
        clearPhoneVisible.set(countVisibleChars(phoneNumber.get()) > 0)
    }

    /**
     * 更新清除验证码按钮可见性
     */
    fun updateClearCodeVisible() {
        clearCodeVisible.set(countVisibleChars(verifyCode.get()) > 0)
    }


    //=========================================================================================================//

    private fun startCountDown() {
        // The label reads 60s后获取 first and 1s后获取 last, one second apart, then resets after about
        // 60 s; the loop runs in viewModelScope and stops when that scope is cancelled.
        viewModelScope.launch {
            countingDown.set(true)
            var sec: Int = 60
            while (sec > 0) {
                sendCodeText.set("" + sec + "s后获取")
                delay(1000)
                sec--
            }
            countingDown.set(false)
            sendCodeText.set("获取验证码")
        }
    }

    /** 点击协议后锁定 800ms，防止重复打开隐私政策 */
    fun startSubmitLock() {
        // setValue must run on the main thread; the lock clears 800 ms later in viewModelScope.
        _submitLock.setValue(true)
        viewModelScope.launch {
            delay(800)
            _submitLock.setValue(false)
        }
    }

    /**
     * 发送验证码
     */
    fun sendVerifyCode() {
        // The number goes through stripSpaces before both the format check and the request.
        val phone: String = stripSpaces(phoneNumber.get())
        if (!isValidPhone(phone)) {
            showMessage("手机号格式错误，请重新输入")
            return
        }
        setLoading(true)
        ApiClient.create(AccountApi::class.java)
            .getSecurityCode(phone)
            .enqueue(
                LambdaCallback(
                    {
                        // The failure branch does not call setLoading itself; it passes the error
                        // to handleException.
                        setLoading(false)
                        showMessage("验证码发送成功")
                        startCountDown()
                    },
                    {
                        handleException(it)
                    }
                )
            )
    }

    /**
     * 检查是否已阅读并同意协议
     */
    fun checkAgreed(): Boolean {
        // Besides the message, setting agreementHint to true makes the activity shake the content
        // layout; nothing here sets it back to false.
        if (!agreed.get()) {
            showMessage("请先认真阅读隐私政策和用户服务协议，并勾选同意")
            _agreementHint.setValue(true)
            return false
        }
        return true
    }

    /**
     * 注册
     */
    fun register() {
        // Only the phone format and agreement are checked before the request; the stripped code is
        // sent to checkSecurityCode as it is.
        val phone: String = stripSpaces(phoneNumber.get())
        val code: String = stripSpaces(verifyCode.get())
        if (!isValidPhone(phone)) {
            showMessage("手机号格式错误，请重新输入")
            return
        }
        if (!checkAgreed()) {
            return
        }
        setLoading(true)

        // 校验验证码，成功后跳转设置密码页面
        ApiClient.create(AccountApi::class.java)
            .checkSecurityCode(phone, code)
            .enqueue(
                LambdaCallback(
                    {
                        setLoading(false)
                        // The verified phone becomes the userName the activity passes to the
                        // set-password page.
                        _navigationTarget.setValue(phone)
                    },
                    {
                        handleException(it)
                    }
                )
            )
    }
}
