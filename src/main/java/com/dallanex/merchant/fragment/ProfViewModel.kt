/*
 * Backs a merchant profile screen by fetching verification state, account balance and bank-flow
 * tips over the network and publishing display-ready values as LiveData for the screen to observe.
 * queryAccountAndStatus drives the flow. It starts the open-switch query, reads the account
 * status, and then either waits for the balance request or zeroes the balance and chooses labels
 * and colors from statusLiveData. A successful open-switch reply with isUnionNamePlus set starts
 * the bank-tips query in turn. Each balance write in this class is formatted through
 * FormatUtils.maskBalance with the current mask flag, which toggleMaskVisible flips.
 */
package com.dallanex.merchant.fragment

import api.account.AccountApi
import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.h5.ApiClient
import com.dallanex.common.utils.FormatUtils
import com.dallanex.merchant.viewmodel.MerchantViewModel
import openswitch.OpenSwitchApi
import kotlinx.coroutines.launch
import app.model.AccountBalance
import app.model.MerchantReportStatus
import app.model.OpenSwitch
import app.network2.LambdaCallback
import api.settle.SettleApi
import kotlin.coroutines.resume

class ProfViewModel : MerchantViewModel() {

    /**
     * Starts as true, and every reader tests it with "!= false", so a null value also counts as
     * true.
     */
    private val _maskVisible = MutableLiveData(true)
    private val maskVisibleLive: LiveData<Boolean> = _maskVisible
    private val _amountText = MutableLiveData<String>()
    private val amountTextLive: LiveData<String> = _amountText
    private val _textColor = MutableLiveData<Int>()
    private val textColorLive: LiveData<Int> = _textColor
    private val _tintColor = MutableLiveData<Int>()
    private val tintColorLive: LiveData<Int> = _tintColor
    private val _amountValue = MutableLiveData<String>()
    private val amountValueLive: LiveData<String> = _amountValue
    private val _authStatus = MutableLiveData<String>()
    private val authStatusLive: LiveData<String> = _authStatus
    private val _authLabel = MutableLiveData<String>()
    private val authLabelLive: LiveData<String> = _authLabel
    private val _faceLabel = MutableLiveData<String>()
    private val faceLabelLive: LiveData<String> = _faceLabel
    private val _loggedFlag = MutableLiveData(false)
    private val loggedFlagLive: LiveData<Boolean> = _loggedFlag
    private val _faceVerified = MutableLiveData(false)
    private val faceVerifiedLive: LiveData<Boolean> = _faceVerified
    private val _bankName = MutableLiveData<String>()
    private val bankNameLive: LiveData<String> = _bankName
    private val _enabledFlag = MutableLiveData(false)
    private val enabledFlagLive: LiveData<Boolean> = _enabledFlag
    private val _remark = MutableLiveData("")
    private val remarkLive: LiveData<String> = _remark

    fun toggleMaskVisible() {
        // Inverts the flag with null read as true: true gives false, false gives true, and null
        // gives false.
        val next = !(_maskVisible.value != false)
        _maskVisible.value = next
        // Re-formats the stored raw balance, so the displayed text follows the new flag without a
        // new request; "0.00" is used if no balance has arrived yet.
        val raw = _amountValue.value ?: "0.00"
        _amountText.value = FormatUtils.maskBalance(raw, next)
    }

    /**
     * Stores the balance, or "0.00" when the payload or its balance is null, and updates the
     * masked text before reporting true, so the caller sees fresh LiveData when it resumes.
     */
    private fun onAuthResponse(callback: (Boolean) -> Unit, payload: AccountBalance?) {
        _amountValue.value = payload?.balance ?: "0.00"
        val raw = _amountValue.value ?: "0.00"
        val hideFlag = _maskVisible.value != false
        _amountText.value = FormatUtils.maskBalance(raw, hideFlag)
        callback.invoke(true)
    }

    /**
     * Falls back to a "0.00" balance and reports false, so a caller suspended in
     * queryAccountAndStatus still resumes on failure.
     */
    private fun onAuthError(callback: (Boolean) -> Unit, error: Throwable) {
        handleException(error)
        _amountValue.value = "0.00"
        val raw = _amountValue.value ?: "0.00"
        val hideFlag = _maskVisible.value != false
        _amountText.value = FormatUtils.maskBalance(raw, hideFlag)
        callback.invoke(false)
    }

    /**
     * The bank name is the tip text, or an empty string when absent. The enabled flag is true only
     * when unionTips exists and isSuccess returns true.
     */
    private fun onBankInfo(payload: MerchantReportStatus?) {
        _bankName.value = payload?.unionTips?.tips ?: ""
        val unionTips = payload?.unionTips
        _enabledFlag.value = if (unionTips != null) unionTips.isSuccess() else false
    }

    private fun onBankInfoError(error: Throwable) {
        handleException(error)
        _bankName.value = ""
        _enabledFlag.value = false
    }

    private fun onFaceResponse(payload: OpenSwitch?) {
        // Only a payload whose isUnionNamePlus is true starts the bank-tips request. Otherwise the
        // bank name and enabled flag keep their earlier values.
        _loggedFlag.value = payload?.isUnionNamePlus == true
        if (payload?.isUnionNamePlus == true) {
            queryBankInfo()
        }
        _faceVerified.value = payload?.isCustProcess == true
    }

    /**
     * On failure, loggedFlag and faceVerified keep their previous values.
     */
    private fun onFaceError(error: Throwable) {
        handleException(error)
    }

    /**
     * Each call creates a new AccountApi client and enqueues the request. The callback receives
     * true on success and false on error, after the balance LiveData has been updated.
     */
    fun checkAuthStatus(callback: (Boolean) -> Unit) {
        ApiClient.create(AccountApi::class.java).getAccountBalances().enqueue(
            LambdaCallback(
                { payload -> onAuthResponse(callback, payload) },
                { error -> onAuthError(callback, error) }
            )
        )
    }

    fun queryAccountAndStatus() {
        viewModelScope.launch {
            setLoading(true)
            // Enqueued without waiting, so the face and bank results may land before or after the
            // status branch below runs.
            queryFaceVerification()
            val status = checkAccountStatus()
            // Written with the literal first, so a null status falls into the else branch instead
            // of failing.
            if ("TRUE" == status) {
                _textColor.value = Color.parseColor("#262626")
                _tintColor.value = Color.parseColor("#262626")
                _authLabel.value = "已认证"
                _faceLabel.value = "已人脸认证"
                _remark.value = userInfoLiveData.value?.custType ?: ""
                // Suspends until the balance request reports its result
                awaitCallback<Boolean> { continuation ->
                    checkAuthStatus { continuation.resume(it) }
                }
                setLoading(false)
            } else {
                // Any status other than "TRUE" hides the real balance behind "0.00", still
                // formatted with the current mask flag.
                _amountValue.value = "0.00"
                val raw = _amountValue.value ?: "0.00"
                val hideFlag = _maskVisible.value != false
                _amountText.value = FormatUtils.maskBalance(raw, hideFlag)
                // Branches on statusLiveData rather than the value returned above. A status not
                // listed here leaves colors, labels and remark unchanged, but loading is still
                // cleared.
                when (statusLiveData.value) {
                    "FACE_INIT" -> {
                        _textColor.value = Color.parseColor("#262626")
                        _tintColor.value = Color.parseColor("#EC1740")
                        _authLabel.value = "已认证"
                        _faceLabel.value = "未人脸认证"
                        _remark.value = userInfoLiveData.value?.custType ?: ""
                    }
                    "FACE_AUDITING" -> {
                        _textColor.value = Color.parseColor("#262626")
                        _tintColor.value = Color.parseColor("#FF991F")
                        _authLabel.value = "已认证"
                        _faceLabel.value = "审核中"
                        _remark.value = userInfoLiveData.value?.custType ?: ""
                    }
                    "FACE_AUDIT_REJECT" -> {
                        _textColor.value = Color.parseColor("#262626")
                        _tintColor.value = Color.parseColor("#EC1740")
                        _authLabel.value = "已认证"
                        _faceLabel.value = "审核拒绝"
                        _remark.value = userInfoLiveData.value?.custType ?: ""
                    }
                    "AUDIT_REJECT", "AUDITING", "INIT" -> {
                        _textColor.value = Color.parseColor("#EC1740")
                        _tintColor.value = Color.parseColor("#EC1740")
                        _authLabel.value = "未认证"
                        _faceLabel.value = "未人脸认证"
                        _remark.value = ""
                    }
                }
                setLoading(false)
            }
        }
    }

    /**
     * These getters expose only the read-only views, so the screen cannot write the backing
     * MutableLiveData.
     */
    fun getAmountTextLive(): LiveData<String> {
        return this.amountTextLive
    }

    fun getAmountValueLive(): LiveData<String> {
        return this.amountValueLive
    }

    fun getMaskVisibleLive(): LiveData<Boolean> {
        return this.maskVisibleLive
    }

    fun getTintColorLive(): LiveData<Int> {
        return this.tintColorLive
    }

    fun getFaceLabelLive(): LiveData<String> {
        return this.faceLabelLive
    }

    fun getRemarkLive(): LiveData<String> {
        return this.remarkLive
    }

    /**
     * Also started from onFaceResponse when isUnionNamePlus is true, so one refresh can send this
     * request twice if the screen calls it too.
     */
    fun queryBankInfo() {
        ApiClient.create(SettleApi::class.java).findFlowTips().enqueue(
            LambdaCallback(
                { payload -> onBankInfo(payload) },
                { error -> onBankInfoError(error) }
            )
        )
    }

    /**
     * Uses the same enqueue-and-route pattern as the other queries: success goes to onFaceResponse
     * and failure to onFaceError.
     */
    fun queryFaceVerification() {
        ApiClient.create(OpenSwitchApi::class.java).getOpenSwitch().enqueue(
            LambdaCallback(
                { payload -> onFaceResponse(payload) },
                { error -> onFaceError(error) }
            )
        )
    }

    fun getLoggedFlagLive(): LiveData<Boolean> {
        return this.loggedFlagLive
    }

    fun getFaceVerifiedLive(): LiveData<Boolean> {
        return this.faceVerifiedLive
    }

    fun getBankNameLive(): LiveData<String> {
        return this.bankNameLive
    }

    fun getEnabledFlagLive(): LiveData<Boolean> {
        return this.enabledFlagLive
    }

    fun getTextColorLive(): LiveData<Int> {
        return this.textColorLive
    }

    fun getAuthLabelLive(): LiveData<String> {
        return this.authLabelLive
    }
}
