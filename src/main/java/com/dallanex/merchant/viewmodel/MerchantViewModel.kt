/*
 * Tracks a merchant's account verification state for the UI and publishes status, user info, phone
 * and an auth flag through LiveData. The check methods first read the cached session. Only when
 * that session does not already show both real-name and face checks passed do they call the
 * operator-auth API. fetchStatus passes the API result to handleStatusResponse or
 * handleStatusError, which save the session, refresh user info and reduce the result to one status
 * code. awaitCallback turns that callback into a suspend call.
 */
package com.dallanex.merchant.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.h5.ApiClient
import app.network2.LambdaCallback
import com.dallanex.common.ui.component.BaseViewModel
import com.dallanex.common.utils.CacheStore
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.async
import app.network.ApiService
import session.AuthResult
import session.SessionManager
import session.UserSession

/**
 * 商户ViewModel
 */
open class MerchantViewModel : BaseViewModel() {

    private val status = MutableLiveData<String>()
    val statusLiveData: LiveData<String> = status

    private val userInfo = MutableLiveData<UserInfo>()
    val userInfoLiveData: LiveData<UserInfo> = userInfo

    private val userName = MutableLiveData<String>()
    val userNameLiveData: LiveData<String> = userName

    private val auth = MutableLiveData<Boolean>()
    val authLiveData: LiveData<Boolean> = auth

    /**
     * Case-insensitive and false on null, so "True" and "TRUE" both pass.
     */
    private fun isTrueString(value: String?): Boolean {
        return "true".equals(value, ignoreCase = true)
    }

    /**
     * 将回调式调用挂起，直到回调恢复协程
     */
    suspend fun <T> awaitCallback(block: (Continuation<T>) -> Unit): T = suspendCoroutine { continuation ->
        block(continuation)
    }

    /**
     * Each path through the handlers calls callback exactly once, which the single
     * continuation.resume in the callers relies on; a null body or a failure yields "".
     */
    private fun fetchStatus(callback: (String) -> Unit) {
        ApiClient.create(ApiService::class.java).getOperatorAuth().enqueue(
            LambdaCallback(
                onSuccess = { c: AuthResult? ->
                    handleStatusResponse(callback, c)
                },
                onFailure = { e: Throwable ->
                    handleStatusError(callback, e)
                }
            )
        )
    }

    private fun handleStatusResponse(callback: (String) -> Unit, c: AuthResult?) {
        if (c == null) {
            callback("")
            return
        }
        // Saving the session lets a later checkAccountStatus take its cached fast path instead of
        // calling the API again.
        SessionManager.saveSession(SessionManager.AgentRole.MERCHANT, UserSession(null, c))
        updateUserInfo(c)

        // Branch order decides the result: authStatus "true" with faceAuthStatus "AUDITING" skips
        // the first four branches and yields FACE_AUDITING. The face comparisons are
        // case-sensitive, so faceAuthStatus "false" falls through to "".
        when {
            isTrueString(c.authStatus) && isTrueString(c.faceAuthStatus) -> callback("TRUE")
            "INIT" == c.authStatus -> callback("INIT")
            "AUDITING" == c.authStatus -> callback("AUDITING")
            "AUDIT_REJECT" == c.authStatus -> callback("AUDIT_REJECT")
            isTrueString(c.authStatus) && "FALSE" == c.faceAuthStatus -> callback("FACE_INIT")
            isTrueString(c.authStatus) && "AUDITING" == c.faceAuthStatus -> callback("FACE_AUDITING")
            isTrueString(c.authStatus) && "AUDIT_REJECT" == c.faceAuthStatus -> callback("FACE_AUDIT_REJECT")
            else -> callback("") // 其他状态返回空
        }
    }

    private fun handleStatusError(callback: (String) -> Unit, throwable: Throwable) {
        handleException(throwable)
        callback("")
    }

    /**
     * A null result gives an empty phone and "未实名认证". The real name is used only when authStatus
     * is exactly "TRUE" (case-sensitive), and a blank name is masked as "****".
     */
    fun updateUserInfo(c: AuthResult?) {
        val phone = c?.phone ?: ""
        userName.value = phone

        val realName = if ("TRUE" == c?.authStatus) {
            val name = c?.realName
            if (name != null && !name.isBlank()) name else "****"
        } else {
            "未实名认证"
        }

        val userNo = c?.userNo ?: ""
        val custType = c?.custType ?: ""
        val rejectCode = c?.rejectCode ?: emptyList()
        val rejectReason = c?.rejectReason ?: ""

        userInfo.value = UserInfo(realName, userNo, custType, rejectCode, rejectReason)
    }

    /**
     * 商户用户信息
     */
    data class UserInfo(
        val userName: String,
        val userNo: String,
        val custType: String,
        val rejectCode: List<String>,
        val rejectReason: String
    ) : Serializable

    /**
     * 检查账户状态
     * return 账户状态 TRUE/INIT/AUDITING/AUDIT_REJECT/FACE_INIT/FACE_AUDITING/FACE_AUDIT_REJECT，失败时为空
     */
    suspend fun checkAccountStatus(): String {
        // With no login there is no network call; the empty status is published and returned.
        if (!SessionManager.isLoggedIn()) {
            status.value = ""
            return ""
        }
        val session = SessionManager.getSession()
        val c = session?.authResult
        updateUserInfo(c)

        // Fast path: a cached session with both checks passed skips the API entirely.
        if (c != null && isTrueString(c.authStatus) && isTrueString(c.faceAuthStatus)) {
            status.value = "TRUE"
            return "TRUE"
        }
        // Suspends until fetchStatus's callback resumes the continuation with the status code.
        val result = awaitCallback<String> { continuation ->
            fetchStatus { accountStatus ->
                continuation.resume(accountStatus)
            }
        }
        status.value = result
        return result
    }

    /**
     * 重新获取账户状态
     */
    suspend fun refreshAccountStatus(): String {
        val accountStatus = awaitCallback<String> { continuation ->
            fetchStatus { result ->
                continuation.resume(result)
            }
        }
        status.value = accountStatus
        return accountStatus
    }

    /**
     * 检查用户是否认证
     * @param checkSupplement 是否检查补充信息
     */
    suspend fun checkUserAuth(checkSupplement: Boolean = true): Boolean {
        // The async is awaited at once, so it runs in viewModelScope and is cancelled with the
        // ViewModel, which makes await throw CancellationException.
        val deferred = viewModelScope.async {
            val accountStatus = checkAccountStatus()
            val result = accountStatus == "TRUE"
            // A non-blank cached MER_SUPPLEMENT_STATUS turns a TRUE account into false and
            // overwrites the status with SUPPLEMENT_INIT.
            val supplementStatus = CacheStore.getString("MER_SUPPLEMENT_STATUS")
            if (checkSupplement && result && !supplementStatus.isNullOrBlank()) {
                status.value = "SUPPLEMENT_INIT"
                false
            } else {
                result
            }
        }
        auth.value = deferred.await()
        return auth.value ?: false
    }

    /**
     * 判断用户不是未认证
     * return true:不是未认证
     */
    suspend fun checkUserAuthNotInit(): Boolean {
        val deferred = viewModelScope.async {
            // Any status other than INIT counts, including the "" returned on failure or when
            // logged out, so those cases return true.
            val status = checkAccountStatus()
            status != "INIT"
        }
        auth.value = deferred.await()
        return auth.value ?: false
    }


    /**
     * 判断用户既不是未认证，也不是审核驳回
     * return true：不是未认证且不是审核驳回
     */
    suspend fun checkUserAuthNotInitAndAuditing(): Boolean {
        val deferred = viewModelScope.async {
            val status = checkAccountStatus()
            // For example, AUDITING returns true, AUDIT_REJECT returns false, and "" returns true.
            status != "INIT" && status != "AUDIT_REJECT"
        }
        auth.value = deferred.await()
        return auth.value ?: false
    }

}
