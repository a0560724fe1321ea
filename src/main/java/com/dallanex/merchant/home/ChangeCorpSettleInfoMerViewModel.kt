/*
 * Drives a form for changing a merchant's settlement bank card by holding its fields as
 * observables, looking up the bank from the typed card number and enabling submit once the inputs
 * pass length checks. uploadImage compresses a photo to base64 and uploads it, and for the
 * BANK_CARD type applyUploadResult stores the returned path as bankCardToken and fills the card
 * number from the caller's map. submit needs that token, so a BANK_CARD upload must succeed before
 * submit can send anything. Outcomes reach the screen through result, submitSuccess and the
 * loading and message helpers of MerchantViewModel.
 */
package com.dallanex.merchant.home

import api.account.AccountApi
import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network2.LambdaCallback
import com.dallanex.common.utils.compressPathToBase64
import com.dallanex.common.utils.countVisibleChars
import com.dallanex.common.utils.stripSpaces
import com.dallanex.merchant.viewmodel.MerchantViewModel
import java.io.Serializable
import java.util.HashMap
import kotlinx.coroutines.launch
import app.model.UploadResult
import api.h5.ApiClient
import api.settle.SettleApi

class ChangeCorpSettleInfoMerViewModel : MerchantViewModel() {
    /**
     * Empty until a BANK_CARD upload returns a non-blank path, and submit stops with a message
     * while it is blank.
     */
    var bankCardToken = ""
    val bankCardNo = ObservableField<String>()
    val bankName = ObservableField<String>()
    val bankBranch = ObservableField<String>()
    val bankCode = ObservableField<String>()
    val accountName = ObservableField<String>()
    val phoneNumber = ObservableField<String>()
    val hasCardNo = ObservableBoolean() //是否已填写银行卡号
    val confirmEnabled = ObservableBoolean(true) //银行卡号可编辑

    private val resultLiveData = MutableLiveData<ImageBean>()
    val result: LiveData<ImageBean> = resultLiveData

    private val submitSuccessLiveData = MutableLiveData<Boolean>()
    val submitSuccess: LiveData<Boolean> = submitSuccessLiveData //提交成功

    val tipText = ObservableField<String>()

    val submitEnabled = ObservableBoolean() //提交按钮状态

    /**
     * Registers three listeners on bankCardNo (lookup, hasCardNo, submit state) and one on each of
     * bankName, bankBranch and phoneNumber, so any edit to these fields recomputes submitEnabled.
     */
    init {
        bankCardNo.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The lookup only runs once more than 14 visible characters are counted, and every
                // further edit past that point sends another request.
                if (countVisibleChars(bankCardNo.get()) > 14) {
                    queryCardInfo(stripSpaces(bankCardNo.get()))
                }
            }
        })
        bankCardNo.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                hasCardNo.set(countVisibleChars(bankCardNo.get()) > 0)
            }
        })
        bankCardNo.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateSubmitEnabled()
            }
        })
        bankName.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateSubmitEnabled()
            }
        })
        bankBranch.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateSubmitEnabled()
            }
        })
        phoneNumber.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateSubmitEnabled()
            }
        })
    }

    /**
     * For example, a 16-digit card, any bank name and branch and an 11-digit phone give true.
     * bankCode and accountName are not checked here, so submit can still refuse a form whose
     * button is enabled.
     */
    fun updateSubmitEnabled() {
        submitEnabled.set(
            countVisibleChars(bankCardNo.get()) >= 14 &&
                    countVisibleChars(bankName.get()) > 0 &&
                    countVisibleChars(bankBranch.get()) > 0 &&
                    countVisibleChars(phoneNumber.get()) >= 11
        )
    }

    private fun queryCardInfo(cardNo: String?) {
        //为空或不足14位 直接返回
        if (TextUtils.isEmpty(cardNo) || cardNo!!.length < 14) return

        val api = ApiClient.create(SettleApi::class.java)
        api.findBankByCardBin(cardNo).enqueue(LambdaCallback({ cardBIN ->
            cardBIN?.apply {
                // A credit card triggers a warning and clears bankCode and bankName, so the later
                // submit checks reject it.
                if (cardBIN.isCreditCard()) {
                    showMessage("结算卡不可为贷记卡")
                    this@ChangeCorpSettleInfoMerViewModel.bankCode.set(null)
                    this@ChangeCorpSettleInfoMerViewModel.bankName.set(null)
                    return@apply
                }
                // Setting bankName here also fires its listener, so submitEnabled is recomputed
                // from the looked-up bank.
                this@ChangeCorpSettleInfoMerViewModel.bankCode.set(cardBIN.bankCode)
                this@ChangeCorpSettleInfoMerViewModel.bankName.set(cardBIN.bankName)
            }
        }, {
            //查询异常 不处理
        }))
    }

    /**
     * Does nothing when the result is null or its path is blank, so no ImageBean is posted. A
     * non-BANK_CARD type still posts its image but leaves the token and card number as they are.
     */
    private fun applyUploadResult(detailMap: HashMap<String, String>?, base64: String, it: UploadResult?, type: String) {
        if (it != null && !it.path.isNullOrBlank()) {
            when (type) {
                "BANK_CARD" -> {
                    bankCardToken = it.path
                    // Setting the card number fires the bankCardNo listeners, which start the bank
                    // lookup and refresh submitEnabled.
                    bankCardNo.set(detailMap?.get("bankCardNo"))
                }
                else -> {
                }
            }
            val base64Bean = ImageBean(base64, type)
            resultLiveData.value = base64Bean
        }
    }

    fun updateTipText(text: String?, selectedType: String?) {
        // A null text or selectedType appears as the word null in the built string.
        tipText.set("请变更：${text} ${selectedType} 本人结算卡")
    }

    /**
     * Values are read with spaces stripped and checked in order: token, card number, bank name and
     * code, branch and account name, then phone length. The first failure shows a message and
     * sends no request.
     */
    fun submit(merNo: String?) {     //点击提交

        val bankCardNo = stripSpaces(this.bankCardNo.get())
        val bankName = stripSpaces(this.bankName.get())
        val bankCode = stripSpaces(this.bankCode.get())
        val bankBranch = stripSpaces(this.bankBranch.get())
        val accountName = stripSpaces(this.accountName.get())
        val phoneNumber = stripSpaces(this.phoneNumber.get())

        if (bankCardToken.isNullOrBlank()) {
            //通知	请重新识别银行的账户信息
            showMessage("银行卡上传失败，请重新识别")
            return
        }
        if (bankCardNo.isNullOrBlank()) {
            showMessage("银行卡号不正确")
            return
        }
        if (bankName.isNullOrBlank() || bankCode.isNullOrBlank()) {
            showMessage("开户行不正确")
            return
        }
        // A blank branch or account name shows the same message as a blank bank name or code.
        if (bankBranch.isNullOrBlank() || accountName.isNullOrBlank()) {
            showMessage("开户行不正确")
            return
        }

        if (phoneNumber.length < 11) {
            showMessage("手机号不正确")
            return
        }

        setLoading(true)
        val api = ApiClient.create(AccountApi::class.java)

        api.saveSettleCard(
            merNo ?: "",
            bankCardNo,
            bankName,
            phoneNumber,
            bankCardToken,
            bankBranch,
            accountName,
            bankCode
        ).enqueue(
            LambdaCallback({
                // Only a successful response clears loading and posts true to submitSuccess. A
                // failed response goes to handleException.
                setLoading(false)
                //存入收款信息成功
                submitSuccessLiveData.value = true
            }, {
                handleException(it)
            })
        )
    }


    fun uploadImage(map: HashMap<String, String>?, imagePath: String, type: String) {
        viewModelScope.launch {
            setLoading(true)
            // Loading is set before compression, so a blank base64 result has to clear it before
            // returning without uploading.
            val base64 = compressPathToBase64(imagePath)

            if (base64.isBlank()) {
                setLoading(false)
                return@launch
            }
            val api = ApiClient.create(SettleApi::class.java).uploadImg(base64, "CUST_INCR")
            api.enqueue(
                LambdaCallback({
                    setLoading(false)
                    // Loading is cleared before the result is applied, and a null or pathless
                    // result posts nothing.
                    applyUploadResult(map, base64, it, type)
                }, {
                    handleException(it)
                })
            )
        }
    }

    /**
     * The base64 data paired with its upload type, posted through result after a successful
     * upload.
     */
    data class ImageBean(val base64: String, val type: String) : Serializable
}
