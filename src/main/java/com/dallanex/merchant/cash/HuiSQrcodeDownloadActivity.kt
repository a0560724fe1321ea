/*
 * Fetches the merchant's payment QR data, draws it as a 200dp square bitmap with a caption for the
 * receiving number, and lets the user save an image to the album. onCreate binds the layout and
 * starts the request. The toolbar action opens a lazily created popup of two options, and each
 * option asks for storage write permission. Once permission is granted, saveView2Local renders
 * either the QR block or the cash-card block to a bitmap inside lifecycleScope and toasts the
 * outcome.
 */
package com.dallanex.merchant.cash

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.activity2.handleError
import app.model.QrcodeInfo
import app.network2.LambdaCallback
import app.timing.ScreenUtils
import app.ui.popup.CodeNamePair
import api.h5.ApiClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ImageUtils
import com.dallanex.common.scankit.ScanHelper
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.ui.popu.FuncLabelPoPu
import com.dallanex.common.utils.saveToAlbum
import com.dallanex.common.utils.PermissionMessages
import com.dallanex.merchant.R
import com.dallanex.merchant.databinding.ActivityHuisQrcodeDownloadBinding
import merchant.MerchantApi
import kotlinx.coroutines.launch

/**
 * 惠商二维码下载页面
 */

@Route(path = "/merchant/cash/HuiSQrcodeDownloadActivity")
class HuiSQrcodeDownloadActivity : BaseActivity() {
    /**
     * Created on the first share tap and reused afterwards, so the same option list and click
     * handler stay in place.
     */
    var popup: FuncLabelPoPu? = null

    private fun initUI() {
        loadQrcode()
    }

    private fun loadQrcode() {

        ApiClient.create(MerchantApi::class.java)
            .getQrcode()
            .enqueue(
                LambdaCallback(
                    onSuccess = { qrcode ->
                        onQrcodeLoaded(qrcode)
                    },
                    onFailure = {
                        onQrcodeError(it)
                    }
                )
            )
    }

    private fun onQrcodeLoaded(qrcode: QrcodeInfo?) {
        // A null response leaves the image and caption as they were; both sides use the same
        // dp-to-pixel conversion, giving a square bitmap.
        qrcode?.let { qrcodeInfo ->
            binding.qrCodeImg.setImageBitmap(ScanHelper.buildQrBitmap(
                qrcodeInfo.qrUrl,
                width = ScreenUtils.dpToPx(200f, resources),
                height = ScreenUtils.dpToPx(200f, resources)
            ))
            binding.qrCodeMerNo.setText("收款编码：${qrcodeInfo.customerNo}")
        }
    }

    private fun onQrcodeError(it: Throwable) {
        this.handleError(it)
    }

    override val binding: ActivityHuisQrcodeDownloadBinding get() {
        return super.binding as ActivityHuisQrcodeDownloadBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initUI and the toolbar hookup, since both read binding.
        this.bind(R.layout.activity_huis_qrcode_download)
        initUI()
        binding.toolBar.setOnActionSubTitleCallBack { onShareClick(it) }
    }

    private fun onShareClick(actionView: View) {
        showOptionsPopup(actionView)
    }

    /**
     * Captures the view as currently drawn; the coroutine is cancelled if the activity is
     * destroyed. A null Uri from saveToAlbum is reported as a failed save.
     */
    fun saveView2Local(view: View, fileName: String) {

        lifecycleScope.launch {
            val bitmap: Bitmap = ImageUtils.view2Bitmap(view)
            val uri  =  bitmap.saveToAlbum(this@HuiSQrcodeDownloadActivity, fileName)
            this@HuiSQrcodeDownloadActivity.showToast(
                if (uri == null) "保存失败" else "保存成功"
            )
        }
    }

    fun showOptionsPopup(anchor: View) {
        if (popup == null) {
            popup = FuncLabelPoPu(
                this,
                options.toMutableList(),
                onItemClick = { position, item ->
                    onOptionSelected(position.toInt(), item)
                }
            )
        }
        popup?.showAsDropDown(anchor)
    }

    /**
     * Codes match the companion options; an unknown code requests nothing, but the popup is still
     * dismissed.
     */
    private fun onOptionSelected(position: Int, item: CodeNamePair) {
        if (item.code == "QRCODE") {
            this.requestPermission(
                PermissionMessages.saveImageStoragePermissionTip,
                callback = {
                    onQrcodePermission(it)
                },
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        } else if (item.code == "CASECARD") {
            this.requestPermission(
                PermissionMessages.saveImageStoragePermissionTip,
                callback = {
                    onCardPermission(it)
                },
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        popup?.dismiss()
    }

    private fun onCardPermission(result: Boolean?) {
        // A null or false permission result shows the permission tip, and nothing is saved.
        if (result == true) {
            // A millisecond timestamp keeps file names distinct across repeated saves.
            val name = "cashCard_${System.currentTimeMillis()}.jpg"
            saveView2Local(binding.cashCardContent, name)
        } else {
            showToast(getString(R.string.extral_permission_tip))
        }
    }

    private fun onQrcodePermission(result: Boolean?) {
        if (result == true) {
            val name = "cashQrcode_${System.currentTimeMillis()}.jpg"
            saveView2Local(binding.qrcodeContent, name)
        } else {
            showToast(getString(R.string.extral_permission_tip))
        }
    }

    companion object {
        /**
         * Each code selects the save target in onOptionSelected, and each name is the label shown
         * in the popup.
         */
        val options: List<CodeNamePair> = listOf(
            CodeNamePair("QRCODE", "下载二维码"),
            CodeNamePair("CASECARD", "下载收款牌")
        )
    }
}
