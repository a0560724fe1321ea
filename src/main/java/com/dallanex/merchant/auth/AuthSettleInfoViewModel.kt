/*
 * Holds the settlement-card form for data binding and runs its three network flows: uploading a
 * compressed photo, fetching a stored image by path, and saving the card. A card-photo upload
 * writes the recognized number into cardNo. That fires the listener registered in init, which
 * starts a card-BIN lookup that fills bankName and accountName. bankCardPath is shared state:
 * applyOcrResult or fillFields sets it, and submit requires it. Results reach the page through the
 * imageResult and submitSuccess LiveData, and failures go to the base class's handleException.
 */
package com.dallanex.merchant.auth

import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.settle.SettleApi
import app.network2.LambdaCallback
import com.dallanex.common.utils.compressPathToBase64
import com.dallanex.common.utils.countVisibleChars
import com.dallanex.common.utils.isValidPhone
import com.dallanex.common.utils.stripSpaces
import com.dallanex.merchant.viewmodel.MerchantViewModel
import java.io.Serializable
import kotlinx.coroutines.launch
import app.model.CardBIN
import app.model.Image
import app.model.UploadResult
import api.h5.ApiClient

/**
 * 结算卡信息的 ViewModel。管理结算卡信息数据和卡号变化监听逻辑。
 */
class AuthSettleInfoViewModel : MerchantViewModel() {

    // ==========================================
    // 数据绑定字段
    // ==========================================
    /** 结算卡卡号（可能带空格） */
    val cardNo = ObservableField<String?>()
    /** 开户行名称 */
    val bankName = ObservableField<String?>()
    /** 开户人姓名 */
    val accountName = ObservableField<String?>()
    /** 银行预留手机号 */
    val reservedPhone = ObservableField<String?>()
    /** 卡号是否已填充 */
    val bankCardSelected = ObservableBoolean()

    // ==========================================
    // 图片数据模型
    // ==========================================

    /**
     * 图片数据（base64 与类型）。
     */
    class ImageBean(val base64: String, val type: String) : Serializable {
        // Two beans are equal only when both base64 and type match.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ImageBean) return false
            if (base64 != other.base64) return false
            if (type != other.type) return false
            return true
        }

        // Combines the same two fields as equals, so equal beans always hash alike.
        override fun hashCode(): Int {
            var result = base64.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }

        // The string includes the whole base64 payload, so it can be very long.
        override fun toString(): String {
            return "ImageBean(base64=$base64, type=$type)"
        }
    }

    // ==========================================
    // LiveData
    // ==========================================
    /** 图片处理成功回调（base64, type） */
    private val imageResult = MutableLiveData<ImageBean?>()
    /**
     * The mutable source is exposed read-only, so only this class posts images.
     */
    fun getImageResultLive(): LiveData<ImageBean?> = imageResult
    /** 提交成功回调 */
    private val submitSuccess = MutableLiveData<Boolean?>()
    fun getSubmitSuccessLive(): LiveData<Boolean?> = submitSuccess

    // ==========================================
    // 字段
    // ==========================================
    /** 结算卡图片上传后的路径，提交时使用 */
    var bankCardPath = ""

    /**
     * The callback is registered once per instance and runs on every set of cardNo, including the
     * sets in applyOcrResult and fillFields, so those paths also trigger a BIN lookup.
     */
    init {
        // 监听卡号变化，卡号变化时自动查询卡 BIN 信息
        cardNo.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                // Only values whose countVisibleChars result exceeds 14 are queried, and the value
                // passed on has gone through stripSpaces first.
                if (countVisibleChars(cardNo.get()) > 14) {
                    queryCardInfo(stripSpaces(cardNo.get()))
                }
            }
        })
    }

    /**
     * 根据卡 BIN 查询开户行信息。
     */
    private fun queryCardInfo(cardNoStr: String?) {
        // This second guard works on the stripped value. Null, empty, or fewer than 14 characters
        // returns without a request, while a length of 14 passes here.
        if (TextUtils.isEmpty(cardNoStr) || cardNoStr!!.length < 14) return
        // A new API proxy is created for each lookup, and LambdaCallback routes the body or the
        // error to the two handlers below.
        val api = ApiClient.create(SettleApi::class.java)
        api.findBankByCardBin(cardNoStr).enqueue(
            LambdaCallback(
                { this.onCardInfoResult(it) },
                { this.onCardInfoError(it) }
            )
        )
    }

    /** 卡 BIN 查询成功：填充开户行和开户名。 */
    private fun onCardInfoResult(cardBin: CardBIN?) {
        // A null body leaves the existing bank fields unchanged.
        if (cardBin != null) {
            // A credit card raises a message and clears the bank fields, so submit stays off.
            if (cardBin.isCreditCard()) {
                showMessage("结算卡不可为贷记卡")
                accountName.set(null)
                bankName.set(null)
                return
            }
            accountName.set(cardBin.bankCode)
            bankName.set(cardBin.bankName)
        }
    }

    /** 卡 BIN 查询失败：静默忽略。 */
    private fun onCardInfoError(it: Throwable) {}

    /** 图片获取成功：通过 [LiveData] 通知页面。 */
    private fun onOcrImageResult(image: Image?, type: String) {
        // A null image or a blank base64 is dropped, so the page never receives an empty image.
        if (image != null && !image.base64.isNullOrBlank()) {
            imageResult.value = ImageBean(image.base64, type)
        }
    }

    /** 图片获取失败。 */
    private fun onOcrImageError(it: Throwable) {
        handleException(it)
    }

    /**
     * 图片上传成功后：银行卡类型时填充卡号，然后通过 [LiveData] 通知页面。
     */
    fun applyOcrResult(map: HashMap<String, String>?, base64String: String, result: UploadResult?, type: String) {
        // Nothing is applied unless the upload returned a non-blank path. For types other than
        // BANK_CARD, only the image notification is sent.
        if (result != null && !result.path.isNullOrBlank()) {
            if ("BANK_CARD" == type) {
                bankCardPath = result.path
                // A null map or a missing bankCardNo key yields an empty string. That still fires
                // the cardNo listener but is too short to query, and submit then stops at its
                // first check.
                val bno = if (map != null) (map["bankCardNo"] ?: "") else ""
                cardNo.set(bno)
                bankCardSelected.set(true)
            }
            // The page receives the locally compressed base64 that was uploaded, not a copy
            // fetched back from the server.
            imageResult.value = ImageBean(base64String, type)
        }
    }

    /**
     * 回填页面已有的结算卡信息到 ViewModel 字段。
     */
    fun fillFields(cardNoFromPage: String?, bankNameFromPage: String?,
                   accountNameFromPage: String?, bankCardPathFromPage: String?,
                   phoneFromPage: String?) {
        // Each field is overwritten only by a non-blank page value, so blank arguments keep
        // whatever the ViewModel already holds. Setting cardNo here also starts a BIN lookup
        // through the init listener.
        if (!cardNoFromPage.isNullOrBlank()) {
            cardNo.set(cardNoFromPage)
            bankCardSelected.set(true)
        }
        if (!bankNameFromPage.isNullOrBlank()) {
            bankName.set(bankNameFromPage)
        }
        if (!accountNameFromPage.isNullOrBlank()) {
            accountName.set(accountNameFromPage)
        }
        if (!phoneFromPage.isNullOrBlank()) {
            reservedPhone.set(phoneFromPage)
        }
        if (!bankCardPathFromPage.isNullOrBlank()) {
            // The path is stored before the image fetch, so submit can use it even if that fetch
            // fails.
            bankCardPath = bankCardPathFromPage
            // 根据已有路径重新获取图片
            recognizeImage(bankCardPathFromPage, "BANK_CARD")
        }
    }

    // ==========================================
    // 业务操作
    // ==========================================

    /**
     * 提交结算卡信息
     */
    fun submit() {
        // All four values go through stripSpaces before validation, and the same stripped values
        // are sent.
        val cardNoStr = stripSpaces(cardNo.get())
        val bankNameStr = stripSpaces(bankName.get())
        val accountNameStr = stripSpaces(accountName.get())
        val reservedPhoneStr = stripSpaces(reservedPhone.get())

        // The checks run in order and stop at the first failure, showing one message: path and
        // card number, then bank name, then phone via isValidPhone. accountName is not checked.
        if (bankCardPath.isBlank() || cardNoStr.isBlank()) {
            showMessage("请上传并识别结算卡信息")
            return
        }
        if (bankNameStr.isBlank()) {
            showMessage("请选择开户行")
            return
        }
        if (!isValidPhone(reservedPhoneStr)) {
            showMessage("请输入银行预留手机号")
            return
        }
        // Loading is cleared in onSubmitSuccess, and submitSuccess is posted as true only on that
        // path.
        setLoading(true)

        val api = ApiClient.create(SettleApi::class.java)
        api.saveSettleAccount(
            cardNoStr, bankCardPath, bankNameStr,
            accountNameStr, reservedPhoneStr
        ).enqueue(
            LambdaCallback(
                { this.onSubmitSuccess(it) },
                { this.onSubmitError(it) }
            )
        )
    }

    private fun onSubmitSuccess(result: Any?) {
        setLoading(false)
        submitSuccess.value = true
    }

    private fun onSubmitError(it: Throwable) {
        handleException(it)
    }

    // ==========================================
    // 图片获取 / 上传
    // ==========================================

    /**
     * 根据已上传的图片路径获取图片。
     */
    fun recognizeImage(path: String, type: String) {
        val api = ApiClient.create(SettleApi::class.java)
        api.showImg(path).enqueue(
            LambdaCallback(
                { this.onOcrImageResult(it, type) },
                { this.onOcrImageError(it) }
            )
        )
    }

    /**
     * 压缩并上传图片。
     */
    fun uploadImage(map: HashMap<String, String>?, imagePath: String, type: String) {
        // The work runs in viewModelScope, so the coroutine is cancelled if the ViewModel is
        // cleared before it finishes.
        viewModelScope.launch {
            setLoading(true)
            val base64String = compressPathToBase64(imagePath)
            // A blank result means there is nothing to upload: loading is cleared and no request
            // is sent.
            if (base64String.isBlank()) {
                setLoading(false)
                return@launch
            }
            val api = ApiClient.create(SettleApi::class.java)
            // The upload carries a fixed category string. The lambda captures map, base64String
            // and type and hands them unchanged to onUploadSuccess.
            api.uploadImg(base64String, "CUST_INCR").enqueue(
                LambdaCallback(
                    { this@AuthSettleInfoViewModel.onUploadSuccess(map, base64String, type, it) },
                    { this@AuthSettleInfoViewModel.onUploadError(it) })
            )
        }
    }

    private fun onUploadSuccess(map: HashMap<String, String>?, base64String: String,
                                type: String, result: UploadResult?) {
        // Loading is cleared before applyOcrResult, which for a bank card sets cardNo and may
        // start a BIN lookup.
        setLoading(false)
        applyOcrResult(map, base64String, result, type)
    }

    private fun onUploadError(it: Throwable) {
        handleException(it)
    }
}
