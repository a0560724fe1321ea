/*
 * Handles the re-upload of merchant photos that were rejected. setRejectInfo turns the reject
 * codes into flags and then calls fetchCertInfo, which passes the stored info to applyCertInfo.
 * applyCertInfo copies the stored paths for the flagged photos and asks resolveImageUrl for base64
 * previews, which are published through imageUpdates. uploadImage compresses and uploads a picked
 * file, and onImageUploaded swaps in the returned url. validateAndSubmit checks the flagged paths,
 * then either emits true on submitted or calls submitInfo, which emits false on success.
 */
package com.dallanex.merchant.auth

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.settle.SettleApi
import app.network2.LambdaCallback
import com.dallanex.common.utils.compressPathToBase64
import com.dallanex.merchant.viewmodel.MerchantViewModel
import java.io.Serializable
import kotlinx.coroutines.launch
import app.model.ReloadMerInfo
import app.model.UploadResult
import api.h5.ApiClient

class SupplementInfoViewModel : MerchantViewModel() {

    /**
     * Each photo field holds a server path or url, not a local file. A blank value means the photo
     * is missing.
     */
    var doorPhoto: String = "" //门店门头照
        private set

    var storePhoto: String = "" //门店内景照
        private set

    var cashierPhoto: String = "" //门店收银台照
        private set

    var idCardFront = ""
        private set

    var idCardBack = ""
        private set

    var bankCard = "" //结算卡正面照
        private set

    val userInfo2 = ObservableField<String>()
    val rejectReason = ObservableField<String>()

    /**
     * These flags are set only by setRejectInfo. They decide which fields applyCertInfo fills and
     * which checks validateAndSubmit runs.
     */
    val needIdCard = ObservableBoolean() //是否需要上传身份证相关照片
    val needBankCard = ObservableBoolean() //是否需要上传银行卡相关照片
    val needDoorPhoto = ObservableBoolean() //是否需要上传门店相关照片
    val needCashierPhoto = ObservableBoolean() //是否需要上传收银台相关照片
    val needStorePhoto = ObservableBoolean() //是否需要上传门店相关照片

    /**
     * The type tag in ImageBean is one of the strings used by applyCertInfo and matched in
     * onImageUploaded, such as "the-door".
     */
    private val mutableImageUpdates = MutableLiveData<ImageBean>()
    val imageUpdates: LiveData<ImageBean> = mutableImageUpdates

    private val mutableSubmitted: MutableLiveData<Boolean> = MutableLiveData()
    val submitted: LiveData<Boolean> = mutableSubmitted

    /**
     * Marks which photos have to be uploaded again from the reject list and loads the current info.
     */
    fun setRejectInfo(list: List<String>?, reason: String) {
        // A null list leaves every flag false, shows no reason and fetches nothing.
        if (list == null) {
            return
        }
        rejectReason.set("驳回原因：$reason")
        // Each code sets one flag. For example, ["sfz", "mtz"] sets needIdCard and needDoorPhoto
        // and clears the other three.
        needIdCard.set(list.indexOf("sfz") > -1)
        needBankCard.set(list.indexOf("bankz") > -1)
        needDoorPhoto.set(list.indexOf("mtz") > -1)
        needCashierPhoto.set(list.indexOf("syt") > -1)
        needStorePhoto.set(list.indexOf("dnhjz") > -1)
        fetchCertInfo()
    }

    fun validateAndSubmit() {
        // Only the first failing check shows its message, in the order door, cashier, store, bank
        // card, then ID card.
        when {
            needDoorPhoto.get() && doorPhoto.isBlank() -> showMessage("请重新上传门店门头照") //门头照
            needCashierPhoto.get() && cashierPhoto.isBlank() -> showMessage("请重新上传门店收银台照") //收银台照
            needStorePhoto.get() && storePhoto.isBlank() -> showMessage("请重新上传门店内景照") //内景照
            needBankCard.get() && bankCard.isBlank() -> showMessage("请重新上传结算卡正面照片") //银行卡

            needIdCard.get() && (idCardFront.isBlank() || idCardBack.isBlank()) -> showMessage("请重新上传身份证照片") //身份证
            // When the ID card is needed and both sides are present, submitted gets true and
            // submitInfo is not called; reUploadData takes no ID card paths.
            needIdCard.get() -> {
                mutableSubmitted.value = true
            }
            else -> submitInfo()
        }
    }

    fun resolveImageUrl(path: String, type: String) {
        // A blank path sends no request, so that type gets no preview.
        if (path.isBlank()) return
        ApiClient.create(SettleApi::class.java)
            .showImg(path)
            .enqueue(LambdaCallback({
                // A null response or blank base64 is dropped without any message.
                if (null == it || it.base64.isNullOrBlank()) {
                    return@LambdaCallback
                }
                mutableImageUpdates.value = ImageBean(it.base64!!, type)
            }, {
                handleException(it)
            }))
    }

    fun fetchCertInfo() {
        setLoading(true)
        ApiClient.create(SettleApi::class.java)
            .toReUploadFile()
            .enqueue(
                LambdaCallback({
                    setLoading(false)
                    applyCertInfo(it)
                }, {
                    handleException(it)
                })
            )
    }

    fun applyCertInfo(info: ReloadMerInfo?) {
        userInfo2.set("${info?.legalPerson} ${info?.identityNo}")
        if (needDoorPhoto.get()) {
            // A missing value becomes "", which validateAndSubmit then treats as a photo still to
            // upload.
            doorPhoto = info?.DOOR_HEAD ?: ""
            resolveImageUrl(doorPhoto, "the-door")
        }
        if (needCashierPhoto.get()) {
            cashierPhoto = info?.CASHIER_DESK ?: ""
            resolveImageUrl(cashierPhoto, "in-cashier")
        }
        if (needStorePhoto.get()) {
            storePhoto = info?.PLACE ?: ""
            resolveImageUrl(storePhoto, "in-store")
        }
        if (needBankCard.get()) {
            bankCard = info?.BANK_CARD ?: ""
            resolveImageUrl(bankCard, "BANK_CARD")
        }
        // The two sides are fetched separately, so two previews may arrive in any order.
        if (needIdCard.get()) {
            idCardFront = info?.ID_CAED_RS ?: ""
            resolveImageUrl(idCardFront, "ID_CARD_RS")
            idCardBack = info?.ID_CAED_WS ?: ""
            resolveImageUrl(idCardBack, "ID_CARD_WS")
        }
    }

    fun submitInfo() {
        setLoading(true)
        ApiClient.create(SettleApi::class.java)
            .reUploadData(
                bankCardPath = bankCard ?: "",
                doorHeadPath = doorPhoto ?: "",
                cashierDeskPath = cashierPhoto ?: "",
                placePath = storePhoto ?: ""
            )
            .enqueue(LambdaCallback({
                setLoading(false)
                showMessage("提交成功！")
                // The value false separates a finished submission from the true value set in
                // validateAndSubmit.
                mutableSubmitted.value = false
            }, {
                handleException(it)
            }))
    }

    /**
     * Stores the uploaded image url for the given type and publishes the local image.
     */
    private fun onImageUploaded(base64: String, result: UploadResult?, type: String) {
        // A failed or empty upload keeps the earlier path for that type.
        if (result == null || result.url.isNullOrBlank()) {
            return
        }
        // A type that matches no branch changes no field, but its preview is still published.
        when (type) {
            "in-store" -> storePhoto = result.url!!
            "ID_CARD_RS" -> idCardFront = result.url!!
            "ID_CARD_WS" -> idCardBack = result.url!!
            "BANK_CARD" -> bankCard = result.url!!
            "the-door" -> doorPhoto = result.url!!
            "in-cashier" -> cashierPhoto = result.url!!
        }
        mutableImageUpdates.value = ImageBean(base64, type)
    }

    fun uploadImage(
        imagePath: String,
        type: String
    ) {
        // The work runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            setLoading(true)
            val base64 = compressPathToBase64(imagePath)
            // An empty compression result stops the upload and clears loading.
            if (base64.isBlank()) {
                setLoading(false)
                return@launch
            }
            val code = "CUST_INCR"
            ApiClient.create(SettleApi::class.java)
                .uploadImg(base64, code)
                .enqueue(LambdaCallback({
                    setLoading(false)
                    onImageUploaded(base64, it, type)
                }, {
                    handleException(it)
                }))
        }
    }

    data class ImageBean(val base64: String, val type: String) : Serializable
}
