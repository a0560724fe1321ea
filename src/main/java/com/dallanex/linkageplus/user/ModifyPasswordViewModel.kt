/*
 * Backs a form for changing the login password. Each of the three bound fields recomputes
 * canSubmit whenever it changes. modifyPassword may first store the given auth, then checks that
 * the two new entries match, then sends the old and new password through the agent or merchant
 * account API chosen by type. The loading flag is raised before the request and cleared on
 * success, when success becomes true; failures go to handleException.
 */
package com.dallanex.linkageplus.user

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import agentapi.AgentApi
import app.account.api.AccountApi
import app.network2.LambdaCallback
import app.network3.ApiClient
import com.dallanex.common.ui.component.BaseViewModel
import com.dallanex.common.utils.countVisibleChars
import session.SessionManager
import kotlinx.coroutines.launch

class ModifyPasswordViewModel : BaseViewModel() {
  val oldPassword = ObservableField<String>()
  val newPassword = ObservableField<String>()
  val confirmPassword = ObservableField<String>()
  /**
   * True only when each of the three fields holds at least 6 characters as counted by
   * countVisibleChars, so one short field disables submit.
   */
  val canSubmit = ObservableBoolean()

  private val successMutable = MutableLiveData<Boolean>()
  /**
   * Read-only view for observers; it is set to true only inside the success callbacks below.
   */
  val success : LiveData<Boolean> = successMutable

  init {
    // 观察字段变化自动更新 canSubmit
    oldPassword.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(sender: Observable?, propertyId: Int) = updateCanSubmit()
    })
    newPassword.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(sender: Observable?, propertyId: Int) = updateCanSubmit()
    })
    confirmPassword.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(sender: Observable?, propertyId: Int) = updateCanSubmit()
    })
  }

  /**
   * Called from each field's change callback, so canSubmit is recomputed on every edit to any of
   * the three fields.
   */
  fun updateCanSubmit() {
    canSubmit.set(
      countVisibleChars(oldPassword.get()) >= 6 &&
        countVisibleChars(newPassword.get()) >= 6 &&
        countVisibleChars(confirmPassword.get()) >= 6
    )
  }

  fun modifyPassword(userAuth: String?, type: String?) {
    viewModelScope.launch {
      // 保存用户授权信息
      if (!userAuth.isNullOrBlank()) {
        SessionManager.saveUserAuth(userAuth)
      }
      val oldPwd = oldPassword.get()
      val newPwd = newPassword.get()
      val confirmPwd = confirmPassword.get()
      // Runs before setLoading, so a mismatch only shows the message and sends no request.
      if (!newPwd.equals(confirmPwd)) {
        showMessage("新密码两次输入不一致，请重新输入")
        return@launch
      }
      setLoading(true)
      // Type picks the backend: "AGENT" uses the AgentApi service and "MERCHANT" uses AccountApi,
      // each with its own client.
      if (type == "AGENT") {
        val service = ApiClient.createService(AgentApi::class.java)
        val call =
          service.modifyLoginPassword(oldPwd!!, newPwd!!)
        call.enqueue(LambdaCallback(
          {
            setLoading(false)
            successMutable.value = true
          },
          { throwable -> handleException(throwable) }
        ))
      }
      else if (type == "MERCHANT") {
        val apiService = api.h5.ApiClient.create(AccountApi::class.java)
        val call = apiService.modifyLoginPassword(oldPwd!!, newPwd!!)
        call.enqueue(LambdaCallback(
          {
            setLoading(false)
            successMutable.value = true
          },
          { throwable -> handleException(throwable) }
        ))
      }
    }
  }
}
