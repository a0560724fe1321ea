/*
 * Backs an identity and settlement-card verification form: six bound text fields drive a
 * submit-enabled flag, and the card number field also triggers a throttled card BIN lookup that
 * fills the bank fields. Every field change recomputes submitEnabled through onInfoChanged, while
 * card number changes also flow through checkBankCardQuery, queryBankCard and onBankQueryResult.
 * submit validates the stripped values, calls submitAuth and, on success, posts true to submitted
 * for the view to observe.
 */
package com.dallanex.agent.auth

import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network2.LambdaCallback
import app.network3.ApiClient
import app.payment.model.CardBin
import com.dallanex.agent.viewmodel.AgentViewModel
import com.dallanex.common.utils.countVisibleChars
import com.dallanex.common.utils.stripSpaces
import account.AccountService

class AuthAgentViewModel : AgentViewModel() {

    val realName = ObservableField<String>()     // 姓名
    val idNumber = ObservableField<String>()     // 身份证号
    val bankCardNo = ObservableField<String>()   // 银行卡号
    val bankCity = ObservableField<String>()     // 开户行
    val bankName = ObservableField<String>()     // 开户行
    val reservedPhone = ObservableField<String>()     // 预留手机号
    val submitEnabled = ObservableBoolean()      // 是否可以提交

    /**
     * Exposed read-only as submitted; it is only ever set to true, after submitAuth succeeds.
     */
    private val mutableSubmitted = MutableLiveData<Boolean>()
    val submitted: LiveData<Boolean>
        get() = mutableSubmitted

    init {
        realName.addOnPropertyChangedCallback(onInfoChanged())
        idNumber.addOnPropertyChangedCallback(onInfoChanged())
        bankCardNo.addOnPropertyChangedCallback(onInfoChanged())
        // The card number carries both callbacks, so one edit recomputes submitEnabled and may
        // also start a card lookup.
        bankCardNo.addOnPropertyChangedCallback(onBankCardChanged())
        bankCity.addOnPropertyChangedCallback(onInfoChanged())
        bankName.addOnPropertyChangedCallback(onInfoChanged())
        reservedPhone.addOnPropertyChangedCallback(onInfoChanged())
    }

    private fun onInfoChanged(): Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateSubmitEnabled()
            }
        }

    private fun onBankCardChanged(): Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                checkBankCardQuery()
            }
        }

    /**
     * Time in milliseconds of the last card lookup started by checkBankCardQuery; starting at 0
     * lets the first qualifying change through.
     */
    private var lastQueryTime: Long = 0

    /**
     * 实名认证
     */
    fun submit() {
        val i_realName = stripSpaces(realName.get())
        val i_idNumber = stripSpaces(idNumber.get())
        val i_bankCardNo = stripSpaces(bankCardNo.get())
        val i_bankCity = stripSpaces(bankCity.get())
        val i_reservedPhone = stripSpaces(reservedPhone.get())
        val i_bankName = stripSpaces(bankName.get())

        // Checks run in this order and stop at the first failure with one message; bankName is
        // never checked here, so a blank bank name is still sent.
        if (i_realName.isBlank() || i_idNumber.isBlank()) {
            showMessage("请输入身份证信息")
            return
        }

        if (i_bankCardNo.isBlank() || i_bankCity.isBlank()) {
            showMessage("请输入结算卡信息")
            return
        }

        if (i_reservedPhone.isBlank()) {
            showMessage("请输入银行预留手机号")
            return
        }


        setLoading(true)
        ApiClient.createService(AccountService::class.java)
            .submitAuth(
                i_realName,
                i_idNumber,
                i_bankCardNo,
                i_bankCity,
                i_bankName,
                i_reservedPhone
            )
            .enqueue(LambdaCallback({
                setLoading(false)
                mutableSubmitted.value = true
            }, {
                handleException(it)
            }))

    }

    fun updateSubmitEnabled() {
        // Requires minimum counts: a 2-character name, 18-character ID, 16-digit card, 2-character
        // bank city and 11-digit phone give true, while a 14-character ID gives false; bankName
        // takes no part.
        submitEnabled.set(
            (countVisibleChars(realName.get()) >= 2
                    && countVisibleChars(idNumber.get()) >= 15
                    && countVisibleChars(bankCardNo.get()) >= 12
                    && countVisibleChars(bankCity.get()) >= 2
                    && countVisibleChars(reservedPhone.get()) >= 11)
        )
    }

    fun checkBankCardQuery() {
        val len = countVisibleChars(bankCardNo.get())
        // Only more than 14 counted characters qualify, and a change within 800 ms of the last
        // started lookup is dropped: after a lookup at 1000 ms, a change at 1500 ms is skipped and
        // not retried later.
        if (len > 14) {
            val now = System.currentTimeMillis()
            if (now - lastQueryTime > 800) {
                lastQueryTime = now
                queryBankCard(stripSpaces(bankCardNo.get()))
            }
        }
    }

    fun queryBankCard(bankCardNo: String?) {
        // Receives the space-stripped number; lookup failures are ignored by the empty error
        // handler.
        if (TextUtils.isEmpty(bankCardNo) == false && bankCardNo!!.length >= 14) {
            ApiClient.createService(AccountService::class.java).getCardBin(bankCardNo)
                .enqueue(LambdaCallback(::onBankQueryResult) {  })
        }
    }

    private fun onBankQueryResult(cardBin: CardBin?) {
        if (cardBin != null) {
            // Clearing both bank fields fires their callbacks, which re-runs updateSubmitEnabled
            // with bankCity cleared.
            if (cardBin.isCreditCard()) {
                showMessage("结算卡不可为贷记卡")
                bankName.set(null)
                bankCity.set(null)
                return
            }

            // bankName gets the BIN's bankCode and bankCity gets its bankName; a null result
            // leaves both fields unchanged.
            bankName.set(cardBin.bankCode)
            bankCity.set(cardBin.bankName)
        }
    }
}
