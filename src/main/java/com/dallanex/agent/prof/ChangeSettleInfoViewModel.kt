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
     * Time in ms of the last card BIN query. The initial 0 lets the first query through.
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

    val submitEnabled: ObservableBoolean = ObservableBoolean()

    /**
     * Submission needs visible-character counts of at least 2 (name), 15 (ID), 12 (card), 2 (bank
     * name) and 11 (phone). Bank branch is not checked.
     */
    private fun refreshSubmitEnabled() {
        val visibleChars = countVisibleChars(holderName.get())
        val visibleChars2 = countVisibleChars(idNumber.get())
        val visibleChars3 = countVisibleChars(cardNumber.get())
        val visibleChars4 = countVisibleChars(bankName.get())
        val visibleChars5 = countVisibleChars(phone.get())
        submitEnabled.set(
            visibleChars >= 2 && visibleChars2 >= 15 && visibleChars3 >= 12 && visibleChars4 >= 2 && visibleChars5 >= 11)
    }

    private fun checkCardNumber() {
        // A lookup starts only once the card number passes 14 visible characters. A change inside
        // the 800 ms window is dropped, not deferred. For example, with queries at 1000 and 1500
        // ms, the second is skipped, while a change at 1900 ms passes.
        if (countVisibleChars(cardNumber.get()) > 14) {
            val currentTimeMillis = System.currentTimeMillis()
            // Throttle card BIN lookups to at most one per 800 ms
            if (currentTimeMillis - lastQueryTime > 800) {
                lastQueryTime = currentTimeMillis
                queryCardInfo(stripSpaces(cardNumber.get()))
            }
        }
    }

    private fun queryCardInfo(str: String?) {
        // The space-stripped number must still be at least 14 characters long.
        if (!TextUtils.isEmpty(str) && str!!.length >= 14) {
            ApiClient.createService(AccountService::class.java)
                .getCardBin(str)
                .enqueue(
                    LambdaCallback(
                        { applyCardInfo(it) },
                        { ignoreError(it) }
                    )
                )
        }
    }

    /**
     * Each set fires its change callback and re-evaluates submitEnabled.
     */
    fun setNameAndIdNumber(str: String?, str2: String?) {
        holderName.set(str)
        idNumber.set(str2)
    }

    /**
     * All fields are sent without spaces. The loading flag is raised before the request starts.
     */
    fun submit(str: String?) {
        val stripSpaces: String = stripSpaces(cardNumber.get())
        val stripSpaces2: String = stripSpaces(bankName.get())
        val stripSpaces3: String = stripSpaces(bankBranch.get())
        val stripSpaces4: String = stripSpaces(phone.get())
        setLoading(true)
        val settleApi: SettleApi = ApiClient.createService(
            SettleApi::class.java
        )
        // A null first argument is sent as an empty string.
        val str2 = if (str == null) "" else str
        settleApi.submitSettleInfo(str2, stripSpaces, stripSpaces2, stripSpaces3, stripSpaces4)
            .enqueue(
                LambdaCallback(
                    { onSubmitSuccess(it) },
                    { onSubmitFailed(it) }
                )
            )
    }

    // Failed card BIN lookups are silently ignored
    private fun ignoreError(th: Throwable) {
    }

    private fun onSubmitFailed(th: Throwable) {
        handleException(th)
    }

    /**
     * Loading is cleared and true is published to submitResult.
     */
    private fun onSubmitSuccess(obj: Any?) {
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

    init {
        holderName.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            public override fun onPropertyChanged(observable: Observable?, i: Int) {
                refreshSubmitEnabled()
            }
        })
        idNumber.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            public override fun onPropertyChanged(observable: Observable?, i: Int) {
                refreshSubmitEnabled()
            }
        })
        // cardNumber has two callbacks: one re-evaluates submitEnabled, and the other triggers the
        // throttled BIN lookup.
        cardNumber.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            public override fun onPropertyChanged(observable: Observable?, i: Int) {
                refreshSubmitEnabled()
            }
        })
        cardNumber.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            public override fun onPropertyChanged(observable: Observable?, i: Int) {
                checkCardNumber()
            }
        })
        bankName.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            public override fun onPropertyChanged(observable: Observable?, i: Int) {
                refreshSubmitEnabled()
            }
        })
        // A bankBranch change re-evaluates submitEnabled, even though the check does not use
        // bankBranch.
        bankBranch.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            public override fun onPropertyChanged(observable: Observable?, i: Int) {
                refreshSubmitEnabled()
            }
        })
        phone.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            public override fun onPropertyChanged(observable: Observable?, i: Int) {
                refreshSubmitEnabled()
            }
        })
    }
}
