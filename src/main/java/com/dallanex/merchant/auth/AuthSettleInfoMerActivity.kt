/*
 * Settlement form of onboarding. The card icon opens the camera with type BANK_CARD and runs OCR
 * on the photo before upload. The account row picks a bank in BankNameMerActivity, and submit goes
 * through the view model. On a true submitSuccessLive, the screen forwards its extras to the
 * qualification step and finishes, while a SettleApi call prefills any saved card number, bank
 * name, card image and phone.
 */
package com.dallanex.merchant.auth

import android.app.Activity
import android.os.Bundle
import api.h5.ApiClient
import api.settle.SettleApi
import app.activity2.requestCameraWithTips
import app.dialogs.loadUrl
import app.network2.LambdaCallback
import app.ocr.OcrHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.common.utils.toImageDataUri
import com.dallanex.merchant.R
import com.dallanex.merchant.databinding.ActivityAuthSettleInfoMerBinding

/**
 * 商户进件：结算信息（结算卡照片、卡号、开户行、预留手机号）
 */
@Route(path = "/merchant/auth/AuthSettleInfoMerActivity")
class AuthSettleInfoMerActivity : BaseActivity() {
    override val binding: ActivityAuthSettleInfoMerBinding
        get() = super.binding as ActivityAuthSettleInfoMerBinding

    override val viewModel: AuthSettleInfoViewModel
        get() = super.viewModel as AuthSettleInfoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_auth_settle_info_mer)
        bindViewModel(AuthSettleInfoViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        binding.settleHintIcon.setOnClickListener {
            requestCameraWithTips("BANK_CARD") { type, map ->
                OcrHelper.recognizeLocalImage(this, map, { viewModel.uploadImage(map, it, type) }, { showToast(it) })
            }
        }
        binding.settleAccountLayout.setOnClickListener {
            startForResult(BankNameMerActivity::class.java) { result ->
                if (result?.resultCode == Activity.RESULT_OK) {
                    viewModel.bankName.set(result.data?.getStringExtra("bankName"))
                    // bankName gets the returned bankName extra and accountName gets the bankCode
                    // extra.
                    viewModel.accountName.set(result.data?.getStringExtra("bankCode"))
                }
            }
        }
        binding.submitButton.setOnClickListener { viewModel.submit() }
        viewModel.getImageResultLive().observe(this) { it?.let { binding.settleHintIcon.loadUrl(it.base64.toImageDataUri()) } }
        viewModel.getSubmitSuccessLive().observe(this) {
            // Only an explicit true navigates; null or false leaves the form open.
            if (it == true) NavigationHelper.navigateTo(this, "/merchant/auth/AuthQualificationInfoActivity", intent.extras) { finish() }
        }
        // 已提交过的结算信息回填
        ApiClient.create(SettleApi::class.java).getCustIncrInfo().enqueue(LambdaCallback({ info ->
            viewModel.fillFields(info?.bankAccountNo, info?.bankName, null, info?.BANK_CARD, info?.prePhone)
        }, {}))
    }
}
