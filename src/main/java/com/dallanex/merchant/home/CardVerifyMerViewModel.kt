/*
 * Holds the card-verification form as observable fields for data binding. Any change to the three
 * text fields recomputes verifyEnabled. Flipping useCachedIdentity refills the name and ID from
 * values cached by fetchIdentity and clears the card number. An image goes through uploadImage,
 * which compresses it to Base64 and uploads it, and then through handleImageResult, which stores
 * the returned URL, fills fields from the OCR map and emits imageResult. submitVerify checks the
 * fields, calls verifyConsumerCard, and sets done to true on success, which the screen observes.
 */
package com.dallanex.merchant.home

import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.SelfCardInfo
import app.model.UploadResult
import app.network.ApiService
import app.network2.LambdaCallback
import api.h5.ApiClient
import api.settle.SettleApi
import com.dallanex.common.utils.compressPathToBase64
import com.dallanex.common.utils.countVisibleChars
import com.dallanex.common.utils.stripSpaces
import com.dallanex.merchant.viewmodel.MerchantViewModel
import java.io.Serializable
import kotlinx.coroutines.launch

class CardVerifyMerViewModel : MerchantViewModel() {
    var cachedName: String = ""
    var cachedIdCardNo: String = ""
    val nameField = ObservableField<String>().also {
        it.addOnPropertyChangedCallback(object :
            OnPropertyChangedCallback() {
            override fun onPropertyChanged(
                sender: Observable?,
                propertyId: Int
            ) {
                updateVerifyEnabled()
            }
        })
    }
    val idCardNoField = ObservableField<String>().also {
        it.addOnPropertyChangedCallback(object :
            OnPropertyChangedCallback() {
            override fun onPropertyChanged(
                sender: Observable?,
                propertyId: Int
            ) {
                updateVerifyEnabled()
            }
        })
    }
    val bankCardNoField = ObservableField<String>().also {
        it.addOnPropertyChangedCallback(object :
            OnPropertyChangedCallback() {
            override fun onPropertyChanged(
                sender: Observable?,
                propertyId: Int
            ) {
                updateVerifyEnabled()
            }
        })
    }
    /**
     * ObservableBoolean notifies only when its value actually changes, so the initial true fires
     * nothing; the fields are first filled by fetchIdentity instead. Inside the callback, it is
     * the ObservableBoolean itself.
     */
    val useCachedIdentity = ObservableBoolean(true).also {
        it.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val enabled = it.get()
                applyCachedIdentity(enabled)
            }
        })
    }
    private val mutableImageResult = MutableLiveData<ImageBean>()
    val imageResult: LiveData<ImageBean> = mutableImageResult
    private val mutableDone = MutableLiveData<Boolean>()
    val done: LiveData<Boolean> = mutableDone
    /**
     * These hold the URL returned by the latest successful upload of each image type.
     */
    var idCardImage: String? = ""
    var bankCardImage: String? = ""


    /**
     * 处理上传图片结果，提取图片URL和OCR识别结果
     */
    private fun handleImageResult(map: HashMap<String, String>?, requestType: String, result: UploadResult?, filePath: String) {
        // A null result or blank URL leaves every field unchanged and emits no imageResult.
        // Loading was already cleared by the caller.
        result ?: return
        if (result.url.isNullOrBlank()) {
            return
        }

        when (requestType) {
            "ID_CARD_RS" -> {
                idCardImage = result.url
                // If map is null, both fields are set to null. Each set triggers
                // updateVerifyEnabled.
                nameField.set(map?.get("name"))
                idCardNoField.set(map?.get("idcardNo"))
            }

            "BANK_CARD" -> {
                bankCardImage = result.url
                bankCardNoField.set(map?.get("bankCardNo"))
            }
        }
        // An unknown requestType still reaches this line. filePath receives the Base64 payload
        // from uploadImage, so ImageBean stores that payload rather than a path.
        mutableImageResult.value = ImageBean(filePath, requestType)
    }

    fun submitVerify() {
        val name = stripSpaces(nameField.get())
        val idCardNo = stripSpaces(idCardNoField.get())
        val bankCardNo = stripSpaces(bankCardNoField.get())

        // These checks run in cached-identity mode too, so the visible name and ID must be
        // non-blank even though only empty strings are sent for them.
        if (name == null || name.isBlank() || idCardNo == null || idCardNo.isBlank()) {
            showMessage("持卡人姓名和身份证号不正确")
            return
        }

        if (bankCardNo == null || bankCardNo.isBlank()) {
            showMessage("银行卡号不正确")
            return
        }
        // Loading is cleared here only in onSuccess; failures go to handleException.
        setLoading(true)
        ApiClient.create(ApiService::class.java).verifyConsumerCard(
            accountName = if (useCachedIdentity.get()) "" else name,
            identityNo = if (useCachedIdentity.get()) "" else idCardNo,
            cardNo =  bankCardNo ?: "",
            selfFlag = if (useCachedIdentity.get()) "Y" else "N"
        ).enqueue(
            LambdaCallback(
                onSuccess = {
                    setLoading(false)
                    mutableDone.value = true
                },
                onFailure = {
                    handleException(it)
                }
            )
        )

    }

    fun initData(){
        fetchIdentity()
    }

    fun fetchIdentity() {
        ApiClient.create(ApiService::class.java).getConsumerCardVerInfo().enqueue(
            LambdaCallback(
                onSuccess = {it: SelfCardInfo? ->
                    it?.let {
                        // The fields are filled whatever the current state of useCachedIdentity. A
                        // null response body leaves the cache and the fields unchanged.
                        cachedName = it.bankAccountName
                        cachedIdCardNo = it.identityNo
                        nameField.set(cachedName)
                        idCardNoField.set(cachedIdCardNo)
                    }
                },
                onFailure = {
                    handleException(it)
                }
            )
        )
    }

    /**
     * When enabled, the fields are refilled from the cache, which is still empty if fetchIdentity
     * has not succeeded. When disabled, they are blanked. The card number is cleared in both
     * cases, so verifyEnabled ends up false after any toggle.
     */
    fun applyCachedIdentity(enabled: Boolean) {
        nameField.set(
            if (enabled) cachedName else ""
        )
        idCardNoField.set(
            if (enabled) cachedIdCardNo else ""
        )
        bankCardNoField.set("")
    }

    fun uploadImage(map: HashMap<String, String>?, imagePath: String, type: String){
        // A blank Base64 result clears loading and returns without sending any request.
        viewModelScope.launch {
            setLoading(true)
            val base64string = compressPathToBase64(imagePath)
            if(base64string.isBlank()){
                setLoading(false)
                return@launch
            }
            ApiClient.create(SettleApi::class.java).uploadImg(base64string, "CUST_INCR")
                .enqueue(
                    LambdaCallback(
                        {
                            setLoading(false)
                            handleImageResult(map, type, it, base64string)
                        },
                        {
                            handleException(it)
                        }
                    )
                )
        }
    }

    /**
     * This property is initialized after the field callbacks are registered. That works only
     * because the callbacks first fire on later set calls; setting a field during construction,
     * before this line, would reach a null property. Example: a 2-character name, an 18-character
     * ID and a 16-digit card give true, and clearing the card gives false.
     */
    val verifyEnabled = ObservableBoolean()
    fun updateVerifyEnabled() {
        verifyEnabled.set(
        countVisibleChars(nameField.get())>=2 && countVisibleChars(idCardNoField.get()) >= 15  && countVisibleChars(bankCardNoField.get()) >= 14)
    }

    /**
     * Equality and hashCode use both fields, computed as 31 × base64.hashCode() + type.hashCode().
     * toString prints the whole payload.
     */
    class ImageBean(private val base64: String, private val type: String) : Serializable {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ImageBean) return false

            if (base64 != other.base64) return false
            if (type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            var result = base64.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }

        override fun toString(): String {
            return "ImageBean(base64=$base64, type=$type)"
        }
    }
}
