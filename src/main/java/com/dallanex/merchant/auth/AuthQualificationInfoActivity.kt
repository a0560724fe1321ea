/*
 * Photo form of onboarding. Each of three icons opens the camera with its photo type, the captured
 * image path is uploaded through the view model, and imageResultLive shows the returned image on
 * the icon matching its type. Next submits with a cached flag saying whether photos are required.
 * On success the screen opens fromPath, or the merchant main route, and finishes.
 */
package com.dallanex.merchant.auth

import android.os.Bundle
import app.activity2.requestCamera
import app.dialogs.loadUrl
import app.scan.CameraHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.CacheStore
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.common.utils.toImageDataUri
import com.dallanex.merchant.R
import com.dallanex.merchant.databinding.ActivityAuthQualificationInfoBinding

/**
 * 商户进件最后一步：资质信息（门头照、收银台照、店内照），提交后回到 fromPath
 */
@Route(path = "/merchant/auth/AuthQualificationInfoActivity")
class AuthQualificationInfoActivity : BaseActivity() {
    override val binding: ActivityAuthQualificationInfoBinding
        get() = super.binding as ActivityAuthQualificationInfoBinding

    override val viewModel: AuthQualificationInfoViewModel
        get() = super.viewModel as AuthQualificationInfoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_auth_qualification_info)
        bindViewModel(AuthQualificationInfoViewModel::class.java)
        // The map keys double as upload types, so a result whose type is not one of these three
        // keys finds no icon and is ignored.
        val icons = mapOf("the-door" to binding.theDoorIcon, "in-cashier" to binding.cashierIcon, "in-store" to binding.instoreIcon)
        icons.forEach { (type, icon) ->
            icon.setOnClickListener {
                requestCamera(type) { t, map -> CameraHelper.getImagePath(this, map, { viewModel.uploadImage(it, t) }, { showToast(it) }) }
            }
        }
        viewModel.imageResultLive.observe(this) { icons[it.type]?.loadUrl(it.base64.toImageDataUri()) }
        // 基本信息页按商户开关记录是否必须上传资质照片
        binding.nextStepButton.setOnClickListener { viewModel.submit(CacheStore.getBoolean("MER_INCREASE_QUALIFICATION_NEEDED")) }
        viewModel.saveSuccessLive.observe(this) {
            if (it) NavigationHelper.navigateTo(this, intent.getStringExtra("fromPath") ?: "/merchant/main/MainActivity") { finish() }
        }
        viewModel.queryMerInfo()
    }
}
