/*
 * Backs a form for changing a merchant's settlement bank card. Data-bound fields feed change
 * callbacks that run a card-BIN bank lookup and recompute canSubmit. uploadImage compresses and
 * uploads a card photo. For the BANK_CARD type it keeps the returned URL and writes the OCR card
 * number into cardNo, which fires the lookup. submitSettleInfo checks that URL and the fields,
 * then saves the card and signals success through submitSuccessLiveData.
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
import kotlinx.coroutines.launch
import app.model.CardBIN
import app.model.UploadResult
import api.h5.ApiClient
import api.settle.SettleApi

class ChangeSettleInfoMerViewModel : MerchantViewModel() {
	
	val cardNo = ObservableField<String>()
	
	val bankName = ObservableField<String>()
	
	val branchName = ObservableField<String>()
	
	val holderName = ObservableField<String>()
	
	val mobileNo = ObservableField<String>()
	
	val holderNameFilled = ObservableBoolean()
	
	/**
	 * Set only by a successful BANK_CARD upload. submitSettleInfo refuses to send while it is
	 * blank, so a typed card number alone is not enough.
	 */
	var cardImageUrl: String = ""
	
	/**
	 * Emits a base64 image and its type after any upload whose response has a non-blank URL,
	 * whatever the type.
	 */
	private val _uploadedImage = MutableLiveData<ImageBean>()
	
	val uploadedImageLiveData: LiveData<ImageBean> = _uploadedImage
	
	private val _submitSuccess = MutableLiveData<Boolean>()
	
	val submitSuccessLiveData: LiveData<Boolean> = _submitSuccess
	
	init {
		// Three separate callbacks watch cardNo, so one change runs the lookup check, the
		// holderNameFilled update and the submit check in registration order.
		cardNo.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
			override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
				//当银行卡输入值达到15
				if (countVisibleChars(cardNo.get()) > 14) {
					this@ChangeSettleInfoMerViewModel.queryBankInfo(
						stripSpaces(cardNo.get())
					)
				}
			}
		})
		cardNo.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
			override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
				holderNameFilled.set(countVisibleChars(cardNo.get()) > 0)
			}
		})
		
		// 监听按钮状态更新
		cardNo.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
			override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
				updateSubmitEnabled()
			}
		})
		bankName.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
			override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
				updateSubmitEnabled()
			}
		})
		holderName.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
			override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
				updateSubmitEnabled()
			}
		})
		mobileNo.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
			override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
				updateSubmitEnabled()
			}
		})
	}
	
	private fun queryBankInfo(bankNo: String?) {
		// Needs a non-empty stripped number of at least 14 characters; shorter input sends no
		// request.
		if (!TextUtils.isEmpty(bankNo) && bankNo!!.length >= 14) {
			val api: SettleApi = ApiClient.create(
				SettleApi::class.java
			)
			// Both result handlers write bankName, whose callback re-runs updateSubmitEnabled.
			api.findBankByCardBin(bankNo).enqueue(
				LambdaCallback(
					{ response -> this.onBankInfoLoaded(response) },
					{ error -> this.onQueryError(error) })
			)
		}
	}
	
	private fun onBankInfoLoaded(response: CardBIN?) {
		if (response != null) {
			// A credit card warns and clears the bank fields, so submit stays off.
			if (response.isCreditCard()) {
				showMessage("结算卡不可为贷记卡")
				branchName.set(null)
				bankName.set(null)
				return
			}
			// branchName receives the lookup's bankCode, which submitSettleInfo later sends as
			// bankNameValue.
			branchName.set(response.bankCode)
			bankName.set(response.bankName)
		}
	}
	
	/**
	 * A failed lookup clears bankName and branchName, so the submit button stays off while bankName is empty.
	 */
	private fun onQueryError(error: Throwable) {
		// 静默处理错误
		branchName.set(null)
		bankName.set(null)
	}
	
	private fun handleImageUploaded(
		ocrResult: HashMap<String, String>?, imageBase64: String, response: UploadResult?, type: String
	) {
		if (response != null) {
			val imageUrl = response.url
			if (imageUrl != null && !imageUrl.isBlank()) {
				// Only a BANK_CARD upload records the URL and copies the OCR bankCardNo into
				// cardNo. That set fires the cardNo callbacks, and a missing key sets cardNo to
				// null.
				if ("BANK_CARD" == type) {
					// 设置银行卡图片信息
					cardImageUrl = imageUrl
					cardNo.set(ocrResult?.get("bankCardNo"))
				}
				_uploadedImage.setValue(
					ImageBean(imageBase64, type)
				)
			}
		}
	}
	
	/**
	 * Clears the loading state set in submitSettleInfo before telling observers the save
	 * succeeded; the response body is ignored.
	 */
	private fun onSubmitSuccess(response: Any?) {
		setLoading(false)
		_submitSuccess.setValue(true)
	}
	
	private fun onSubmitError(error: Throwable) {
		handleException(error)
	}
	
	/**
	 * Example: a 16-character card, a non-empty bank name and an 11-digit mobile give true.
	 * holderName is watched but never checked here.
	 */
	fun updateSubmitEnabled() {
		// 只有当转换后的字符达到一定数量才启用按钮
		val isCardValid = countVisibleChars(cardNo.get()) >= 14
		val isBankValid = countVisibleChars(bankName.get()) > 0
		val isMobileValid = countVisibleChars(mobileNo.get()) >= 11
		
		canSubmit.set(isCardValid && isBankValid && isMobileValid)
	}
	
	val canSubmit = ObservableBoolean()
	
	val changeTip = ObservableField<String>()
	
	fun showChangeTip(name: String?, idCard: String?) {
		changeTip.set("请变更：$name $idCard 本人结算卡")
	}
	
	fun submitSettleInfo(transChannel: String) {
		val accountNo = stripSpaces(cardNo.get())
		
		// cardNoValue carries the stripped bankName field and bankNameValue the stripped
		// branchName, matching the argument order of saveSettleCard below.
		val cardNoValue = stripSpaces(bankName.get())
		
		val bankNameValue = stripSpaces(branchName.get())
		
		val mobileNoValue = stripSpaces(mobileNo.get())
		
		// Checks run in order and the first failure shows its message and stops, so only one
		// message appears per attempt.
		if (cardImageUrl.isNullOrBlank()) {
			showMessage("银行卡上传失败，请重新识别")
			return
		}
		
		if (accountNo.isNullOrBlank()) {
			showMessage("银行卡号不正确")
			return
		}
		
		if (cardNoValue.isNullOrBlank()) {
			showMessage("开户行不正确")
			return
		}
		
		if (mobileNoValue.length < 11) {
			showMessage("手机号不正确")
			return
		}
		setLoading(true)
		ApiClient.create(
			AccountApi::class.java
		).saveSettleCard(
			transChannel,
			accountNo,
			cardNoValue,
			mobileNoValue,
			cardImageUrl,
			"",
			"",
			bankNameValue
		).enqueue(
			LambdaCallback(
				{ result: Any? -> this.onSubmitSuccess(result) },
				{ error: Throwable -> this.onSubmitError(error) }
			)
		)
	}
	
	private fun handleUploadResult(
		ocrResult: HashMap<String, String>?, imageBase64: String, type: String, result: UploadResult?
	) {
		setLoading(false)
		handleImageUploaded(ocrResult, imageBase64, result, type)
	}
	
	private fun handleUploadError(error: Throwable) {
		handleException(error)
	}
	
	/**
	 * Loading starts inside the coroutine. A blank compression result turns it off and sends
	 * nothing, and a successful response clears it in handleUploadResult.
	 */
	fun uploadImage(ocrResult: HashMap<String, String>?, imagePath: String, type: String) {
		viewModelScope.launch {
			setLoading(true)
			val base64Image: String = compressPathToBase64(imagePath)
			if (base64Image.isBlank()) {
				setLoading(false)
				return@launch
			}
			
			val settleApi =
				ApiClient.create(SettleApi::class.java)
			
			settleApi.uploadImg(
				base64Image, "CUST_INCR"
			).enqueue(
				LambdaCallback(
					{ result: UploadResult? -> this@ChangeSettleInfoMerViewModel.handleUploadResult(ocrResult, base64Image, type, result) },
					{ error: Throwable -> this@ChangeSettleInfoMerViewModel.handleUploadError(error) }
				)
			)
		}
	}
	
	data class ImageBean(
		val base64: String,
		val type: String,
	) : Serializable
}
