/*
 * Handles merchant login by password through AccountApi.login, or by WX or QQ through
 * ShareUtils.auth followed by AccountApi.tripartiteLogin. Both paths save the returned session
 * under the MERCHANT role. They then post true to verifyRequiredData when the status is "I", or to
 * loginSuccessData otherwise. A quick-login failure with one specific code pair instead posts a
 * Bundle to bindPhoneData, and every other failure goes to handleException.
 */
package com.dallanex.linkageplus.user.fragment

import app.account.api.AccountApi
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.h5.ApiClient
import com.dallanex.common.utils.CacheStore
import com.dallanex.common.utils.PushIdStore
import com.dallanex.common.utils.SafeCipher
import com.dallanex.common.utils.ShareUtils
import com.dallanex.common.utils.stripSpaces
import com.dallanex.linkageplus.user.LoginViewModel
import kotlinx.coroutines.launch
import logging.Logger
import app.network2.ApiException
import app.network2.LambdaCallback
import org.json.JSONObject
import session.AuthResult
import session.SessionManager
import session.UserSession

class MerchantLoginViewModel : LoginViewModel() {

    /**
     * Each mutable holder is private so only this class posts values, and the fragment observes
     * the read-only views.
     */
    private val verifyRequired = MutableLiveData<Boolean>()
    val verifyRequiredData: LiveData<Boolean> = verifyRequired
    private val bindPhone = MutableLiveData<Bundle>()
    val bindPhoneData: LiveData<Bundle> = bindPhone
    private val loginSuccess = MutableLiveData<Boolean>()
    val loginSuccessData: LiveData<Boolean> = loginSuccess

    /**
     * Stops when checkAgreement returns false. Sends nothing when getValidPhone gives null or
     * blank text. The password goes through stripSpaces before it is sent and stored.
     */
    fun actionLogin() {
        viewModelScope.launch {
            if (!checkAgreement()) {
                return@launch
            }
            val username = getValidPhone()
            if (!username.isNullOrBlank()) {
                val password = stripSpaces(password.get())
                setLoading(true)
                ApiClient.create(AccountApi::class.java)
                    .login(username, password, PushIdStore.jpushId)
                    .enqueue(LambdaCallback(
                        onSuccess = { onLoginResponse(username, password, it) },
                        onFailure = { onLoginError(it) }
                    ))
            }
        }
    }

    /**
     * Turns loading off and saves the session before branching, so the session is stored even when
     * status "I" asks for verification. When rememberPassword is off, the "merchant" entry is
     * overwritten with an empty string, so an earlier saved login is replaced.
     */
    private fun onLoginResponse(username: String, password: String, result: AuthResult) {
        val session = UserSession(null, result)
        setLoading(false)
        SessionManager.saveSession(SessionManager.AgentRole.MERCHANT, session)
        if (rememberPassword.get()) {
            val cache = JSONObject()
            cache.put("username", username)
            cache.put("password", password)
            CacheStore.putDeviceCacheString("merchant", SafeCipher.encrypt(cache.toString()))
        } else {
            CacheStore.putDeviceCacheString("merchant", "")
        }
        // Setting value on LiveData needs the main thread, so these callbacks must arrive there.
        // Status "I" returns before loginSuccess is posted.
        if (session.authResult != null && "I" == session.authResult!!.status) {
            verifyRequired.value = true
            return
        }
        loginSuccess.value = true
    }

    private fun onLoginError(e: Throwable) {
        handleException(e)
    }

    fun loginByThirdParty(type: String) {
        if (!checkAgreement()) return
        if (type == "WX") {
            val wechatName = ShareUtils.wechatName
            ShareUtils.auth(
                wechatName,
                authListener = { name -> onWxAuthSuccess(type, name) },
                errorListener = { error -> onWxAuthError(error) }
            )
        } else if (type == "QQ") {
            val qqName = ShareUtils.qqName
            ShareUtils.auth(
                qqName,
                authListener = { name -> onQqAuthSuccess(type, name) },
                errorListener = { error -> onQqAuthError(error) }
            )
        } else {
            showMessage("功能尚未开通")
        }
    }

    /**
     * Both success paths pass their type through to quickLogin, so a later bind-phone Bundle
     * records which provider was used.
     */
    private fun onWxAuthSuccess(type: String, unionId: String) {
        Logger.log("quick login unionId : $unionId")
        quickLogin(type, unionId)
    }

    private fun onWxAuthError(error: Exception) {
        handleException(error)
    }

    private fun onQqAuthSuccess(type: String, unionId: String) {
        Logger.log("quick login unionId : $unionId")
        quickLogin(type, unionId)
    }

    private fun onQqAuthError(error: Exception) {
        handleException(error)
    }

    /**
     * onQuickLoginResponse and the bind-phone branch of onQuickLoginError turn loading off
     * explicitly.
     */
    private fun quickLogin(type: String, unionId: String) {
        setLoading(true)
        ApiClient.create(AccountApi::class.java).tripartiteLogin(unionId, PushIdStore.jpushId)
            .enqueue(LambdaCallback(
                onSuccess = { onQuickLoginResponse(it) },
                onFailure = { onQuickLoginError(unionId, type, it) }
            ))
    }

    /**
     * Same branching as onLoginResponse, but no credentials are stored.
     */
    private fun onQuickLoginResponse(result: AuthResult) {
        val session = UserSession(null, result)
        setLoading(false)
        SessionManager.saveSession(SessionManager.AgentRole.MERCHANT, session)
        if (session.authResult != null && "I" == session.authResult!!.status) {
            verifyRequired.value = true
            return
        }
        loginSuccess.value = true
    }

    private fun onQuickLoginError(unionId: String, type: String, error: Throwable) {
        // Only an ApiException with code "98" and failCode "1003" leads to phone binding, and the
        // fragment adds type to the Bundle before navigating.
        if (error is ApiException && "98" == error.code && "1003" == error.failCode) {
            setLoading(false)
            val params = Bundle()
            params.putString("unionId", unionId)
            params.putString("thirdType", type)
            bindPhone.value = params
        } else {
            handleException(error)
        }
    }
}
