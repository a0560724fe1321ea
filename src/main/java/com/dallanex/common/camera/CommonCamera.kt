/*
 * Launches the system camera to write a photo to the file named by the "outputFilePath" extra,
 * then returns a result map under "mapResult". When the camera returns, the path and the
 * "contentType" extra are read again from the intent. For the two ID card sides and bank cards,
 * the photo is first passed to OcrService and the recognized non-null fields are merged into the
 * map. A cancelled capture or an empty file finishes without RESULT_OK.
 */
package com.dallanex.common.camera

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import app.scan.BankResult
import app.scan.CardInfo
import com.blankj.utilcode.util.GsonUtils
import ocr.OcrService
import java.io.File

/**
 * 拍照页：由系统相机拍摄到 outputFilePath，结果以 "mapResult"（图片路径 iamgePath、类型 contentType，
 * 身份证、银行卡另带识别服务识别出的字段）返回
 */
class CommonCamera : AppCompatActivity() {
    /**
     * Registered in a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires.
     */
    private val takePicture = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val path = intent.getStringExtra("outputFilePath") ?: ""
        // A missing or zero-length file counts as no photo even on RESULT_OK, because
        // File.length() returns 0 for a missing file.
        if (it.resultCode == Activity.RESULT_OK && File(path).length() > 0) {
            val type = intent.getStringExtra("contentType") ?: ""
            val map = hashMapOf("iamgePath" to path, "contentType" to type)
            // Returning here skips the finish below; the activity instead finishes inside the
            // callback once recognition ends.
            return@registerForActivityResult recognize(type, File(path)) { fields ->
                map.putAll(fields)
                setResult(Activity.RESULT_OK, Intent().putExtra("mapResult", map))
                finish()
            }
        }
        finish()
    }

    /** 身份证人像面、国徽面与银行卡交识别服务识别，其他照片不识别 */
    private fun recognize(type: String, file: File, done: (Map<String, String>) -> Unit) {
        // Maps contentType to a recognition kind; an unknown type returns an empty field map at
        // once, without calling the service.
        val kind = when (type) {
            "ID_CARD_RS" -> "idcard_front"
            "ID_CARD_WS" -> "idcard_back"
            "BANK_CARD" -> "bankcard"
            else -> return done(emptyMap())
        }
        OcrService.recognize(kind, file, object : OcrService.Listener {
            override fun onResult(result: String) {
                // A bank card yields bankCardNo and bankName, an ID front yields name and
                // idcardNo, and an ID back yields vaildStart and vaildEnd.
                val fields: Map<String, String?> = if (type == "BANK_CARD") {
                    GsonUtils.fromJson(result, BankResult::class.java).let { mapOf("bankCardNo" to it.bankCardNumber, "bankName" to it.bankName) }
                } else GsonUtils.fromJson(result, CardInfo::class.java).let {
                    if (type == "ID_CARD_RS") mapOf("name" to it.name, "idcardNo" to it.idNumber)
                    else mapOf("vaildStart" to it.signDate, "vaildEnd" to it.expiryDate)
                }
                // Null values are dropped, so a field the service did not read is absent from the
                // result map rather than present as null.
                done(fields.entries.mapNotNull { (key, value) -> value?.let { key to it } }.toMap())
            }

            // A recognition error still returns the photo, just without recognized fields.
            override fun onError(message: String) = done(emptyMap())
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the camera is not launched again; the pending result goes to takePicture
        // instead.
        if (savedInstanceState != null) return
        // Without an output path there is nowhere to save the photo, so the activity finishes
        // immediately.
        val file = File(intent.getStringExtra("outputFilePath") ?: return finish())
        file.parentFile?.mkdirs()
        // The authority is the package name plus ".provider"; the camera app gets write access to
        // this content URI through the grant flag.
        val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
        takePicture.launch(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        )
    }
}
