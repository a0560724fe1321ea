/*
 * Resubmission screen after rejection. Six icons each open the camera for their photo type, upload
 * the captured path through the view model, and show returned images on the icon whose key
 * matches. The rejection code and reason from the userInfo extra go to the view model. Next
 * validates and submits, and submitted reports whether face verification must follow.
 */
package com.dallanex.merchant.auth

import android.os.Bundle
import app.activity2.requestCamera
import app.activity2.requestCameraWithTips
import app.dialogs.loadUrl
import app.scan.CameraHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.common.utils.toImageDataUri
import com.dallanex.merchant.R
import com.dallanex.merchant.databinding.ActivitySupplementInfoBinding
import com.dallanex.merchant.viewmodel.MerchantViewModel

/**
 * 审核驳回后补充资料：按驳回项重新上传照片；重传身份证时提交后去做人脸认证
 */
@Route(path = "/merchant/auth/SupplementInfoActivity")
class SupplementInfoActivity : BaseActivity() {
    override val binding: ActivitySupplementInfoBinding
        get() = super.binding as ActivitySupplementInfoBinding

    override val viewModel: SupplementInfoViewModel
        get() = super.viewModel as SupplementInfoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_supplement_info)
        bindViewModel(SupplementInfoViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        val icons = mapOf("the-door" to binding.doorPhotoIcon, "in-cashier" to binding.cashierPhotoIcon, "in-store" to binding.storePhotoIcon,
            "BANK_CARD" to binding.bankCardIcon, "ID_CARD_RS" to binding.idCardIcon, "ID_CARD_WS" to binding.idCardArrow)
        icons.forEach { (type, icon) ->
            icon.setOnClickListener {
                val upload = { t: String, map: HashMap<String, String>? ->
                    CameraHelper.getImagePath(this, map, { viewModel.uploadImage(it, t) }, { showToast(it) })
                }
                // the-door and any in- type use the plain camera; BANK_CARD and both ID_CARD types
                // use the camera with tips.
                if (type.startsWith("in-") || type == "the-door") requestCamera(type, upload) else requestCameraWithTips(type, upload)
            }
        }
        viewModel.imageUpdates.observe(this) { icons[it.type]?.loadUrl(it.base64.toImageDataUri()) }
        binding.nextStepButton.setOnClickListener { viewModel.validateAndSubmit() }
        viewModel.submitted.observe(this) { faceNeeded ->
            if (faceNeeded) {
                val extras = Bundle()
                extras.putString("fromPath", intent.getStringExtra("fromPath"))
                // When a face check is needed, the face ID page gets the merchant face-live route
                // as its target, type CUST_INCR and the original fromPath; otherwise the screen
                // just closes.
                extras.putString("targetPath", "/merchant/face/FaceLiveMerActivity")
                extras.putString("type", "CUST_INCR")
                NavigationHelper.navigateTo(this, "/common/face/FaceIdActivity", extras)
            } else {
                finish()
            }
        }
        // A missing or differently typed userInfo gives a null code and an empty reason.
        val userInfo = intent.getSerializableExtra("userInfo") as? MerchantViewModel.UserInfo
        viewModel.setRejectInfo(userInfo?.rejectCode, userInfo?.rejectReason.orEmpty())
    }
}
