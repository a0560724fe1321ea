/*
 * Manages the three store photos (door, cashier and interior) for a merchant's qualification step,
 * each held as a server-side path string. queryMerInfo passes the saved paths to initData.
 * initData then asks the server for each image's base64 and posts it to imageResultLive as an
 * ImageBean tagged "the-door", "in-cashier" or "in-store". uploadImage compresses a local file and
 * uploads it. When a path comes back, it stores that path in the matching slot and posts the same
 * base64 for display. submit checks the slots, saves the three paths and posts true to
 * saveSuccessLive.
 */
package com.dallanex.merchant.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network2.LambdaCallback
import com.dallanex.common.utils.compressPathToBase64
import com.dallanex.merchant.viewmodel.MerchantViewModel
import java.io.Serializable
import kotlinx.coroutines.launch
import app.model.Image
import app.model.MerchantInfo
import app.model.UploadResult
import api.h5.ApiClient
import api.settle.SettleApi

class AuthQualificationInfoViewModel : MerchantViewModel() {
    /**
     * Server path of each photo; a blank value means that slot has no photo yet.
     */
    var doorPhoto: String = "" // TheDoor
    var storePhoto: String = "" // InStore
    var cashierPhoto: String = "" // InCashier
    var baseInfo: MerchantInfo? = null

    /**
     * This single LiveData carries results for all three slots, and ImageBean.type tells them
     * apart.
     */
    private val _imageResult = MutableLiveData<ImageBean>()
    val imageResultLive: LiveData<ImageBean> get() = _imageResult

    private val _saveSuccess = MutableLiveData<Boolean>()
    val saveSuccessLive: LiveData<Boolean> get() = _saveSuccess

    fun queryMerInfo() {
        viewModelScope.launch {
            ApiClient.create(SettleApi::class.java).getCustIncrInfo().enqueue(
                LambdaCallback({
                    baseInfo = it
                    // Missing values become empty strings, which recognizeImage skips without a
                    // request.
                    initData(
                        baseInfo?.DOOR_HEAD ?: "",
                        baseInfo?.CASHIER_DESK ?: "",
                        baseInfo?.PLACE ?: ""
                    )
                }, {})
            )
        }
    }

    /**
     * All three slots are overwritten, blank values included, and the three lookups run
     * independently, so their results may arrive in any order.
     */
    fun initData(theDoor: String, inCashier: String, inStore: String) {
        viewModelScope.launch {
            // 初始化门头照
            this@AuthQualificationInfoViewModel.doorPhoto = theDoor
            recognizeImage(this@AuthQualificationInfoViewModel.doorPhoto, "the-door") // 门脸照
            // 初始化收银台照
            this@AuthQualificationInfoViewModel.cashierPhoto = inCashier
            recognizeImage(this@AuthQualificationInfoViewModel.cashierPhoto, "in-cashier") // 收银台照
            // 初始化内景照
            this@AuthQualificationInfoViewModel.storePhoto = inStore
            recognizeImage(this@AuthQualificationInfoViewModel.storePhoto, "in-store") // 内景照
        }
    }

    fun recognizeImage(path: String, type: String) {
        if (path.isBlank()) return
        ApiClient.create(SettleApi::class.java).showImg(path).enqueue(
            LambdaCallback({ resp: Image? ->
                if (resp != null && resp.base64 != null && !resp.base64.isBlank()) {
                    _imageResult.value = ImageBean(resp.base64, type)
                }
            }, { err: Throwable -> handleException(err) })
        )
    }

    fun uploadImage(imagePath: String, type: String) {
        viewModelScope.launch {
            setLoading(true)
            // A blank result means compression produced nothing, so loading is cleared and no
            // upload is made.
            val imgBase64 = compressPathToBase64(imagePath)
            if (imgBase64.isBlank()) {
                setLoading(false)
                return@launch
            }
            ApiClient.create(SettleApi::class.java).uploadImg(imgBase64, "CUST_INCR").enqueue(
                LambdaCallback({ resp: UploadResult? ->
                    setLoading(false)
                    if (resp != null) {
                        // The type string selects the slot; an unknown type updates no slot but
                        // still posts the image.
                        applyImageResult(imgBase64, resp, type)
                    }
                }, { err: Throwable -> handleException(err) })
            )
        }
    }

    private fun applyImageResult(
        imgBase64: String,
        resp: UploadResult,
        type: String
    ) {
        // A missing or blank path leaves both the slot and the display unchanged.
        if (resp.path != null && !resp.path.isBlank()) {
            when (type) {
                "in-cashier" -> cashierPhoto = resp.path
                "the-door" -> doorPhoto = resp.path
                "in-store" -> storePhoto = resp.path
            }
            _imageResult.value = ImageBean(imgBase64, type)
        }
    }

    /**
     * With isIndex true all three photos are required, checked in the order door, cashier, store.
     * Otherwise the step succeeds without a request when all three are blank, and any partial set
     * is saved as it is.
     */
    fun submit(isIndex: Boolean) {
        if (isIndex) {
            if (doorPhoto.isBlank()) {
                showMessage("请上传门店门头照")
                return
            }
            if (cashierPhoto.isBlank()) {
                showMessage("请上传门店收银台照")
                return
            }
            if (storePhoto.isBlank()) {
                showMessage("请上传门店内景照")
                return
            }
        } else {
            if (doorPhoto.isBlank() && cashierPhoto.isBlank() && storePhoto.isBlank()) {
                _saveSuccess.value = true
                return
            }
        }

        setLoading(true)
        ApiClient.create(SettleApi::class.java).saveIncrFile(doorPhoto, cashierPhoto, storePhoto)
            .enqueue(LambdaCallback({
                setLoading(false)
                _saveSuccess.value = true
            }, { err: Throwable -> handleException(err) }))
    }

    /**
     * Pairs a displayable base64 image with the slot type it belongs to.
     */
    data class ImageBean(
        val base64: String,
        val type: String
    ) : Serializable
}
