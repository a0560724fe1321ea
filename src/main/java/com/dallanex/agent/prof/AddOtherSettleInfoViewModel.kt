/*
 * Backs a form for a settlement bank account: holder name, ID number, card number, bank, reserved
 * phone, and four uploaded images (ID front, ID back, authorization letter, bank card). The init
 * callbacks recompute the submit flag and the per-field filled flags whenever a bound field
 * changes. Card number edits also start a throttled getCardBin lookup that fills the bank name and
 * code. Uploads are recognized by the server, which returns a stored path for each image type.
 * loadFromJson prefills the form for editing, submit validates and sends everything, and startSave
 * publishes a template URL.
 */
package com.dallanex.agent.prof

import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dallanex.agent.viewmodel.AgentViewModel
import com.dallanex.common.utils.compressPathToBase64
import com.dallanex.common.utils.countVisibleChars
import com.dallanex.common.utils.stripSpaces
import app.model.UploadResult
import java.io.Serializable
import kotlinx.coroutines.launch
import android.text.TextUtils as StringUtils
import org.json.JSONObject
import app.network2.LambdaCallback
import app.network3.ApiClient
import settle.SettleApi
import account.AccountService

class AddOtherSettleInfoViewModel : AgentViewModel(){
    /**
     * Public, and also returned by getAccountName, so bindings can reach the same instance either
     * way.
     */
    val accountName2: ObservableField<String> = ObservableField()
    private val identityNo: ObservableField<String> = ObservableField()
    private val bankAccountNo: ObservableField<String> = ObservableField()
    private val bankName: ObservableField<String> = ObservableField()
    private val bankCode: ObservableField<String> = ObservableField()

    private val nameFilled: ObservableBoolean = ObservableBoolean()
    private val idFilled: ObservableBoolean = ObservableBoolean()
    private val bankNoFilled: ObservableBoolean = ObservableBoolean()
    private val submitEnabled: ObservableBoolean = ObservableBoolean()

    /**
     * Stays empty unless loadFromJson finds an "id" key, so submit sends an empty id for a new
     * record.
     */
    private var recordId: String = ""
    private var sourceTag: String = ""
    /**
     * Starts at 0, so the first lookup always passes the 800 ms check, because the current time is
     * far above 800.
     */
    private var lastQueryTime: Long = 0L
    /**
     * Written by both applyRecognizeResult and fetchImage; observers tell the images apart by
     * ImageBean.type.
     */
    private val imageResult = MutableLiveData<ImageBean>()
    private val imageResultLive : LiveData<ImageBean> = imageResult


    private val downloadUrl : MutableLiveData<String> = MutableLiveData<String>()
    private val downloadUrlLive : LiveData<String> = downloadUrl

    private val prePhone: ObservableField<String> = ObservableField()

    private val submitSuccess = MutableLiveData<Boolean>()
    private val submitSuccessLive:LiveData<Boolean> = submitSuccess

    /**
     * Each path is the server path from a recognition result or from loaded JSON, and empty means
     * no image. submit requires the front, back and warranty paths but not bankCardPath.
     */
    private var idFrontPath: String = ""
    private var idBackPath: String = ""
    private var warrantyPath: String = ""
    private var bankCardPath: String = ""
    /**
     * Every change to a bound field runs all of its callbacks. The name, ID and card fields each
     * update both submitEnabled and their own filled flag. bankCode also triggers a recompute even
     * though the formula does not read it.
     */
    init {
        accountName2.addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateSubmitEnabled()
            }
        })
        accountName2.addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                refreshNameFilled()
            }
        })
        identityNo.addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateSubmitEnabled()
            }
        })
        identityNo.addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                refreshIdFilled()
            }
        })
        bankAccountNo.addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateSubmitEnabled()
            }
        })
        // The lookup may set bankName and bankCode, which re-enters updateSubmitEnabled through
        // their own callbacks.
        bankAccountNo.addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
               onBankNoChangedThrottled()
            }
        })
        bankAccountNo.addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateBankNoFilled()
            }
        })
        bankName.addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateSubmitEnabled()
            }
        })

        bankCode.addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateSubmitEnabled()
            }
        })
        prePhone.addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateSubmitEnabled()
            }
        })
    }
    /**
     * All five lengths must reach their minimums. For example, a name of 2, an ID of 18, a card of
     * 16, a bank name of 4 and a phone of 11 enables submit. An ID of 14 or a 10-character phone
     * keeps it disabled. A null field counts through countVisibleChars like any other value.
     */
    private fun updateSubmitEnabled() {
        val nameLen = countVisibleChars(accountName2.get())
        val idLen = countVisibleChars(identityNo.get())
        val bankLen = countVisibleChars(bankAccountNo.get())
        val bankNameLen = countVisibleChars(bankName.get())
        val preLen = countVisibleChars(prePhone.get())
        submitEnabled.set(
            nameLen >= 2 && idLen >= 15 && bankLen >= 12 && bankNameLen >= 2 && preLen >= 11
        )
    }
    /**
     * The filled flags turn true only above one character, so a single character still reads as
     * unfilled.
     */
    fun refreshIdFilled() {
        val len = countVisibleChars(identityNo.get())
        idFilled.set(len > 1)
    }
    fun refreshNameFilled() {
        val len = countVisibleChars(accountName2.get())
        nameFilled.set(len > 1)
    }
    fun updateBankNoFilled() {
        val len = countVisibleChars(bankAccountNo.get())
        bankNoFilled.set(len > 1)
    }

    // Looks up the card's bank at most once every 800 ms once enough digits are entered
    private fun onBankNoChangedThrottled() {
        val len = countVisibleChars(bankAccountNo.get())
        if (len > 14) {
            val now = System.currentTimeMillis()
            // lastQueryTime is only updated here. A change within 800 ms of the previous lookup is
            // dropped, not queued. For example, if a 16th digit arrives 500 ms after the lookup
            // for 15 digits, the full number is not looked up until another edit comes more than
            // 800 ms later.
            if (now - lastQueryTime > 800L) {
                lastQueryTime = now
                queryBankCardInfo(stripSpaces(bankAccountNo.get()))
            }
        }
    }
    /**
     * Repeats a minimum length on the stripped number before calling the service. A failed lookup
     * is ignored, so the bank name and code keep whatever they held before.
     */
    private fun queryBankCardInfo(cardNo: String?) {
        if (TextUtils.isEmpty(cardNo) || (cardNo ?: "").length < 14) return
        val service = ApiClient.createService(AccountService::class.java)
        // The `!!` cannot throw here because the guard above returned on null or empty input.
        service.getCardBin(cardNo!!).run {  enqueue(
            LambdaCallback(
                onSuccess = {
                    if (it != null) {
                        // A credit card shows a message and clears the bank code and name.
                        // Setting these fires updateSubmitEnabled through the init callbacks.
                        if (it.isCreditCard()) {
                            showMessage("结算卡不可为贷记卡")
                            bankCode.set(null)
                            bankName.set(null)
                        } else {
                            bankCode.set(it.bankCode)
                            bankName.set(it.bankName)
                        }
                    }
                },
                onFailure = {
                }
            )
        ) }
    }
    /**
     * Turns the image into base64 inside viewModelScope and sends it for recognition with the
     * fixed kind "SETTLE_CARD". If the compressed string is empty, loading is cleared and nothing
     * is sent. resposeMap is not read here; it is handed unchanged to applyRecognizeResult.
     */
    fun uploadImage(imagePath: String, resposeMap: HashMap<String, String>?, type: String) {
        viewModelScope.launch {
            setLoading(true)
            val base64 = compressPathToBase64(imagePath)
            if (!StringUtils.isEmpty(base64)) {
                val service = ApiClient.createService(AccountService::class.java)
                service.recognize(base64,"SETTLE_CARD").run {  enqueue(
                                LambdaCallback(
                                    onSuccess = {
                                        setLoading(false)
                                        applyRecognizeResult(resposeMap, base64, it, type)
                                    },
                                    onFailure = {
                                        handleException(it)
                                    }
                                )
                            ) }
            } else {
                setLoading(false)
            }
        }
    }
    /**
     * The recognition result only supplies the stored path; field values come from the caller's
     * resposeMap. A null result, an empty path or an unknown type changes nothing.
     */
    fun applyRecognizeResult(
        resposeMap: HashMap<String, String>?,
        base64Image: String,
        result: UploadResult?,
        type: String
    ) {
        if (result != null) {
            if (result.path != null && !StringUtils.isEmpty(result.path)) {
                when (type) {
                    "ID_CARD_RS" -> {
                        idFrontPath = result.path.toString()
                        imageResult.setValue(ImageBean(base64Image, type))
                        // A missing map key sets null, which clears the field and fires its
                        // callbacks.
                        accountName2.set(resposeMap?.get("name"))
                        identityNo.set(resposeMap?.get("idcardNo"))
                    }
                    "ID_CARD_WS" -> {
                        idBackPath = result.path.toString()
                        imageResult.setValue(ImageBean(base64Image, type))
                    }

                    "AUTH_LETTER" -> {
                        warrantyPath = result.path.toString()
                        imageResult.setValue(ImageBean(base64Image, "AUTH_LETTER"))
                    }
                    "BANK_CARD" -> {
                        bankCardPath = result.path.toString()
                        imageResult.setValue(ImageBean(base64Image, type))
                        // Setting the card number fires the throttled lookup, so a recognized card
                        // also fills its bank name and code once the response arrives.
                        bankAccountNo.set(resposeMap?.get("bankCardNo"))
                    }
                }
            }
        }
    }
    /**
     * sourceTag is set even when the JSON is empty, and that early return leaves every field
     * untouched. Malformed text makes the JSONObject constructor throw JSONException. Missing or
     * null keys become empty strings.
     */
    fun loadFromJson(jsonStr: String?, additionalSource: String?) {
        sourceTag = if (additionalSource == null || StringUtils.isEmpty(additionalSource)) "" else additionalSource
        if (jsonStr == null || StringUtils.isEmpty(jsonStr)) return
        val json = JSONObject(jsonStr)
        recordId = optJsonString(json, "id")
        // The card number is set before bankName and bankCode. Any lookup it starts answers later,
        // so its result can replace the loaded bank name and code.
        bankAccountNo.set(optJsonString(json, "bankAccountNo"))
        bankName.set(optJsonString(json, "bankName"))
        bankCode.set(optJsonString(json, "bankCode"))
        accountName2.set(optJsonString(json, "bankAccountName"))
        identityNo.set(optJsonString(json, "identityNo"))
        prePhone.set(optJsonString(json, "prePhone"))

        idFrontPath = optJsonString(json, "idRsPath")
        idBackPath = optJsonString(json, "idWsPath")
        warrantyPath = optJsonString(json, "warrantyPath")
        bankCardPath = optJsonString(json, "cardPath")
    }
    /**
     * Looks up the stored path for the image type and enqueues a download. It returns before the
     * response arrives. An unknown type or an empty path sends nothing. A response without base64
     * posts nothing.
     */
    suspend fun fetchImage(type: String) {
        val path = when (type) {
            "ID_CARD_RS" -> idFrontPath
            "ID_CARD_WS" -> idBackPath
            "AUTH_LETTER" -> warrantyPath
            "BANK_CARD" -> bankCardPath
            else -> ""
        }
        if (!StringUtils.isEmpty(path)) {
            val api = ApiClient.createService(SettleApi::class.java)
            api.fetchImageData(path).run {  enqueue(
                            LambdaCallback(
                                onSuccess = {
                                    it?.base64?.let { b64 -> imageResult.value = ImageBean(b64, type) }
                                },
                                onFailure = {
                                    handleException(it)
                                }
                            )
                        ) }
        }
    }
    /**
     * The checks run in order and only the first failure shows its message. bankCardPath and
     * bankCode are not checked. The phone must be exactly 11 visible characters, which is stricter
     * than the 11-or-more rule in updateSubmitEnabled.
     */
    fun submit() {
        if (StringUtils.isEmpty(idFrontPath) || StringUtils.isEmpty(
                stripSpaces(accountName2.get())
            ) || StringUtils.isEmpty(
                stripSpaces(identityNo.get())
            )
        ) {
            showMessage("身份证（人像面）信息识别有误，请重新上传")
            return
        }
        if (StringUtils.isEmpty(idBackPath)) {
            showMessage("身份证（国徽面）信息识别有误，请重新上传")
            return
        }
        if (StringUtils.isEmpty(stripSpaces(bankAccountNo.get()))) {
            showMessage("银行卡信息识别有误，请重新上传")
            return
        }
        if (StringUtils.isEmpty(warrantyPath)) {
            showMessage("授权书有误，请重新上传")
            return
        }
        if (StringUtils.isEmpty(stripSpaces(bankName.get()))) {
            showMessage("请选择开户行")
            return
        }
        if (countVisibleChars(prePhone.get()) != 11) {
            showMessage("银行预留手机号有误")
            return
        }
        setLoading(true)
        val api = ApiClient.createService(SettleApi::class.java)
        // The arguments are positional, so this order must match the parameter order of
        // SettleApi.submitSettle. Text fields are stripped of spaces, while paths and sourceTag
        // are sent as stored.
        api.submitSettle(
                recordId,
                stripSpaces(bankAccountNo.get()),
                stripSpaces(
                    accountName2.get()
                ),
                stripSpaces(bankName.get()),
                stripSpaces(bankCode.get()),
                stripSpaces(
                    identityNo.get()
                ),
                idFrontPath,
                idBackPath,
                bankCardPath,
                warrantyPath,
                sourceTag,
                stripSpaces(
                    prePhone.get()
                )
            ).run {  enqueue(
                            LambdaCallback(
                                onSuccess = {
                                    setLoading(false)
                                    submitSuccess.value = true
                                },
                                onFailure = { handleException(it) }
                            )
                        ) }
    }


    /**
     * Requests the template and publishes its warrantyPath through downloadUrl. A null response or
     * a missing or empty path shows a retry message instead of posting.
     */
    fun startSave(){
        setLoading(true)
        val api = ApiClient.createService(SettleApi::class.java)
        api.downloadTemplate().enqueue(LambdaCallback(onSuccess = {
            setLoading(false)
            if (it?.warrantyPath == null||StringUtils.isEmpty(it.warrantyPath)) {
                showMessage("下载失败，请重试")
                return@LambdaCallback
            }
            downloadUrl.value = it.warrantyPath
        }, onFailure = {
            handleException(it)
        }))
    }
    /**
     * getString converts non-string values to text, so a number 123 becomes "123". A JSON null and
     * a missing key both give "".
     */
    fun optJsonString(json: JSONObject, key: String): String {
        return if (json.has(key) && !json.isNull(key)) json.getString(key) else ""
    }
    /**
     * Returns the same instance the init callbacks watch, so a layout writing through these
     * getters drives the same recomputation.
     */
    fun getSubmitEnabled(): ObservableBoolean {
        return submitEnabled
    }
    fun getSubmitSuccessLive(): LiveData<Boolean> {
        return submitSuccessLive
    }

    fun getBankAccountNo(): ObservableField<String> {
        return bankAccountNo

    }
    fun getBankNoFilled(): ObservableBoolean {
        return bankNoFilled

    }
    fun getBankName(): ObservableField<String> {
        return bankName

    }
    fun getBankCode(): ObservableField<String> {
        return bankCode

    }
    fun getNameFilled(): ObservableBoolean {
        return nameFilled
    }
    fun getIdFilled(): ObservableBoolean {
        return idFilled
    }
    fun getAccountName(): ObservableField<String> {
        return accountName2
    }
    fun getIdentityNo(): ObservableField<String> {
        return identityNo
    }
    fun getPrePhone(): ObservableField<String> {
        return prePhone
    }
    fun getImageResultLive(): LiveData<ImageBean> {
        return imageResultLive
    }

    /**
     * The base64 string is either the freshly uploaded image or data fetched by fetchImage. type
     * names the image slot.
     */
    data class ImageBean(val base64: String, val type: String) : Serializable


    /**
     * Emits only after startSave has received a non-empty path.
     */
    fun getDownloadUrlLive(): LiveData<String>{
       return downloadUrlLive
    }
}
