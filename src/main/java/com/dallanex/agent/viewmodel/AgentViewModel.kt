/*
 * Holds the agent's account profile as LiveData and decides whether the account counts as
 * verified, which means its real-name status is "true" and its bank card flag is "y".
 * checkAccountStatus first reads the cached session. Only when that session is not verified does
 * it fetch the account from the server through fetchAccountStatus, and awaitCallback turns that
 * callback into a suspend result. Every path through these methods refreshes the LiveData fields
 * in updateUserLiveData. checkUserAuth publishes the final answer to the checked-result LiveData.
 */
package com.dallanex.agent.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import account.AccountService
import app.network2.LambdaCallback
import com.dallanex.common.ui.component.BaseViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.async
import app.payment.model.UserConfig
import app.network3.ApiClient
import session.LoginResult
import session.SessionManager
import session.UserSession

open class AgentViewModel : BaseViewModel() {

    private val _authFlag = MutableLiveData<String>()
    private val authFlagData: LiveData<String> = _authFlag

    private val _userInfo = MutableLiveData<UserConfig>()
    private val userInfoData: LiveData<UserConfig> = _userInfo

    private val _authStatus = MutableLiveData<String>()
    private val authStatusData: LiveData<String> = _authStatus

    private val _accountName = MutableLiveData<String>()
    private val accountNameData: LiveData<String> = _accountName

    private val _accountId = MutableLiveData<String>()
    private val accountIdData: LiveData<String> = _accountId

    private val _checkedResult = MutableLiveData<Boolean>()
    private val checkedResultData: LiveData<Boolean> = _checkedResult

    private val _bankCard = MutableLiveData<String>()
    private val bankCardData: LiveData<String> = _bankCard

    private val _mobile = MutableLiveData<String>()
    private val mobileData: LiveData<String> = _mobile

    private val _remark = MutableLiveData<String>()
    private val remarkData: LiveData<String> = _remark

    private fun isFlagYes(flag: String?): Boolean = "y".equals(flag, ignoreCase = true)

    private fun isRealNameVerified(realNameStatus: String?): Boolean {
        return "true".equals(realNameStatus, ignoreCase = true)
    }

    /**
     * Every outcome calls callback exactly once: the verified flag on success, false when the data
     * is null, and false after handleException on failure. The continuation in checkAccountStatus
     * depends on this. A successful fetch also replaces the saved session with an agent session.
     */
    private fun fetchAccountStatus(callback: (Boolean) -> Unit) {
        ApiClient.createService(AccountService::class.java).getAccountInfo()
            .enqueue(
                LambdaCallback(
                    onSuccess = { data: LoginResult? ->
                        data?.let {
                            val role = SessionManager.AgentRole.AGENT
                            SessionManager.saveSession(role, UserSession(it, null))
                            updateUserLiveData(it)
                            val verified = isRealNameVerified(it.realNameStatus) && isFlagYes(it.bankCard)
                            callback(verified)
                        } ?: callback(false)
                    },
                    onFailure = { e: Throwable ->
                        handleException(e)
                        callback(false)
                    }
                )
            )
    }

    protected suspend fun checkAccountStatus(): Boolean {
        // A user who is not logged in, or is not an agent, gets false without any network call.
        return if (SessionManager.isLoggedIn() && SessionManager.isAgent()) {
            val session = SessionManager.getSession()
            val loginResult = session?.loginResult
            // A null cached result resets every profile field to its empty or unverified value
            // before the fetch runs.
            updateUserLiveData(loginResult)

            if (loginResult != null && isRealNameVerified(loginResult.realNameStatus) && isFlagYes(loginResult.bankCard)) {
                true
            } else {
                // Suspends until fetchAccountStatus reports a result.
                awaitCallback<Boolean> { cont -> fetchAccountStatus { verified -> cont.resume(verified) } }
            }
        } else {
            false
        }
    }

    suspend fun checkUserAuth(): Boolean {
        // Assigning .value is LiveData's setValue, which must run on the main thread. Callers of
        // this method therefore have to resume on that thread.
        _checkedResult.value = viewModelScope.async { checkAccountStatus() }.await()
        return _checkedResult.value ?: false
    }

    protected fun updateUserLiveData(loginResult: LoginResult?) {
        _userInfo.value = UserConfig(loginResult?.level ?: "", loginResult?.agentNo ?: "")
        _authFlag.value = loginResult?.realNameStatus

        _accountId.value = loginResult?.accountId ?: ""
        _accountName.value = loginResult?.accountName ?: ""

        // A verified account shows its ID number, or "****" when that number is blank. Any other
        // account, including a null result, shows a fixed not-verified text.
        _authStatus.value = if (loginResult != null && isRealNameVerified(loginResult.realNameStatus)) {
            if (!loginResult.idNo.isNullOrBlank()) loginResult.idNo else "****"
        } else {
            "未实名认证"
        }

        _bankCard.value = loginResult?.bankCard ?: ""
        _mobile.value = loginResult?.mobile ?: ""
        _remark.value = loginResult?.remark ?: ""
    }

    /**
     * The block must resume the continuation exactly once. If it never does, the caller stays
     * suspended, and a second resume throws.
     */
    protected suspend fun <T> awaitCallback(block: (Continuation<T>) -> Unit): T = suspendCoroutine { cont -> block(cont) }

    /**
     * Reads the bank card flag from the last updateUserLiveData call, so it is false until that
     * method has run.
     */
    fun isUserAuthorized(): Boolean = isFlagYes(_bankCard.value)

    /**
     * Checks the stored real-name status with the same "true" test used for verification.
     */
    fun isAccountActive(): Boolean = isRealNameVerified(_authFlag.value)

    fun getAuthStatusLiveData(): LiveData<String> = authStatusData
    fun getAccountNameLiveData(): LiveData<String> = accountNameData
    fun getCheckedResultLiveData(): LiveData<Boolean> = checkedResultData
    fun getUserInfoLiveData(): LiveData<UserConfig> = userInfoData
    fun getMobileLiveData(): LiveData<String> = mobileData
    fun getRemarkLiveData(): LiveData<String> = remarkData
    fun getAccountIdLiveData(): LiveData<String> = accountIdData
}
