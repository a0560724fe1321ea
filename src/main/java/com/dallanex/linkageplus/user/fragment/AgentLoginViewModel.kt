/*
 * Drives agent login, either by phone and password or through a WeChat or QQ authorization that
 * yields a unionId. Both paths save the returned session under the AGENT role, then post to
 * loginSuccess or agentOther depending on the login status. Password login can also store the
 * credentials encrypted in the device cache. A third-party login that fails with the specific bind
 * error posts a Bundle to thirdPartyBind instead.
 */
package com.dallanex.linkageplus.user.fragment

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dallanex.common.utils.CacheStore
import com.dallanex.common.utils.PushIdStore
import com.dallanex.common.utils.SafeCipher
import com.dallanex.common.utils.ShareUtils
import com.dallanex.common.utils.stripSpaces
import com.dallanex.linkageplus.user.LoginViewModel
import agentapi.AgentApi
import logging.Logger
import app.network3.ApiClient
import app.network2.ApiException
import app.network2.LambdaCallback
import session.SessionManager
import session.UserSession
import kotlinx.coroutines.launch
import org.json.JSONObject

class AgentLoginViewModel : LoginViewModel() {

    private val loginSuccess = MutableLiveData<Boolean>()
    val loginSuccessLive: LiveData<Boolean> = loginSuccess

    private val thirdPartyBind = MutableLiveData<Bundle>()
    val thirdPartyBindLive: LiveData<Bundle> = thirdPartyBind

    private val agentOther = MutableLiveData<Boolean>()
    val agentOtherLive: LiveData<Boolean> = agentOther

    /**
     * Stops silently when checkAgreement fails or getValidPhone returns null or blank. The request
     * itself runs through enqueue callbacks, not inside the coroutine.
     */
    fun actionLogin() {
        viewModelScope.launch {
            if (!checkAgreement()) return@launch
            val phone = getValidPhone()
            if (phone.isNullOrBlank()) return@launch
            // The password on the right-hand side is the inherited field. The local value shadows
            // it from here on, so the stripped text is what gets sent and cached.
            val password = stripSpaces(password.get())
            setLoading(true)
            val call = ApiClient.createService(AgentApi::class.java)
                .login(phone, password, PushIdStore.jpushId)
            call.enqueue(
                LambdaCallback(
                    {
                        val session = UserSession(it, null)
                        setLoading(false)
                        SessionManager.saveSession(SessionManager.AgentRole.AGENT, session)
                        // With remember off, the entry is overwritten with an empty string, so any
                        // credentials saved earlier are dropped.
                        if (rememberPassword.get()) {
                            val json = JSONObject()
                            json.put("username", phone)
                            json.put("password", password)
                            CacheStore.putDeviceCacheString("agent", SafeCipher.encrypt(json.toString()))
                        } else {
                            CacheStore.putDeviceCacheString("agent", "")
                        }
                        if (session.loginResult != null && "I" == session.loginResult!!.status) {
                            loginSuccess.value = true
                        } else {
                            agentOther.value = true
                        }
                    },
                    { handleException(it) }
                )
            )
        }
    }

    /**
     * WX and QQ differ only in which ShareUtils name is passed to auth. Any other type shows a
     * message and makes no request.
     */
    fun loginWithThirdParty(type: String) {
        if (!checkAgreement()) {
            return
        }
        val name: String
        if (type == "WX") {
            name = ShareUtils.wechatName
            ShareUtils.auth(name,
                { unionId ->
                    Logger.info("quick login unionId : $unionId")
                    tripartiteLogin(type, unionId)
                },
                { handleException(it) }
            )
        } else if (type == "QQ") {
            name = ShareUtils.qqName
            ShareUtils.auth(name,
                { unionId ->
                    Logger.info("quick login unionId : $unionId")
                    tripartiteLogin(type, unionId)
                },
                { handleException(it) }
            )
        } else {
            showMessage("功能尚未开通")
        }
    }

    private fun tripartiteLogin(type: String, unionId: String) {
        setLoading(true)
        val call = ApiClient.createService(AgentApi::class.java)
            .tripartiteLogin(unionId, PushIdStore.jpushId)
        call.enqueue(
            LambdaCallback(
                {
                    val session = UserSession(it, null)
                    setLoading(false)
                    SessionManager.saveSession(SessionManager.AgentRole.AGENT, session)
                    if (session.loginResult != null && "I" == session.loginResult!!.status) {
                        loginSuccess.value = true
                    } else {
                        agentOther.value = true
                    }
                },
                { error ->
                    if (error is ApiException && "98" == error.code && "1003" == error.failCode) {
                        setLoading(false)
                        val bundle = Bundle()
                        bundle.putString("unionId", unionId)
                        bundle.putString("thirdType", type)
                        thirdPartyBind.value = bundle
                    } else {
                        handleException(error)
                    }
                }
            )
        )
    }
}
