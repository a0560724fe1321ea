/*
 * Merchant cash hub. Three rows open their pages, a fourth queries report status, and on start the
 * screen fetches its QR info and draws it. The returned qrUrl is rendered as a 160dp square bitmap
 * with the customer number shown below. A null response leaves both untouched, and failures go to
 * handleError.
 */
package com.dallanex.merchant.cash

import android.os.Bundle
import android.view.Gravity
import android.view.View
import api.h5.ApiClient
import app.activity2.handleError
import app.dialogs.DialogHelper
import app.network.ApiService
import app.network2.LambdaCallback
import app.timing.ScreenUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.common.scankit.ScanHelper
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.merchant.R
import com.dallanex.merchant.databinding.ActivityHuisManagerBinding
import merchant.MerchantApi

/**
 * 联动惠商：收款码、下载收款码、报备查询、结算信息、惠商钱包
 */
@Route(path = "/merchant/cash/HuiSManagerActivity")
class HuiSManagerActivity : BaseActivity() {
    override val binding: ActivityHuisManagerBinding
        get() = super.binding as ActivityHuisManagerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_huis_manager)
        binding.itemCodeDownload.setOnClickListener { NavigationHelper.navigateTo(this, "/merchant/cash/HuiSQrcodeDownloadActivity") }
        binding.itemHuisWallet.setOnClickListener { NavigationHelper.navigateTo(this, "/merchant/cash/HuiSBalanceActivity") }
        binding.itemSettleInfo.setOnClickListener { NavigationHelper.navigateTo(this, "/merchant/cash/HuiSSettleInfoActivity") }
        binding.itemReportQuery.setOnClickListener { queryReportStatus() }
        ApiClient.create(MerchantApi::class.java).getQrcode().enqueue(LambdaCallback({ info ->
            info ?: return@LambdaCallback
            // Converting dp to pixels keeps the code the same physical size across screen
            // densities.
            val size = ScreenUtils.dpToPx(160f, resources)
            binding.huisCode.setImageBitmap(ScanHelper.buildQrBitmap(info.qrUrl, size, size))
            binding.huisCodeDesc.text = "收款编码：${info.customerNo}"
        }, { handleError(it) }))
    }

    // 报备状态查询
    private fun queryReportStatus() {
        // The status name goes into a centered tips dialog with its cancel action hidden; a null
        // report shows an empty message.
        ApiClient.create(ApiService::class.java).getIncrStatus().enqueue(LambdaCallback({ report ->
            DialogHelper.showTipsDialog(this, "报备查询", report?.statusName ?: "", Gravity.CENTER).setCancelAction(View.GONE)
        }, { handleError(it) }))
    }
}
