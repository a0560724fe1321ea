/*
 * Holds the two password fields of the set-password screen and keeps submitEnabled in step with
 * their lengths. On submit it sends one of three account requests, chosen by type. Callbacks
 * registered in init run updateSubmitEnabled whenever either field changes. onSubmit checks that
 * both entries match before submit runs. A successful response clears loading and posts true to
 * result, which the activity observes, while failures go to handleException.
 */
package com.dallanex.linkageplus.user

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dallanex.common.ui.component.BaseViewModel
import com.dallanex.common.utils.PushIdStore
import com.dallanex.common.utils.countVisibleChars
import com.dallanex.common.utils.stripSpaces
import app.account.api.AccountApi
import agentapi.AgentApi
import api.h5.ApiClient as MerchantApiClient
import app.network3.ApiClient
import app.network2.LambdaCallback
import session.SessionManager
import session.UserSession

class SetNewPasswordViewModel : BaseViewModel() {
    val newPassword = ObservableField<String>()
    val confirmPassword = ObservableField<String>()
    val submitEnabled = ObservableBoolean()

    /**
     * Only ever set to true here, and the activity treats true as finished.
     */
    private val resultLive = MutableLiveData<Boolean>()
    val result: LiveData<Boolean> = resultLive

    init {
        newPassword.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateSubmitEnabled()
            }
        })
        confirmPassword.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateSubmitEnabled()
            }
        })
    }

    fun onSubmit(type: String?, userName: String?, checkCode: String?) {
        val password = stripSpaces(newPassword.get())
        val confirmation = stripSpaces(confirmPassword.get())
        // Both entries pass through stripSpaces before the comparison, and the stripped new
        // password is what gets sent. Entries that differ only in what stripSpaces removes
        // therefore count as equal.
        if (password == confirmation) {
            submit(type, userName, checkCode, password)
        } else {
            // On a mismatch no request is made and loading is never turned on.
            showMessage("两次密码输入不一致")
        }
    }

    private fun updateSubmitEnabled() {
        val newLength = countVisibleChars(newPassword.get())
        val confirmLength = countVisibleChars(confirmPassword.get())
        // Example: lengths 5 and 8 give false, while 6 and 6 give true. Matching is not checked
        // here, only in onSubmit.
        submitEnabled.set(newLength >= 6 && confirmLength >= 6)
    }

    /**
     * The AGENT and MERCHANT branches need userName and checkCode to be non-null because they use
     * !!. MERCHANT_REGISTER needs userName.
     */
    private fun submit(type: String?, userName: String?, checkCode: String?, password: String) {
        setLoading(true)
        when (type) {
            "AGENT" -> {
                ApiClient.createService(AgentApi::class.java)
                    .loseLoginPassword(userName!!, checkCode!!, password)
                    .enqueue(
                        LambdaCallback(
                            {
                                setLoading(false)
                                resultLive.value = true
                            },
                            { handleException(it) }
                        )
                    )
            }
            "MERCHANT" -> {
                MerchantApiClient.create(AccountApi::class.java)
                    .resetLoginPassword(userName!!, checkCode!!, password)
                    .enqueue(
                        LambdaCallback(
                            {
                                setLoading(false)
                                resultLive.value = true
                            },
                            { handleException(it) }
                        )
                    )
            }
            "MERCHANT_REGISTER" -> {
                // Registration sends no checkCode. The response is stored as the merchant session,
                // passed as the second UserSession argument with the first set to null.
                MerchantApiClient.create(AccountApi::class.java)
                    .selfRegister(userName!!, password, PushIdStore.jpushId)
                    .enqueue(
                        LambdaCallback(
                            {
                                setLoading(false)
                                val session = UserSession(null, it)
                                SessionManager.saveSession(SessionManager.AgentRole.MERCHANT, session)
                                resultLive.value = true
                            },
                            { handleException(it) }
                        )
                    )
            }
        }
    }
}
