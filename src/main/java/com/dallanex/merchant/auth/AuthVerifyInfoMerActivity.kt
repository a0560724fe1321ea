/*
 * Identity form of onboarding. Each ID image opens the camera with its side's type, runs OCR and
 * uploads through the view model, and imageResult draws each returned image on the front or back
 * view. Two date pickers fill validStart and validEnd. Next submits with the customerNo extra, and
 * a true submitStatus forwards the extras to the settlement step. A SettleApi call prefills the
 * saved name, ID number, images and expiry.
 */
package com.dallanex.merchant.auth

import android.os.Bundle
import android.widget.TextView
import api.h5.ApiClient
import api.settle.SettleApi
import app.activity2.requestCameraWithTips
import app.dialogs.DialogHelper
import app.dialogs.loadUrl
import app.network2.LambdaCallback
import app.ocr.OcrHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.common.utils.toImageDataUri
import com.dallanex.merchant.R
import com.dallanex.merchant.databinding.ActivityAuthVerifyInfoMerBinding
import java.util.Calendar

/**
 * 商户进件：身份信息（身份证人像面、国徽面、姓名、身份证号、有效期）
 */
@Route(path = "/merchant/auth/AuthVerifyInfoMerActivity")
class AuthVerifyInfoMerActivity : BaseActivity() {
    override val binding: ActivityAuthVerifyInfoMerBinding
        get() = super.binding as ActivityAuthVerifyInfoMerBinding

    override val viewModel: AuthVerifyInfoViewModel
        get() = super.viewModel as AuthVerifyInfoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_auth_verify_info_mer)
        bindViewModel(AuthVerifyInfoViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        binding.authIdcardFrontIv.setOnClickListener { takeIdCard("ID_CARD_RS") }
        binding.authIdcardBackIv.setOnClickListener { takeIdCard("ID_CARD_WS") }
        binding.validStartText.setOnClickListener { pickDate(binding.validStartText, 20) { viewModel.validStart = it } }
        binding.validEndText.setOnClickListener { pickDate(binding.validEndText, 30) { viewModel.validEnd = it } }
        // A missing customerNo becomes an empty string rather than null.
        binding.actionNextStep.setOnClickListener { viewModel.submitVerification(intent.getStringExtra("customerNo").orEmpty()) }
        viewModel.imageResult.observe(this) {
            // Any type other than ID_CARD_RS is drawn on the back view.
            val view = if (it.type == "ID_CARD_RS") binding.authIdcardFrontIv else binding.authIdcardBackIv
            view.loadUrl(it.base64.toImageDataUri())
        }
        viewModel.submitStatus.observe(this) {
            if (it) NavigationHelper.navigateTo(this, "/merchant/auth/AuthSettleInfoMerActivity", intent.extras) { finish() }
        }
        // 已提交过的身份信息回填
        ApiClient.create(SettleApi::class.java).getCustIncrInfo().enqueue(LambdaCallback({ info ->
            viewModel.applyScanResult(info?.legalPerson, info?.identityNo, info?.ID_CAED_RS, info?.ID_CAED_WS, info?.identityExpData)
        }, {}))
    }

    private fun takeIdCard(type: String) {
        // The capture map is cast unchecked to the nullable-string HashMap that the view model's
        // upload takes.
        requestCameraWithTips(type) { contentType, map ->
            OcrHelper.recognizeLocalImage(this, map, { path ->
                @Suppress("UNCHECKED_CAST")
                viewModel.uploadImage(map as HashMap<String?, String?>?, path, contentType)
            }, { showToast(it) })
        }
    }

    // 有效期：年、月、日三级选择（初选今年或十年后），结果为 yyyyMMdd
    private fun pickDate(view: TextView, year: Int, onPicked: (String) -> Unit) {
        // The year list runs from 20 years back to 30 ahead, 51 entries, so initial index 20 is
        // the current year and index 30 is ten years on.
        val now = Calendar.getInstance().get(Calendar.YEAR)
        val years = (now - 20..now + 30).map { "$it" }
        val months = (1..12).map { "%02d".format(it) }.toMutableList()
        val days = (1..31).map { "%02d".format(it) }.toMutableList()
        DialogHelper.showDateTimePicker(this, view.hint?.toString(), years, years.map { months }, years.map { months.map { days } .toMutableList() },
            intArrayOf(year, 0, 0)) { y, m, d, _ ->
            onPicked(years[y] + months[m] + days[d])
            // After the picked yyyyMMdd string is stored, the view model refreshes the displayed
            // dates. For example, indexes 20, 2 and 4 give the current year followed by 0305.
            viewModel.refreshDisplayDates()
        }
    }
}
