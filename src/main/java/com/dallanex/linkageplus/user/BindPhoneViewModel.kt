/*
 * Drives the phone-binding screen for two roles, "AGENT" and "MERCHANT", and each role uses its
 * own API client. The two-way bound fields phone and verifyCode feed listeners that recompute
 * whether the send-code and submit buttons are enabled, while isCounting blocks resending during a
 * 60-second countdown. The flow runs sendVerifyCode, then submitBindPhone, whose success callback
 * calls bindPhone to log in. The login result is saved through SessionManager and reported through
 * bindSuccessData or bindFailureData. Loading turned on by submitBindPhone stays on across both
 * requests and is turned off in the login-result callbacks.
 */
package com.dallanex.linkageplus.user

import app.account.api.AccountApi
import agentapi.AgentApi
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network2.LambdaCallback
import com.dallanex.common.ui.component.BaseViewModel
import com.dallanex.common.utils.countVisibleChars
import com.dallanex.common.utils.isValidPhone
import com.dallanex.common.utils.stripSpaces
import com.dallanex.common.utils.PushIdStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import session.AuthResult
import session.LoginResult
import session.SessionManager
import session.UserSession
import api.h5.ApiClient as MerchantApiClient
import app.network3.ApiClient

/**
 * 绑定手机视图模型
 * 负责绑定手机页面的业务逻辑
 */
class BindPhoneViewModel : BaseViewModel() {

    // ========== 可直接处理的属性（使用数据绑定） ==========

    /** 手机号输入数据 */
    val phone = ObservableField<String?>()

    /** 验证码输入数据 */
    val verifyCode = ObservableField<String?>()

    /** 提交按钮是否可用 */
    val submitEnabled = ObservableBoolean()

    /** 获取验证码按钮是否可用 */
    val sendCodeEnabled = ObservableBoolean()

    /** 获取验证码按钮文字 */
    val codeButtonText = ObservableField<String>("获取验证码")

    /** 绑定成功LiveData */
    private val bindSuccess = MutableLiveData<Boolean?>()

    val bindSuccessData: LiveData<Boolean?>
        get() = bindSuccess

    /** 绑定失败LiveData */
    private val bindFailure = MutableLiveData<Boolean?>()

    val bindFailureData: LiveData<Boolean?>
        get() = bindFailure

    /** 是否正在倒计时 */
    private val isCounting = ObservableBoolean()

    /**
     * Registers the listeners that keep both button states current. Phone has two callbacks, one
     * per button, so each phone edit recomputes both states, while an isCounting change recomputes
     * only the send-code state.
     */
    init {
        // 监听手机号变化
        phone.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateSendCodeEnabled()
            }
        })

        // 监听手机号变化
        phone.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateSubmitEnabled()
            }
        })

        // 监听验证码变化
        verifyCode.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateSubmitEnabled()
            }
        })

        // 监听倒计时状态
        isCounting.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateSendCodeEnabled()
            }
        })
    }

    /**
     * Send-code is enabled only when countVisibleChars gives exactly 11 for the phone and no
     * countdown is running. For example, an 11-character phone during the countdown still gives
     * false.
     */
    private fun updateSendCodeEnabled() {
        val phoneNumber = phone.get()
        sendCodeEnabled.set(
            countVisibleChars(phoneNumber) ==11 &&
                    !isCounting.get()
        )
    }

    /**
     * Submit needs exactly 11 counted phone characters and at least 6 counted code characters, so
     * a 10-character phone with a 6-character code stays disabled. The countdown has no effect on
     * this state.
     */
    private fun updateSubmitEnabled() {
        val phoneNumber = phone.get()
        val code = verifyCode.get()

        submitEnabled.set(
            countVisibleChars(phoneNumber) ==11 &&
                    countVisibleChars(code) >=6
        )
    }

    /**
     * 发送验证码
     * @param role 角色类型
     * @param thirdPartyType 三方用户类型
     * @param thirdPartyUserId 三方用户ID
     */
    fun sendVerifyCode(role: String?, thirdPartyType: String?, thirdPartyUserId: String?) {
        // 验证手机号
        val phoneNumber = stripSpaces(phone.get())
        // Validation runs on the space-stripped number before loading is raised, so a rejected
        // number only shows a message and sends nothing.
        if (!isValidPhone(phoneNumber)) {
            showMessage("手机号格式错误，请重新输入")
            return
        }
        // Loading is cleared by the role-specific success callbacks, or at once in the final
        // branch when the role matches neither string.
        setLoading(true)

        // 代理商角色
        if ("AGENT" == role) {
            // Agents go through the ApiClient service, and any null argument is sent as an empty
            // string.
            val service: AgentApi = ApiClient.createService(AgentApi::class.java)
            service.sendTripartiteAuthBindCode(
                phoneNumber ?: "",
                thirdPartyType ?: "",
                thirdPartyUserId ?: ""
            )
                .enqueue(
                    LambdaCallback(
                        { result -> onAgentSendCodeSuccess(result)},
                        { error -> onAgentSendCodeError(error) }
                    )
                )
        }
        // 商户角色
        else if ("MERCHANT" == role) {
            // Merchants use the separately imported merchant client and its
            // checkTripartiteAuthBindCode call, passing the same three arguments.
            val service: AccountApi = MerchantApiClient.create(AccountApi::class.java)
            service.checkTripartiteAuthBindCode(
                phoneNumber ?: "",
                thirdPartyType ?: "",
                thirdPartyUserId ?: ""
            )
                .enqueue(
                    LambdaCallback(
                        { result -> onMerchantSendCodeSuccess(result) },
                        { error -> onMerchantSendCodeError(error) }
                    )
                )
        } else {
            setLoading(false)
        }
    }

    /**
     * 发送验证码成功回调 - 代理商
     */
    private fun onAgentSendCodeSuccess(result: Any?) {
        // Starting the countdown here disables the send-code button through the isCounting
        // listener until the countdown ends.
        setLoading(false)
        showMessage("验证码发送成功")
        startCountDown()
    }

    /**
     * 发送验证码失败回调 - 代理商
     */
    private fun onAgentSendCodeError(error: Throwable) {
        handleException(error)
    }

    /**
     * 发送验证码成功回调 - 商户
     */
    private fun onMerchantSendCodeSuccess(result: Any?) {
        setLoading(false)
        showMessage("验证码发送成功")
        startCountDown()
    }

    /**
     * 发送验证码失败回调 - 商户
     */
    private fun onMerchantSendCodeError(error: Throwable) {
        handleException(error)
    }

    /**
     * 开始倒计时
     */
    private fun startCountDown() {
        // The countdown runs in viewModelScope, so it is cancelled together with the ViewModel.
        viewModelScope.launch {
            isCounting.set(true)
            var seconds: Int = 60

            while (seconds > 0) {
                // The text shows the value before the decrement: 60 on the first pass down to 1 on
                // the sixtieth, each held for one second, about 60 s in all.
                codeButtonText.set((seconds--).toString() + "s后获取")
                delay(1000)
            }

            // Resetting isCounting re-enables send-code if the phone still has 11 counted
            // characters.
            isCounting.set(false)
            codeButtonText.set("获取验证码")
        }
    }

    /**
     * 绑定手机号
     * @param role 角色类型
     * @param acceptCode 接入方代码
     */
    fun bindPhone(role: String?, acceptCode: String?) {
        // 代理商角色
        if ("AGENT" == role) {
            // 代理商绑定流程
            val service: AgentApi = ApiClient.createService(AgentApi::class.java)
            // Reached from the bind-success callbacks. It does not raise loading itself, so the
            // loading state set by submitBindPhone stays on. The accept code is sent with the
            // stored push id, and a role matching neither branch sends nothing.
            service.tripartiteLogin(
                acceptCode ?: "",
                PushIdStore.jpushId
            )
                .enqueue(
                    LambdaCallback(
                        { loginResult -> onAgentBindResult(loginResult) },
                        { error -> onAgentLoginError(error) }
                    )
                )
        } else if ("MERCHANT" == role) {
            // 商户绑定流程
            val service: AccountApi = MerchantApiClient.create(AccountApi::class.java)
            service.tripartiteLogin(
                acceptCode ?: "",
                PushIdStore.jpushId
            )
                .enqueue(
                    LambdaCallback(
                        { authResult -> onMerchantBindResult(authResult) },
                        { error -> onMerchantLoginError(error) }
                    )
                )
        }
    }

    /**
     * 绑定结果回调 - 代理商
     */
    private fun onAgentBindResult(loginResult: LoginResult?) {
        // An agent result fills only the login slot of the session, while the merchant path fills
        // only the auth slot.
        val session = UserSession(loginResult, null)

        setLoading(false)
        // The session is saved before the status is checked, so it is stored whether or not
        // binding succeeded.
        SessionManager.saveSession(SessionManager.AgentRole.AGENT, session)
        val result = session.loginResult

        // Only a non-null result whose status is "I" counts as success. Anything else, including a
        // null body, posts true to bindFailure instead.
        if (result != null && "I" == result.status) {
            bindSuccess.setValue(true)
        } else {
            bindFailure.setValue(true)
        }
    }

    /**
     * 登录错误回调 - 代理商
     */
    private fun onAgentLoginError(error: Throwable) {
        handleException(error)
    }

    /**
     * 绑定结果回调 - 商户
     */
    private fun onMerchantBindResult(authResult: AuthResult?) {
        val session = UserSession(null, authResult)

        setLoading(false)
        SessionManager.saveSession(SessionManager.AgentRole.MERCHANT, session)
        val result = session.authResult

        if (result != null && "I" == result.status) {
            bindSuccess.setValue(true)
        } else {
            bindFailure.setValue(true)
        }
    }

    /**
     * 登录错误回调 - 商户
     */
    private fun onMerchantLoginError(error: Throwable) {
        handleException(error)
    }

    /**
     * 提交绑定手机号
     * @param role 角色类型
     * @param acceptCode 接入方代码
     * @param type 类型
     */
    fun submitBindPhone(role: String?, acceptCode: String?, type: String?) {
        // 验证手机号
        val phoneNumber = stripSpaces(phone.get())
        // The code is stripped but not checked here; only the phone format is validated before
        // sending.
        val code = stripSpaces(verifyCode.get())

        if (!isValidPhone(phoneNumber)) {
            showMessage("手机号格式错误，请重新输入")
            return
        }

        setLoading(true)

        // 代理商角色
        if ("AGENT" == role) {
            val service: AgentApi = ApiClient.createService(AgentApi::class.java)
            service.tripartiteAuthBind(
                phoneNumber ?: "",
                acceptCode ?: "",
                type ?: "",
                code ?: ""
            )
                .enqueue(
                    LambdaCallback(
                        { result -> onAgentBindSuccess(role, acceptCode, result) },
                        { error -> onAgentBindError(error) }
                    )
                )
        }
        // 商户角色
        else if ("MERCHANT" == role) {
            val service: AccountApi = MerchantApiClient.create(AccountApi::class.java)
            service.tripartiteAuthBind(
                phoneNumber ?: "",
                acceptCode ?: "",
                type ?: "",
                code ?: ""
            )
                .enqueue(
                    LambdaCallback(
                        { result -> onMerchantBindSuccess(role, acceptCode, result) },
                        { error -> onMerchantBindError(error) }
                    )
                )
        } else {
            // An unknown role clears loading at once, because no request is made.
            setLoading(false)
        }
    }

    /**
     * 绑定成功回调 - 代理商
     */
    private fun onAgentBindSuccess(role: String?, acceptCode: String?, result: Any?) {
        // A successful bind immediately starts the login request; the bind response itself is not
        // read.
        bindPhone(role, acceptCode)
    }

    /**
     * 绑定错误回调 - 代理商
     */
    private fun onAgentBindError(error: Throwable) {
        handleException(error)
    }

    /**
     * 绑定成功回调 - 商户
     */
    private fun onMerchantBindSuccess(role: String?, acceptCode: String?, result: Any?) {
        bindPhone(role, acceptCode)
    }

    /**
     * 绑定错误回调 - 商户
     */
    private fun onMerchantBindError(error: Throwable) {
        handleException(error)
    }

}
