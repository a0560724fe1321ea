/*
 * Screen where the user enters or scans a holder name, ID number and bank card number and submits
 * them for card verification. onCreate binds the layout and CardVerifyMerViewModel, registers an
 * observer on done, wires the click handlers, and then asks the view model to load the stored
 * identity. Each scan icon opens the camera with its own request type. The result goes through
 * OcrHelper, and the recognized image path is handed to viewModel.uploadImage together with the
 * same type and map.
 */
package com.dallanex.merchant.home

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import app.activity2.requestCameraWithTips
import app.dialogs.DialogHelper
import app.ocr.OcrHelper
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.merchant.R
import com.dallanex.merchant.databinding.ActivityCardVerifyMerBinding
import kotlin.jvm.internal.Ref

@Route(path = "/merchant/home/CardVerifyMerActivity")
class CardVerifyMerActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_card_verify_mer)
        bindViewModel(CardVerifyMerViewModel::class.java)
        binding.setViewModel(viewModel)
        // Every emission of done opens a dialog that cannot be cancelled or closed by touching
        // outside. Its key listener returns true, so it consumes every key, including back, and OK
        // is the only way out. OK finishes the activity and dismisses the dialog passed to the
        // button callback.
        viewModel.done.observe(this) { it ->
            DialogHelper.showTipsDialog( this@CardVerifyMerActivity, "提示" , "认证成功，请使用该卡进行交易", Gravity.CENTER) .setCancelAction(View.GONE)
                .setOkButton {
                    finish()
                    it.dismissAllowingStateLoss()
                }.setCancelableFlag(false).setCanceledOnTouchOutsideFlag(false)
                .setKeyListener { dialog, keyCode, event ->
                    true
                }
        }
        initUI()
        viewModel.initData()
    }

    private fun initUI(){
        // Ref.LongRef starts at 0, so the first tap always passes. The timestamp is updated before
        // the 800 ms check, even on rejected taps, so steady tapping keeps it blocked. For
        // example, after a tap at 0 ms, taps at 500 and 1000 ms are both rejected, because each
        // one is measured from the previous tap.
        val scan = Ref.LongRef()
        binding.nameScanIcon.setOnClickListener {
            val now = System.currentTimeMillis()
            val dlt = now - scan.element
            scan.element = System.currentTimeMillis()
            if(dlt < 800)return@setOnClickListener
            // The contentType from the camera callback becomes the type that handleImageResult
            // later matches against "ID_CARD_RS" or "BANK_CARD".
            requestCameraWithTips("ID_CARD_RS"){ contentType, map->
                selectAndUploadImage(contentType, map)
            }
        }
        val sc = Ref.LongRef()
        binding.bankCardScanIcon.setOnClickListener {
            val now = System.currentTimeMillis()
            val dlt = now - sc.element
            sc.element = System.currentTimeMillis()
            if(dlt < 800)return@setOnClickListener
            requestCameraWithTips("BANK_CARD"){ contentType, map->
                selectAndUploadImage(contentType, map)
            }
        }
        val c = Ref.LongRef()
        binding.submitButton.setOnClickListener {
            val now = System.currentTimeMillis()
            val dlt = now -c.element
            c.element = System.currentTimeMillis()
            if(dlt < 800)return@setOnClickListener
            viewModel.submitVerify()
        }
    }

    /**
     * The same map is passed on to uploadImage, and handleImageResult later reads the form values
     * from it. Recognition errors only show a toast and upload nothing.
     */
    private fun selectAndUploadImage(requestType: String, map: HashMap<String, String>?) {
        OcrHelper.recognizeLocalImage(
            this,
            map ,
            onSuccess = { imagePath ->
                viewModel.uploadImage(map, imagePath, requestType)

            },
            onError = { message ->
                showToast(message)
            }
        )
    }

    /**
     * These casts hold only because onCreate bound exactly this layout and view-model class.
     */
    override val binding: ActivityCardVerifyMerBinding
        get() = super.binding as ActivityCardVerifyMerBinding

    override val viewModel: CardVerifyMerViewModel
        get() = super.viewModel as CardVerifyMerViewModel
}
