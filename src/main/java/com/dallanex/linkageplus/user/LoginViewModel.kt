/*
 * Holds the login form state for data binding and derives button and hint flags from it.
 * Property-change callbacks registered in init recompute loginEnabled, usernameNotEmpty and
 * passwordNotEmpty on every edit of username or password. restoreSavedLogin decrypts a cached JSON
 * record and shows a masked phone number in username, while keeping the real one in savedUsername.
 * getValidPhone later swaps the real number back in if the field still shows that mask. One-shot
 * outcomes go out through LiveData: the autofill result, the agreement check and a short lock
 * window from startLock.
 */
package com.dallanex.linkageplus.user

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dallanex.common.ui.component.BaseViewModel
import com.dallanex.common.utils.CacheStore
import com.dallanex.common.utils.SafeCipher
import com.dallanex.common.utils.countVisibleChars
import com.dallanex.common.utils.isValidPhone
import com.dallanex.common.utils.stripSpaces
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

open class LoginViewModel : BaseViewModel() {
    /**
     * Bound to the phone input; after autofill it holds the masked form, such as 138****5678.
     */
    val username = ObservableField<String?>()
    val password = ObservableField<String>()
    val loginEnabled = ObservableBoolean()
    val rememberPassword = ObservableBoolean(true)
    val agreementChecked = ObservableBoolean()
    val usernameNotEmpty = ObservableBoolean()
    val passwordNotEmpty = ObservableBoolean()
    /**
     * Unmasked phone number from the saved record, read only by getValidPhone.
     */
    val savedUsername = ObservableField<String?>()

    // LiveData
    private val loginResult = MutableLiveData(false)
    val loginResultLive: LiveData<Boolean> = loginResult

    private val autoFillResult = MutableLiveData<Boolean?>()
    val autoFillResultLive: LiveData<Boolean?> = autoFillResult

    private val lockState = MutableLiveData(false)
    val lockStateLive: LiveData<Boolean> = lockState

    /**
     * Each field gets two independent callbacks, and both run on every change.
     */
    init {
        // 监听用户名和密码变化，实时刷新登录按钮状态
        username.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateLoginEnabled()
            }
        })
        password.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateLoginEnabled()
            }
        })
        username.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateUsernameNotEmpty()
            }
        })
        password.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updatePasswordNotEmpty()
            }
        })
    }

    private fun updateLoginEnabled() {
        // Login is enabled only at exactly 11 visible phone characters and at least 6 visible
        // password characters.
        loginEnabled.set(
            countVisibleChars(username.get()) == 11 && countVisibleChars(password.get()) >= 6
        )
    }

    /**
     * Sets lockState to true, then back to false after 800 ms in viewModelScope; a second call
     * within that window starts another timer, and whichever timer ends first clears the lock.
     */
    fun startLock() {
        lockState.setValue(true)
        viewModelScope.launch {
            delay(800)
            lockState.setValue(false)
        }
    }

    private fun updateUsernameNotEmpty() {
        usernameNotEmpty.set(countVisibleChars(username.get()) > 0)
    }

    private fun updatePasswordNotEmpty() {
        passwordNotEmpty.set(countVisibleChars(password.get()) > 0)
    }

    // 恢复用户保存的登录信息
    fun restoreSavedLogin(cacheKey: String) {
        val encrypted = CacheStore.getDeviceCacheString(cacheKey)
        // A missing or blank cache entry and a blank decryption result both report false without
        // touching the fields.
        if (encrypted == null || encrypted.isBlank()) {
            autoFillResult.value = false
        } else {
            val decrypted = SafeCipher.decrypt(encrypted)
            if (decrypted.isBlank()) {
                autoFillResult.value = false
            } else {
                try {
                    val json = JSONObject(decrypted)
                    // Replaces indices 3 through 6 and keeps the rest, so 13812345678 becomes
                    // 138****5678; a value shorter than 7 characters makes replaceRange throw,
                    // which lands in the catch.
                    username.set(
                        json.optString("username").replaceRange(
                            3,
                            7,
                            "****"
                        ).toString()
                    )
                    savedUsername.set(json.optString("username"))
                    // Unlike optString above, getString throws when password is absent, which
                    // sends the record to the catch.
                    password.set(json.getString("password"))
                    rememberPassword.set(true)
                    autoFillResult.value = true
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Clears any fields already set from a partly read record.
                    clearInputs()
                    autoFillResult.value = false
                }
            }
        }
    }

    /**
     * Shows a message and returns an empty string, not null, when the number is invalid.
     */
    suspend fun getValidPhone(): String? {
        var phone = stripSpaces(username.get())
        // The field still shows the mask, so the real number comes from savedUsername. This holds
        // only while the field still matches the masked form of the saved number.
        val saved = stripSpaces(savedUsername.get())
        // Example: a saved 13812345678 and a field showing 138****5678 match, so the real number
        // is used; an edited field no longer matches and is validated as typed.
        if (phone.contains("****") && saved.length >= 7 &&
            phone == saved.replaceRange(3, 7, "****").toString()
        ) {
            phone = saved
        }
        if (!isValidPhone(phone)) {
            showMessage("手机号格式错误，请重新输入")
            phone = ""
        }
        return phone
    }

    fun checkAgreement(): Boolean {
        if (!agreementChecked.get()) {
            showMessage("请先认真阅读隐私政策和用户服务协议，并勾选同意")
            // On failure it also posts true to loginResult before returning false.
            loginResult.value = true
            return false
        }
        return true
    }

    fun clearInputs() {
        username.set("")
        savedUsername.set("")
        password.set("")
        // Also reports false through autoFillResult, so observers treat the form as not
        // autofilled.
        autoFillResult.value = false
    }

    companion object
}
