/*
 * Drives a withdrawal screen. initData stores the balance and type, then sends two requests: one
 * publishes the card info, the other the min/max limits and a range hint. Every change to
 * amountField recomputes canSubmit. logicWithdraw confirms that a payment password exists,
 * validates the amount against the limits and balance, and then requests a fee preview. withdraw
 * submits separately, and results reach observers through LiveData.
 */
package com.dallanex.merchant.account

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.account.AccountApi
import com.dallanex.common.utils.countVisibleChars
import com.dallanex.common.utils.formatAmount
import com.dallanex.common.utils.stripSpaces
import com.dallanex.merchant.viewmodel.MerchantViewModel
import api.h5.ApiClient
import java.math.BigDecimal
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import app.model.CalcFee
import app.model.WithDrawSettleInfo
import app.model.WithdrawResult
import app.network2.ApiException
import app.network2.LambdaCallback

/**
 * 提现 ViewModel
 */
class WithdrawMerViewModel : MerchantViewModel() {

    private var type: String = ""
    private var aviBalance: String = ""
    /**
     * These defaults hold until loadWithdrawLimit returns; limits are kept as strings and parsed
     * with BigDecimal at each use.
     */
    private var minAmount: String = "0.01"
    private var maxAmount: String = "100000.0"
    /**
     * Caches the password check; once true, logicWithdraw no longer asks the server.
     */
    private var hasPayPwd: Boolean = false

    val amountField = ObservableField<String>()
    val canSubmit = ObservableBoolean()

    private val _cardInfo = MutableLiveData<WithDrawSettleInfo>()
    val cardInfo: LiveData<WithDrawSettleInfo> = _cardInfo

    private val _amountHint = MutableLiveData<String>()
    val amountHint: LiveData<String> = _amountHint

    val canEdit = ObservableBoolean(true)

    private val _noPayPwd = MutableLiveData<Boolean>()
    val noPayPwd: LiveData<Boolean> = _noPayPwd

    private val _calcFee = MutableLiveData<CalcFee?>()
    val calcFee: LiveData<CalcFee?> = _calcFee

    private val _withdrawResult = MutableLiveData<WithdrawResult?>()
    val withdrawResult: LiveData<WithdrawResult?> = _withdrawResult

    private val _withdrawMsg = MutableLiveData<String?>()
    val withdrawMsg: LiveData<String?> = _withdrawMsg

    init {
        amountField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // Any change, including the value set by fillMaxAmount, re-evaluates canSubmit.
            override fun onPropertyChanged(sender: Observable, propertyId: Int) { updateCanSubmit() }
        })
    }

    private fun updateCanSubmit() {
        // Only visible characters are counted here; whether the text is a valid amount is decided
        // later in validateAmount.
        canSubmit.set((countVisibleChars(amountField.get())) > 0)
    }

    private fun validateAmount(): String {
        val input = stripSpaces(amountField.get())
        val amountVal = input.toBigDecimalOrNull()
        // An unparsable or out-of-range amount shows the range hint. Returning "" signals rejection
        // to the isBlank check in logicWithdraw.
        if (amountVal == null || amountVal < BigDecimal(minAmount) || amountVal > BigDecimal(maxAmount)) {
            showMessage(amountHint.value.orEmpty())
            return ""
        }
        // The balance check is separate from the range check: with aviBalance 50 and input 60
        // inside the range, this branch still rejects.
        if (amountVal > BigDecimal(aviBalance)) {
            showMessage("提现金额超出可用金额")
            return ""
        }
        return input
    }

    private fun checkPayPwdExist(callback: (Boolean) -> Unit) {
        ApiClient.create(AccountApi::class.java).isPayPwdExist().enqueue(LambdaCallback({ res ->
            val exists = res?.exists.orEmpty()
            // Only the exact string "YES" counts, and a null response becomes an empty string, so
            // both mean no password.
            hasPayPwd = "YES" == exists
            if (hasPayPwd) {
                callback(true)
            } else {
                callback(false)
                // The callback runs before _noPayPwd is set, so the waiting caller gets false
                // first.
                _noPayPwd.value = true
            }
        }, { e ->
            callback(false)
            // On failure the caller also receives false, so logicWithdraw stops before validating.
            handleException(e)
        }))
    }

    private fun loadWithdrawLimit() {
        ApiClient.create(AccountApi::class.java).getWithdrawLimit(type).enqueue(LambdaCallback({ withdrawLimit ->
            finishLoad()
            // Null limits fall back to 0.01 and 100000.
            minAmount = BigDecimal(withdrawLimit?.remitMin ?: "0.01").toString()
            maxAmount = BigDecimal(withdrawLimit?.remitMax ?: "100000").toString()
            val maxStr = maxAmount
            // Division by 10000 gives the short form: 50000 shows "5万", 15000 shows "1.5万", and
            // 5000 stays "5000".
            val show = if (BigDecimal(maxAmount) >= BigDecimal(10000)) "${BigDecimal(maxAmount).divide(BigDecimal(10000)).stripTrailingZeros().toPlainString()}万" else maxStr
            // For example, remitMin 1 and remitMax 50000 give "提现金额为：1元-5万元"; validateAmount shows
            // this same text for out-of-range input.
            _amountHint.value = "提现金额为：${minAmount}元-${show}元"
        }, { e ->
            finishLoad()
            handleException(e)
        }))
    }

    private fun fetchWithdrawCardInfo() {
        ApiClient.create(AccountApi::class.java).getWithdrawCardInfo(type).enqueue(LambdaCallback({ info ->
            finishLoad()
            // A null body still publishes an object with two empty strings, so observers always
            // receive a value.
            _cardInfo.value = info ?: WithDrawSettleInfo("", "")
        }, { e ->
            finishLoad()
            handleException(e)
        }))
    }

    fun initData(aviBalance: String?, type: String?) {
        viewModelScope.launch {
            this@WithdrawMerViewModel.type = type.orEmpty()
            this@WithdrawMerViewModel.aviBalance = aviBalance.orEmpty()
            // The count 2 matches the two requests below, and each calls finishLoad once, on
            // success or on failure.
            startLoading(2)
            fetchWithdrawCardInfo()
            loadWithdrawLimit()
        }
    }

    fun withdraw(payPwd: String?, amount: String) {
        viewModelScope.launch {
            setLoading(true)
            ApiClient.create(AccountApi::class.java)
                .withdraw(payPwd.orEmpty(), amount, type)
                .enqueue(LambdaCallback({ res ->
                    setLoading(false)
                    // The result is posted as is, even when it is null.
                    _withdrawResult.value = res
                }, { e ->
                    if (e is ApiException && "91" == e.code) {
                        setLoading(false)
                        if (e.data != null) {
                            val data = e.data as WithdrawResult
                            _withdrawMsg.value = if ("0" == data.errorTimes) null else data.retMsg
                        }
                    } else {
                        handleException(e)
                    }
                }))
        }
    }

    fun preCalcFee(amount: String) {
        // No loading state is set for the fee preview; it is the final step of logicWithdraw.
        ApiClient.create(AccountApi::class.java).preCalcFee(type, amount).enqueue(LambdaCallback({ fee ->
            _calcFee.value = fee
        }, { e ->
            handleException(e)
        }))
    }

    fun fillMaxAmount() {
        // 填入可用余额与提现上限中的较小值
        val cap = if (BigDecimal(maxAmount) > BigDecimal(100000)) "100000.0" else maxAmount
        if (BigDecimal(aviBalance) <= BigDecimal(cap)) {
            amountField.set(formatAmount(aviBalance))
            return
        }
        amountField.set(formatAmount(cap))
    }

    fun logicWithdraw() {
        viewModelScope.launch {
            if (!hasPayPwd) {
                // The coroutine suspends until checkPayPwdExist answers, so validation runs only
                // after a password is known to exist.
                val ok = awaitCallback<Boolean> { cb -> checkPayPwdExist { cb.resume(it) } }
                if (!ok) return@launch
            }
            val amount = validateAmount()
            // A blank result means validateAmount has already shown its message.
            if (amount.isBlank()) return@launch
            preCalcFee(amount)
        }
    }
}
