/*
 * Backs a screen for one frozen transaction record. bindDetail copies the record's status and text
 * fields into observable bindings and loads any audit images already attached. uploadImage
 * compresses a picked image and stores the returned server path under a type key, and
 * submitTransaction sends all six paths with the record id. The six path fields are shared state:
 * bindDetail and saveImageResult write them, and checkRequiredUploaded reads them to decide
 * whether submitting may go ahead. Previews, whether downloaded or freshly uploaded, reach the
 * view through imageResultLive as base64 plus the type key of the slot to fill.
 */
package com.dallanex.merchant.frozen

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.h5.ApiClient
import com.dallanex.common.utils.compressPathToBase64
import com.dallanex.common.utils.formatMoney
import com.dallanex.merchant.viewmodel.MerchantViewModel
import frozen.FrozenApi
import java.io.Serializable
import kotlinx.coroutines.launch
import app.model.FrozenTransRecord
import app.model.Image
import app.model.UploadResult
import app.network2.LambdaCallback
import api.settle.SettleApi

class FrozenTransDetailViewModel : MerchantViewModel() {

    /**
     * Server paths for each image slot, where an empty string means nothing is stored yet. They
     * are filled from an upload result or from an audit item URL in bindDetail, and
     * submitTransaction sends them as they stand.
     */
    var idCardImage = ""
    var bankCardImage = ""
    var voucherImage = ""
    var placeOneImage = ""
    var placeTwoImage = ""
    var descriptionImage = ""

    /**
     * In the shown code only bindDetail sets these, to true, for each audit item type the record
     * lists, even when that item has no URL.
     */
    val idCardUploaded = ObservableBoolean()
    val bankCardUploaded = ObservableBoolean()
    val voucherUploaded = ObservableBoolean()
    val placeOneUploaded = ObservableBoolean()
    val placeTwoUploaded = ObservableBoolean()
    val descriptionUploaded = ObservableBoolean()

    /**
     * canEdit is true only for the INIT and AUDIT_REJECT statuses, and rejected only for
     * AUDIT_REJECT.
     */
    val canEdit = ObservableBoolean()
    val rejected = ObservableBoolean()

    val hasPlaceOne = ObservableBoolean()
    val hasDescription = ObservableBoolean()
    val hasAmount = ObservableBoolean()
    val hasTime = ObservableBoolean()
    val hasRemark = ObservableBoolean()
    val hasPlaceTwo = ObservableBoolean()
    val hasNote = ObservableBoolean()

    val statusText = ObservableField<String>()
    val reasonText = ObservableField<String>()
    val placeOneText = ObservableField<String>()
    val descriptionText = ObservableField<String>()
    val timeText = ObservableField<String>()
    val amountText = ObservableField<String>()
    val remarkText = ObservableField<String>()
    val placeTwoText = ObservableField<String>()
    val noteText = ObservableField<String>()

    /**
     * Written only in submitTransaction's success callback, where it becomes true, so observers
     * can read it as the submit having gone through.
     */
    private val loadingState = MutableLiveData<Boolean>()
    val loadingStateLive: LiveData<Boolean> = loadingState

    private val imageResult = MutableLiveData<ImageBean>()
    val imageResultLive: LiveData<ImageBean> = imageResult

    /**
     * Carries a preview to the view. type is an upload key such as TRANS_VOUCHER, which tells the
     * view which slot the image belongs to.
     */
    data class ImageBean(val base64: String, val type: String) : Serializable

    /**
     * A null result or a blank path is dropped without touching any state. A known type key stores
     * the path in its slot, and then the locally compressed base64 is posted as the preview, so no
     * download round trip is needed. An unknown key still posts the preview but stores no path.
     */
    private fun saveImageResult(base64: String, info: UploadResult?, type: String) {
        if (info == null) {
            return
        }
        val path = info.path
        if (path == null || path.isBlank()) {
            return
        }
        when (type) {
            "ID_CARD_RS" -> idCardImage = path
            "BANK_CARD" -> bankCardImage = path
            "TRANS_VOUCHER" -> voucherImage = path
            "TRANS_PLACE_ONE" -> placeOneImage = path
            "TRANS_PLACE_TWO" -> placeTwoImage = path
            "TRANS_DESCRIPTION" -> descriptionImage = path
        }
        imageResult.value = ImageBean(base64, type)
    }

    fun submitTransaction(bean: FrozenTransRecord?) {
        // Nothing is sent while a required slot is empty; a message is shown instead.
        if (!checkRequiredUploaded(bean)) {
            showMessage("请上传资料")
            return
        }
        setLoading(true)
        // A null record or id sends -1 as the id, and slots never filled go out as empty strings.
        ApiClient.create(FrozenApi::class.java)
            .submit(
                bean?.id?.toInt() ?: -1,
                if (TextUtils.isEmpty(idCardImage)) "" else idCardImage,
                if (TextUtils.isEmpty(bankCardImage)) "" else bankCardImage,
                if (TextUtils.isEmpty(voucherImage)) "" else voucherImage,
                if (TextUtils.isEmpty(placeOneImage)) "" else placeOneImage,
                if (TextUtils.isEmpty(placeTwoImage)) "" else placeTwoImage,
                if (TextUtils.isEmpty(descriptionImage)) "" else descriptionImage
            )
            .enqueue(LambdaCallback(
                {
                    // Loading is cleared first, and then loadingState becomes true to report
                    // success.
                    setLoading(false)
                    loadingState.value = true
                },
                { handleException(it) }
            ))
    }

    // Every audit item the record asks for needs an image path before submitting.
    fun checkRequiredUploaded(bean: FrozenTransRecord?): Boolean {
        // A null record, or one with no audit items, requires nothing, so submitting is allowed.
        if (bean == null) {
            return true
        }
        val items = bean.auditInfo
        if (items == null || items.isEmpty()) {
            return true
        }
        var result = true
        // return@run leaves the loop at the first missing slot. For example, items PLACE1 and
        // TRANS_EVIDENCE with placeOneImage set but voucherImage empty give false on the second
        // item. Audit type names differ from the upload keys: ADMIT_TRANS checks the description
        // slot and TRANS_EVIDENCE the voucher slot. Types not listed here are skipped.
        run {
            for (item in items) {
                when (item.auditInfoType) {
                    "ADMIT_TRANS" -> if (TextUtils.isEmpty(descriptionImage)) {
                        result = false
                        return@run
                    }
                    "PLACE1" -> if (TextUtils.isEmpty(placeOneImage)) {
                        result = false
                        return@run
                    }
                    "PLACE2" -> if (TextUtils.isEmpty(placeTwoImage)) {
                        result = false
                        return@run
                    }
                    "ID_CAED_RS" -> if (TextUtils.isEmpty(idCardImage)) {
                        result = false
                        return@run
                    }
                    "BANK_CARD_RS" -> if (TextUtils.isEmpty(bankCardImage)) {
                        result = false
                        return@run
                    }
                    "TRANS_EVIDENCE" -> if (TextUtils.isEmpty(voucherImage)) {
                        result = false
                        return@run
                    }
                }
            }
        }
        return result
    }

    fun bindDetail(bean: FrozenTransRecord?) {
        // A null or unlisted status shows an empty string.
        val status = when (bean?.status) {
            "SUCCESS" -> "审核通过"
            "AUDIT_REJECT" -> "审核拒绝"
            "INIT" -> "待处理"
            "AUDITING" -> "审核中"
            else -> ""
        }
        statusText.set(status)
        canEdit.set(bean?.status == "AUDIT_REJECT" || bean?.status == "INIT")
        val reason = bean?.rejectReason
        reasonText.set(if (reason.isNullOrEmpty()) "" else reason)
        rejected.set(bean?.status == "AUDIT_REJECT")
        // Record fields are paired with bindings as written here, for example flowId with
        // placeOneText and pan with placeTwoText. Each has-flag is false when the record is null
        // or the field is blank, which lets the view hide that row.
        placeOneText.set(bean?.flowId)
        hasPlaceOne.set(bean?.let { !it.flowId.isNullOrBlank() } ?: false)
        descriptionText.set(bean?.addDate)
        hasDescription.set(bean?.let { !it.addDate.isNullOrBlank() } ?: false)
        amountText.set(formatMoney(bean?.amount))
        hasAmount.set(bean?.let { !it.amount.isNullOrBlank() } ?: false)
        timeText.set(bean?.frozenType)
        hasTime.set(bean?.let { !it.frozenType.isNullOrBlank() } ?: false)
        remarkText.set(bean?.frozenReason)
        hasRemark.set(bean?.let { !it.frozenReason.isNullOrBlank() } ?: false)
        placeTwoText.set(bean?.pan)
        hasPlaceTwo.set(bean?.let { !it.pan.isNullOrBlank() } ?: false)
        noteText.set(bean?.remark)
        hasNote.set(bean?.let { !it.remark.isNullOrBlank() } ?: false)

        val items = bean?.auditInfo
        if (items != null) {
            for (item in items) {
                // Each known audit item marks its slot as present. A non-empty URL is also stored
                // as that slot's path, so checkRequiredUploaded passes without a new upload, and
                // its preview is fetched under the matching upload key.
                when (item.auditInfoType) {
                    "ADMIT_TRANS" -> {
                        descriptionUploaded.set(true)
                        if (!item.url.isNullOrEmpty()) {
                            descriptionImage = item.url
                            downloadImage(item.url, "TRANS_DESCRIPTION")
                        }
                    }
                    "PLACE1" -> {
                        placeOneUploaded.set(true)
                        if (!item.url.isNullOrEmpty()) {
                            placeOneImage = item.url
                            downloadImage(item.url, "TRANS_PLACE_ONE")
                        }
                    }
                    "PLACE2" -> {
                        placeTwoUploaded.set(true)
                        if (!item.url.isNullOrEmpty()) {
                            placeTwoImage = item.url
                            downloadImage(item.url, "TRANS_PLACE_TWO")
                        }
                    }
                    "ID_CAED_RS" -> {
                        idCardUploaded.set(true)
                        if (!item.url.isNullOrEmpty()) {
                            idCardImage = item.url
                            downloadImage(item.url, "ID_CARD_RS")
                        }
                    }
                    "BANK_CARD_RS" -> {
                        bankCardUploaded.set(true)
                        if (!item.url.isNullOrEmpty()) {
                            bankCardImage = item.url
                            downloadImage(item.url, "BANK_CARD")
                        }
                    }
                    "TRANS_EVIDENCE" -> {
                        voucherUploaded.set(true)
                        if (!item.url.isNullOrEmpty()) {
                            voucherImage = item.url
                            downloadImage(item.url, "TRANS_VOUCHER")
                        }
                    }
                }
            }
        }
    }

    fun downloadImage(path: String, type: String) {
        // Blank paths are skipped. A null response or blank base64 posts nothing, and either way
        // the slot's stored path is left unchanged.
        if (path.isBlank()) {
            return
        }
        ApiClient.create(SettleApi::class.java)
            .showImg(path)
            .enqueue(LambdaCallback<Image>(
                {
                    if (it != null && !it.base64.isNullOrBlank()) {
                        // The caller's type key is passed through, so the preview lands in the
                        // same slot saveImageResult would fill.
                        imageResult.value = ImageBean(it.base64, type)
                    }
                },
                { handleException(it) }
            ))
    }

    fun uploadImage(imagePath: String, type: String) {
        // The work runs in viewModelScope, so it is cancelled when the view model is cleared. An
        // empty compression result ends the upload and clears the loading state.
        viewModelScope.launch {
            setLoading(true)
            val base64 = compressPathToBase64(imagePath)
            if (base64.isBlank()) {
                setLoading(false)
                return@launch
            }
            // Every upload is sent with CUST_FROZEN. The type key never reaches the server and
            // only decides which slot saveImageResult fills.
            val call = ApiClient.create(SettleApi::class.java)
                .uploadImg(base64, "CUST_FROZEN")
            call.enqueue(LambdaCallback<UploadResult>(
                {
                    setLoading(false)
                    saveImageResult(base64, it, type)
                },
                { handleException(it) }
            ))
        }
    }
}
