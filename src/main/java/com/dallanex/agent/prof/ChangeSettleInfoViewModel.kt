/*
 * Holds the form state for changing the settlement card and submits it. Every observable field
 * triggers refreshSubmitEnabled, which turns submitEnabled on only when each required field
 * reaches its minimum length. cardNumber also triggers a throttled card BIN lookup whose result
 * fills in the bank name and code. submit strips spaces from the card, bank, branch and phone
 * values and sends them with the record id, and success posts true to submitResult. The holder
 * name and id number only gate the button; submit does not send them.
 */
package com.dallanex.agent.prof

import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import account.AccountService
import app.network2.LambdaCallback
import app.network3.ApiClient
import app.payment.model.CardBin
import settle.SettleApi
import com.dallanex.agent.viewmodel.AgentViewModel
import com.dallanex.common.utils.countVisibleChars
import com.dallanex.common.utils.stripSpaces

class ChangeSettleInfoViewModel : AgentViewModel() {
    /**
     * Milliseconds of the last card BIN query. It is 0 until the first query, so the first lookup
     * always clears the 800 ms throttle.
     */
    var lastQueryTime = 0L

    val holderName: ObservableField<String?> = ObservableField<String?>()

    val idNumber: ObservableField<String?> = ObservableField<String?>()

    val cardNumber: ObservableField<String?> = ObservableField<String?>()

    val bankName: ObservableField<String?> = ObservableField<String?>()

    val bankBranch: ObservableField<String?> = ObservableField<String?>()

    val phone: ObservableField<String?> = ObservableField<String?>()

    val submitResultMutable: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()

    val submitResult: LiveData<Boolean?> = submitResultMutable

    /**
     * Starts false and is recomputed on every field change.
     */
    val submitEnabled: ObservableBoolean = ObservableBoolean()

    /**
     * Thresholds count visible characters: name 2, id 15, card 12, bank name 2 and phone 11.
     * bankBranch is watched but never checked, so an empty branch does not block submit. For
     * example, an 11-character card number keeps the button off even when every other field is
     * valid.
     */
    private fun refreshSubmitEnabled() {
        val nameChars = countVisibleChars(holderName.get())
        val idChars = countVisibleChars(idNumber.get())
        val cardChars = countVisibleChars(cardNumber.get())
        val bankChars = countVisibleChars(bankName.get())
        val phoneChars = countVisibleChars(phone.get())
        submitEnabled.set(
            nameChars >= 2 && idChars >= 15 && cardChars >= 12 && bankChars >= 2 && phoneChars >= 11)
    }

    private fun checkCardNumber() {
        // A lookup becomes possible only from the 15th visible character. After a query, further
        // edits within 800 ms send nothing.
        if (countVisibleChars(cardNumber.get()) > 14) {
            val currentTimeMillis = System.currentTimeMillis()
            // Throttle card BIN lookups to at most one per 800 ms
            if (currentTimeMillis - lastQueryTime > 800) {
                lastQueryTime = currentTimeMillis
                queryCardInfo(stripSpaces(cardNumber.get()))
            }
        }
    }

    private fun queryCardInfo(cardNo: String?) {
        if (!TextUtils.isEmpty(cardNo) && cardNo!!.length >= 14) {
            ApiClient.createService(AccountService::class.java)
                .getCardBin(cardNo)
                .enqueue(
                    LambdaCallback(
                        { applyCardInfo(it) },
                        { ignoreError(it) }
                    )
                )
        }
    }

    fun setNameAndIdNumber(name: String?, idCardNo: String?) {
        // Each set fires that field's callback, so submitEnabled is recomputed twice.
        holderName.set(name)
        idNumber.set(idCardNo)
    }

    fun submit(recordId: String?) {
        val cardNo: String = stripSpaces(cardNumber.get())
        val bank: String = stripSpaces(bankName.get())
        val branch: String = stripSpaces(bankBranch.get())
        val phoneNo: String = stripSpaces(phone.get())
        setLoading(true)
        ApiClient.createService(SettleApi::class.java)
            .submitSettleInfo(recordId ?: "", cardNo, bank, branch, phoneNo)
            .enqueue(
                LambdaCallback(
                    { onSubmitSuccess(it) },
                    { onSubmitFailed(it) }
                )
            )
    }

    // Failed card BIN lookups are silently ignored
    private fun ignoreError(throwable: Throwable) {
    }

    private fun onSubmitFailed(throwable: Throwable) {
        handleException(throwable)
    }

    private fun onSubmitSuccess(result: Any?) {
        setLoading(false)
        submitResultMutable.setValue(true)
    }

    /**
     * A null card BIN leaves the fields untouched. A credit card shows a warning and clears the
     * bank fields. bankBranch receives the bank code.
     */
    private fun applyCardInfo(cardBin: CardBin?) {
        if (cardBin != null) {
            if (cardBin.isCreditCard()) {
                showMessage("结算卡不可为贷记卡")
                bankBranch.set(null)
                bankName.set(null)
                return
            }
            bankBranch.set(cardBin.bankCode)
            bankName.set(cardBin.bankName)
        }
    }

    /**
     * Every field re-runs refreshSubmitEnabled on change, so applyCardInfo writing the bank fields
     * also updates the button. cardNumber has a second callback that runs checkCardNumber.
     */
    init {
        holderName.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            public override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                refreshSubmitEnabled()
            }
        })
        idNumber.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            public override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                refreshSubmitEnabled()
            }
        })
        cardNumber.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            public override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                refreshSubmitEnabled()
            }
        })
        cardNumber.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            public override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                checkCardNumber()
            }
        })
        bankName.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            public override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                refreshSubmitEnabled()
            }
        })
        bankBranch.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            public override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                refreshSubmitEnabled()
            }
        })
        phone.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            public override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                refreshSubmitEnabled()
            }
        })
    }
}
