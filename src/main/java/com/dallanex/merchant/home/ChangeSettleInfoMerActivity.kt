/*
 * Lets a merchant change settlement bank details. It reads name, idCardNo and transChannel from
 * the launching intent, then lets the user pick a bank and photograph a bank card, and submits
 * through ChangeSettleInfoMerViewModel. The view model reports back through uploadedImageLiveData
 * and submitSuccessLiveData. Injection, binding and view model setup in onCreate must finish
 * before the change tip or any click handler uses them.
 */
package com.dallanex.merchant.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import app.activity2.requestCameraWithTips
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.toImageDataUri
import com.dallanex.merchant.R
import com.dallanex.merchant.auth.BankNameMerActivity
import com.dallanex.merchant.databinding.ActivityChangeSettleInfoMerBinding
import app.dialogs.DialogHelper
import app.dialogs.loadUrl
import app.ocr.OcrHelper

@Route(path = "/merchant/home/ChangeSettleInfoMerActivity")
class ChangeSettleInfoMerActivity : BaseActivity() {

    @JvmField
    @Autowired
    var name: String? = null

    @JvmField
    @Autowired
    var idCardNo: String? = null

    @JvmField
    @Autowired
    var transChannel: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the three @Autowired fields, which showChangeTip and the submit click read later.
        ARouter.getInstance().inject(this)
        bind(R.layout.activity_change_settle_info_mer)
        bindViewModel(ChangeSettleInfoMerViewModel::class.java)
        binding.setViewModel(viewModel)

        viewModel.uploadedImageLiveData
            .observe(this) { image ->
                if (image.type == "BANK_CARD") {
                    binding.authBankCardIv.loadUrl(image.base64.toImageDataUri())
                }
            }

        viewModel.submitSuccessLiveData.observe(this) { success ->
            if (success) {
                // A false value does nothing. The dialog can't be cancelled or tapped away, and
                // the key listener consumes every key. OK is therefore the only way out, and it
                // also closes the screen.
                DialogHelper
                    .showTipsDialog(
                        this@ChangeSettleInfoMerActivity,
                        "提示",
                        "变更结算成功!",
                        Gravity.CENTER
                    )
                    .setCancelAction(View.GONE)
                    .setOkButton("确定") { dialog ->
                        dialog.dismissAllowingStateLoss()
                        finish()
                    }
                    .setCancelableFlag(false)
                    .setCanceledOnTouchOutsideFlag(false)
                    .setKeyListener { _, _, _ ->
                        true
                    }
            }
        }

        initUI()
        viewModel.showChangeTip(name, idCardNo)
    }

    private fun initUI() {
        // Both views open the same bank picker, but each keeps its own throttle timer.
        binding.bankNameInput.throttleClick { onBankNameClick() }
        binding.authBankCardNameArr.throttleClick { onBankNameClick() }
        binding.authBankCardIv.throttleClick {
            requestCameraWithTips("BANK_CARD") { contentType, map ->
                pickAndUploadImage(contentType, map)
            }
        }
        binding.submitButton.throttleClick {
            // A missing transChannel is sent as an empty string.
            viewModel.submitSettleInfo(transChannel.orEmpty())
        }
    }


    private fun pickAndUploadImage(type: String, obj: HashMap<String, String>?){
        // On success the image path is uploaded with the same map and type; failures only show a
        // toast.
        OcrHelper.recognizeLocalImage(
            this,
            obj,
            onSuccess = { imagePath ->
                viewModel.uploadImage(obj, imagePath, type)
            },
            onError = { message ->
                showToast(message)
            }
        )
    }

    fun onBankNameClick() {
        // A null result or a code other than RESULT_OK leaves the bank fields unchanged.
        startForResult(BankNameMerActivity::class.java) { result ->
            if (result == null) return@startForResult
            if (result.resultCode == Activity.RESULT_OK) {
                val resultData: Intent? = result.data
                val bankName = resultData?.getStringExtra("bankName")
                val bankCode = resultData?.getStringExtra("bankCode")
                viewModel.branchName.set(bankCode)
                viewModel.bankName.set(bankName)
            }
        }
    }



    override val binding: ActivityChangeSettleInfoMerBinding
        get() = super.binding as ActivityChangeSettleInfoMerBinding

    override val viewModel: ChangeSettleInfoMerViewModel
        get() = super.viewModel as ChangeSettleInfoMerViewModel

}

// Ignores a click that comes less than 800 ms after the previous one.
private inline fun View.throttleClick(crossinline action: () -> Unit) {
    // Each view gets its own timestamp; starting at 0 lets the first click through.
    var lastClickTime = 0L
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        val elapsed = currentTimeMillis - lastClickTime
        // Ignored clicks also reset the time. With clicks at t, t+500 and t+1000 ms, only the
        // first runs, because the third comes 500 ms after the ignored second.
        lastClickTime = System.currentTimeMillis()
        if (elapsed < 800L) {
            return@setOnClickListener
        }
        action()
    }
}
