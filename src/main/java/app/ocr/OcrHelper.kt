/*
 * Bridges the OCR service into plain Kotlin lambdas. It also builds the Bundle of contentType and
 * output file path for a card type, and reads the saved image path back out of a result map.
 */
package app.ocr

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.dallanex.common.R
import com.dallanex.common.utils.FilePathUtils
import ocr.OcrService

/**
 * 证件拍照识别：识别服务的令牌、相机页的参数与结果里的图片路径（识别出的字段由相机页一并带回）
 */
object OcrHelper {

    fun loadAccessToken(activity: Activity, callback: (Boolean, String) -> Unit) {
        OcrService.initAccessToken(activity, object : OcrService.Listener {
            // Both outcomes go through one lambda: true with the result text, or false with the
            // error message.
            override fun onResult(result: String) = callback(true, result)
            override fun onError(message: String) = callback(false, message)
        })
    }

    fun buildOcrBundle(context: Context, contentType: String): Bundle {
        // Any other type, e.g. "PASSPORT", uses the general path while contentType keeps the given
        // value.
        val path = when (contentType) {
            "ID_CARD_RS" -> FilePathUtils.getIdCardFrontPath(context)
            "ID_CARD_WS" -> FilePathUtils.getIdCardBackPath(context)
            "BANK_CARD" -> FilePathUtils.getBankCardPath(context)
            else -> FilePathUtils.getGeneralPath(context)
        }
        return Bundle().apply {
            putString("contentType", contentType)
            putString("outputFilePath", path)
        }
    }

    fun recognizeLocalImage(
        activity: Activity,
        params: HashMap<String, String>?,
        onSuccess: (String) -> Unit,
        onError: (String) -> Unit
    ) {
        // The key is read exactly as written; a null map, a missing key or a blank value calls
        // onError with the ocr_recog_failed text.
        val path = params?.get("iamgePath")
        if (path.isNullOrBlank()) onError(activity.getString(R.string.ocr_recog_failed)) else onSuccess(path)
    }
}
