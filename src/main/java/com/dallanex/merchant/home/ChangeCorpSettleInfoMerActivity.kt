/*
 * Drives a screen for changing a merchant's settlement bank account. Router-injected fields hold
 * the name, ID number and channel, and the view model holds the bank fields. Bank and branch come
 * back from picker activities, and the branch picker needs the chosen bank code first. A bank-card
 * photo goes through OCR and upload, and the view model's result LiveData shows the card image.
 * Confirm calls submit with the channel, and a true submitSuccess shows a dialog that can only
 * close through its button, which also finishes the activity.
 */
package com.dallanex.merchant.home

import app.activity2.requestCameraWithTips
import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.toImageDataUri
import com.dallanex.merchant.R
import com.dallanex.merchant.auth.EnpBankNameMerActivity
import com.dallanex.merchant.auth.EnpBranchBankNameMerActivity
import com.dallanex.merchant.databinding.ActivityChangeCorpSettleInfoMerBinding
import app.dialogs.DialogHelper
import app.dialogs.loadUrl
import java.util.HashMap
import app.ocr.OcrHelper
import router.Router

@Route(path = "/merchant/home/ChangeCorpSettleInfoMerActivity")
class ChangeCorpSettleInfoMerActivity : BaseActivity() {

    @Autowired
    @JvmField
    var name: String? = null

    @Autowired
    @JvmField
    var idCardNo: String? = null

    @Autowired
    @JvmField
    var transChannel: String? = null

    override val binding: ActivityChangeCorpSettleInfoMerBinding
        get() = super.binding as ActivityChangeCorpSettleInfoMerBinding

    override val viewModel: ChangeCorpSettleInfoMerViewModel
        get() = super.viewModel as ChangeCorpSettleInfoMerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Router.getInstance().inject(this)
        // The binding and viewModel overrides cast the base class's values, so bind and
        // bindViewModel must run before either property is read.
        bind(R.layout.activity_change_corp_settle_info_mer)
        bindViewModel(ChangeCorpSettleInfoMerViewModel::class.java)
        binding.setViewModel(viewModel)
        viewModel.result.observe(this) {
            // Only BANK_CARD results are drawn, as a data URI built from the base64 payload.
            if (it.type == "BANK_CARD") {
                binding.backIcon.loadUrl(it.base64.toImageDataUri())
            }
        }
        viewModel.submitSuccess.observe(this) {
            if (it) {
                // Hiding the cancel action and turning off back and outside-touch dismissal leave
                // OK as the only way out.
                DialogHelper.showTipsDialog(this@ChangeCorpSettleInfoMerActivity, "提示", "变更结算成功!", Gravity.CENTER).setCancelAction(View.GONE)
                    .setOkButton("确定") {
                        // Here it is the dialog passed to the OK callback, not the Boolean from
                        // submitSuccess.
                        it.dismissAllowingStateLoss()
                        finish()
                    }
                    .setCancelableFlag(false)
                    .setCanceledOnTouchOutsideFlag(false)
                    // Consume every key event so the dialog cannot be dismissed
                    .setKeyListener { _, _, _ ->
                        true
                    }
            }
        }
        initUI()
        viewModel.updateTipText(name, idCardNo)
    }

    private fun initUI() {
        // Each listener ignores a click that follows the previous click within 800 ms
        var lastBankCardClick = 0L
        binding.backIcon.setOnClickListener {
            // The timestamp is updated even when a click is ignored. With taps at 0, 500 and 1200
            // ms, only the first one runs, because the third is measured from 500.
            val elapsed = System.currentTimeMillis() - lastBankCardClick
            lastBankCardClick = System.currentTimeMillis()
            if (elapsed < 800L) {
                return@setOnClickListener
            }
            // Camera permission and capture are requested for the BANK_CARD type, and the
            // resulting type and headers go to recognizeImage.
            requestCameraWithTips("BANK_CARD") { type, headers ->
                recognizeImage(type, headers)
            }
        }

        var lastBankNameClick = 0L
        binding.helpIcon.setOnClickListener {
            val elapsed = System.currentTimeMillis() - lastBankNameClick
            lastBankNameClick = System.currentTimeMillis()
            if (elapsed < 800L) {
                return@setOnClickListener
            }
            selectBankName()
        }

        var lastBankNameInputClick = 0L
        binding.corpNameInput.setOnClickListener {
            val elapsed = System.currentTimeMillis() - lastBankNameInputClick
            lastBankNameInputClick = System.currentTimeMillis()
            if (elapsed < 800L) {
                return@setOnClickListener
            }
            selectBankName()
        }

        var lastBankSubNameInputClick = 0L
        binding.phoneInput.setOnClickListener {
            val elapsed = System.currentTimeMillis() - lastBankSubNameInputClick
            lastBankSubNameInputClick = System.currentTimeMillis()
            if (elapsed < 800L) {
                return@setOnClickListener
            }
            selectBranch()
        }

        var lastBankSubNameArrClick = 0L
        binding.legalPersonScanIcon.setOnClickListener {
            val elapsed = System.currentTimeMillis() - lastBankSubNameArrClick
            lastBankSubNameArrClick = System.currentTimeMillis()
            if (elapsed < 800L) {
                return@setOnClickListener
            }
            selectBranch()
        }

        var lastConfirmClick = 0L
        binding.confirmButton.setOnClickListener {
            val elapsed = System.currentTimeMillis() - lastConfirmClick
            lastConfirmClick = System.currentTimeMillis()
            if (elapsed < 800L) {
                return@setOnClickListener
            }
            viewModel.submit(transChannel)
        }

    }

    private fun selectBankName() {
        startForResult(EnpBankNameMerActivity::class.java) {
            // A null result, such as one with no returned data, is ignored.
            it ?: return@startForResult
            if (it.resultCode == Activity.RESULT_OK) {
                val bankName = it.data?.getStringExtra("bankName")
                val bankCode = it.data?.getStringExtra("bankCode")
                viewModel.bankName.set(bankName)
                viewModel.bankCode.set(bankCode)
                // The branch fields are cleared because a branch chosen under the old bank code no
                // longer applies.
                viewModel.bankBranch.set("")
                viewModel.accountName.set("")
            }
        }
    }

    fun selectBranch() {
        // The check is true when bankCode is null or blank. For example, null gives null != false,
        // which is true, and "  " gives true != false, which is also true. Either way the picker
        // does not open.
        if (viewModel.bankCode.get()?.isBlank() != false) {
            showToast("请先选择开户行")
            return
        }
        val bundle = Bundle()
        // The branch picker gets the selected bank code so it can list that bank's branches.
        bundle.putString("bankCode", viewModel.bankCode.get())
        startForResult(EnpBranchBankNameMerActivity::class.java, bundle) {
            it ?: return@startForResult
            if (it.resultCode == Activity.RESULT_OK) {
                val bankName = it.data?.getStringExtra("bankName")
                val bankCode = it.data?.getStringExtra("bankCode")
                // The branch picker's bankName and bankCode extras are stored in bankBranch and
                // accountName.
                viewModel.bankBranch.set(bankName)
                viewModel.accountName.set(bankCode)
            }
        }
    }


    private fun recognizeImage(type: String, headers: HashMap<String, String>?) {
        // A recognized local image path is uploaded with the same headers and type, and a failure
        // message is shown as a toast.
        OcrHelper.recognizeLocalImage(this, headers,
            { imagePath ->
                viewModel.uploadImage(headers, imagePath, type)
            },
            { message ->
                showToast(message)
            }
        )
    }
}
