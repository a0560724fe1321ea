/*
 * Holds the state of an identity-verification form: the name, the ID number, the two card-side
 * images and the validity range, exposed as data-binding observables and LiveData. Values arrive
 * either ready-made through applyScanResult, or through uploadImage, which compresses a local
 * picture, uploads it and then fills the fields for the side named by the type tag. Both paths
 * publish an ImageBean on imageResult so the screen can show that side's picture.
 * submitVerification checks every field before sending them with saveAuthInfo, and sets
 * submitStatus to true on success. After assigning validStart or validEnd, refreshDisplayDates
 * must be called to update the shown text.
 */
package com.dallanex.merchant.auth

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.settle.SettleApi
import app.network2.LambdaCallback
import com.dallanex.common.utils.DateUtils
import com.dallanex.common.utils.FormatUtils
import com.dallanex.common.utils.compressPathToBase64
import com.dallanex.common.utils.stripSpaces
import com.dallanex.merchant.viewmodel.MerchantViewModel
import api.h5.ApiClient
import java.io.Serializable
import kotlinx.coroutines.launch
import app.model.Image
import app.model.UploadResult

class AuthVerifyInfoViewModel : MerchantViewModel() {

    /**
     * Filled either with the scanned value or with the path returned by the upload;
     * submitVerification requires it non-blank and sends it unchanged.
     */
    var portraitBase64 = ""
    var emblemBase64 = ""
    /**
     * Raw range ends, joined with a dash on submit, so values X and Y are sent as "X-Y".
     */
    var validStart = ""
    var validEnd = ""
    /**
     * Display strings, written only by refreshDisplayDates.
     */
    val validStartText = ObservableField<String>()
    val validEndText = ObservableField<String>()

    val name = ObservableField<String>()
    val idCardNo = ObservableField<String>()
    /**
     * Only ever set to true in this class, once the matching field has received a value.
     */
    val hasName = ObservableBoolean()
    val hasIdCardNo = ObservableBoolean()

    private val imageResultMutable = MutableLiveData<ImageBean>()
    val imageResult: LiveData<ImageBean> = imageResultMutable

    private val submitStatusMutable = MutableLiveData<Boolean>()
    val submitStatus: LiveData<Boolean> = submitStatusMutable


    /**
     * Each null or blank argument is skipped, so a partial scan keeps earlier values instead of
     * clearing them.
     */
    fun applyScanResult(n: String?, no: String?, portrait: String?, emblem: String?, date: String?) {
        if (n != null && !n.isBlank()) {
            name.set(n)
            hasName.set(true)
        }
        if (no != null && !no.isBlank()) {
            idCardNo.set(no)
            hasIdCardNo.set(true)
        }
        if (portrait != null && !portrait.isBlank()) {
            portraitBase64 = portrait
            // The scanned string is passed to recognizeImage as a path, so the observer receives
            // the picture tagged with its side.
            this.recognizeImage(portrait, "ID_CARD_RS")
        }
        if (emblem != null && !emblem.isBlank()) {
            emblemBase64 = emblem
            this.recognizeImage(emblem, "ID_CARD_WS");
        }
        if (date != null && !date.isBlank()) {
            // The callback assigns both ends before refreshing, so the display never shows a
            // half-updated range.
            DateUtils.splitDateRange(date) { st, end ->
                validStart = st
                validEnd = end
                refreshDisplayDates()
            }
        }
    }

    /**
     * The start and the end go through different formatters.
     */
    fun refreshDisplayDates() {
        validStartText.set(DateUtils.formatDate(validStart))
        validEndText.set(FormatUtils.formatValidDate(validEnd))
    }

    // 上传图片
    fun uploadImage(input: HashMap<String?, String?>?, imagePath: String, type: String) {
        viewModelScope.launch {
            setLoading(true)
            val image = compressPathToBase64(imagePath)
            // If compression yields a blank string, loading is turned off and no upload is made.
            if (image.isBlank()) {
                setLoading(false)
                return@launch
            }
            ApiClient.create(SettleApi::class.java).uploadImg(image, "CUST_INCR").enqueue(
                LambdaCallback({ result: UploadResult? ->
                    setLoading(false)
                    // The local base64 is passed along so the published ImageBean shows the
                    // compressed picture, not the server path.
                    applyImageResult(input, image, result, type)
                }, { e: Throwable ->
                    handleException(e)
                })
            )
        }
    }


    // 提交信息
    fun submitVerification(customerNo: String) {

        // Spaces are stripped before both validation and submission.
        val nameFinal = stripSpaces(name.get())
        val idCardNoFinal = stripSpaces(idCardNo.get())

        // Checks run in order and the first failure shows its message and returns; the three
        // portrait-side checks share one message, and the last check covers the emblem image and
        // both dates.
        if (portraitBase64.isBlank()) {
            showMessage("请上传并识别身份证（人像面）信息")
            return
        }

        if (nameFinal == null || nameFinal.isBlank()) {
            showMessage("请上传并识别身份证（人像面）信息")
            return
        }
        if (idCardNoFinal == null || idCardNoFinal.isBlank()) {
            showMessage("请上传并识别身份证（人像面）信息")
            return
        }

        if (TextUtils.isEmpty(emblemBase64)
            || TextUtils.isEmpty(validStart)
            || TextUtils.isEmpty(validEnd)
        ) {
            showMessage("请上传并识别身份证（国徽面）信息")
            return
        }

        setLoading(true)
        ApiClient.create(SettleApi::class.java).saveAuthInfo(
            customerNo,
            portraitBase64,
            emblemBase64,
            idCardNoFinal,
            nameFinal,
            "$validStart-$validEnd"
        ).enqueue(LambdaCallback({ _: Any? ->
            setLoading(false)
            // Only success is signalled; failures go to handleException and leave submitStatus
            // unchanged.
            submitStatusMutable.value = true
        }, { e: Throwable ->
            handleException(e)
        }))
    }

    fun recognizeImage(path: String, type: String) {
        ApiClient.create(SettleApi::class.java).showImg(path).enqueue(
            LambdaCallback({ image: Image? ->
                if (image != null && !image.base64.isNullOrBlank()) {
                    // The type tag travels with the image so the observer knows which side to
                    // update; a null or blank response is dropped silently.
                    imageResultMutable.value = ImageBean(image.base64, type)
                }
            },
            { e: Throwable ->
                handleException(e)
            }))
    }

    private fun applyImageResult(
        map: HashMap<String?, String?>?,
        base64: String,
        response: UploadResult?,
        type: String
    ) {
        // A response without a path changes nothing. The "ID_CARD_RS" branch reads keys "name" and
        // "idcardNo", the "ID_CARD_WS" branch reads "vaildStart" and "vaildEnd" with empty
        // defaults, and any other type only publishes the image.
        if (response != null && !response.path.isNullOrBlank()) {
            if ("ID_CARD_RS" == type) {
                portraitBase64 = response.path
                name.set(map?.get("name"))
                hasName.set(true)
                idCardNo.set(map?.get("idcardNo"))
                hasIdCardNo.set(true)
            } else if ("ID_CARD_WS" == type) {
                emblemBase64 = response.path
                validStart = map?.get("vaildStart") ?: ""
                validEnd = map?.get("vaildEnd") ?: ""
                refreshDisplayDates()
            }
            imageResultMutable.value = ImageBean(base64, type)
        }
    }
    data class ImageBean(val base64: String, val type: String) : Serializable
}
