/*
 * Wraps HMS Scan Kit for two jobs: rendering a string as a black QR code bitmap, optionally with a
 * logo, and launching ScanCodeActivity to scan a barcode or a QR code. Each scan entry point
 * registers the caller's callback on ScanCodeActivity first and only then starts the activity, so
 * a result has somewhere to go.
 */
package com.dallanex.common.scankit

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScanBase

object ScanHelper {

    /**
     * Both branches use error correction level Q, and the logo option is added only when a bitmap
     * is given. Any exception from ScanUtil.buildBitmap is turned into null, so callers must
     * handle a null result instead of a thrown error.
     */
    fun buildQrBitmap(content: String, width: Int = 0, height: Int = 0, bitmap: Bitmap? = null): Bitmap? {
        val options = if (bitmap !== null) {
            HmsBuildBitmapOption.Creator().setBitmapColor(Color.BLACK)
                .setQRErrorCorrection(HmsBuildBitmapOption.ErrorCorrectionLevel.Q)
                .setQRLogoBitmap(bitmap).create()
        } else {
            HmsBuildBitmapOption.Creator().setBitmapColor(Color.BLACK)
                .setQRErrorCorrection(HmsBuildBitmapOption.ErrorCorrectionLevel.Q).create()
        }
        return try {
            ScanUtil.buildBitmap(content, HmsScanBase.QRCODE_SCAN_TYPE, width, height, options)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 条形码扫描
     */
    fun startBarcodeScan(activity: Activity, callback: (Int, String) -> Unit) {
        ScanCodeActivity.setScanCallback { errCide: Int, result: String ->
            callback.invoke(errCide, result)
        }
        val intent = Intent(activity, ScanCodeActivity::class.java)
        // The barcode variant passes SCAN_TYPE 1 and startQrCodeScan passes 2; apart from the page
        // title, that is the only difference between the two methods.
        intent.putExtra("SCAN_TYPE", 1)
        intent.putExtra("SCAN_PAGE_TITLE", "扫描条形码")
        activity.startActivity(intent)
    }

    /**
     * 二维码扫描
     */
    fun startQrCodeScan(activity: Activity, callback: (Int, String) -> Unit) {
        ScanCodeActivity.setScanCallback { errCide: Int, result: String ->
            callback.invoke(errCide, result)
        }
        val intent = Intent(activity, ScanCodeActivity::class.java)
        intent.putExtra("SCAN_TYPE", 2)
        intent.putExtra("SCAN_PAGE_TITLE", "扫描二维码")
        activity.startActivity(intent)
    }

}
