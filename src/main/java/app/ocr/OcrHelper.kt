package app.ocr

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.dallanex.common.R
import com.dallanex.common.utils.FilePathUtils

/**
 * 证件拍照识别：相机页的参数与结果解析。本版本不接入识别服务，卡片信息由用户手动填写，
 * 拍照结果只带回图片路径。
 */
object OcrHelper {

    fun loadAccessToken(activity: Activity, callback: (Boolean, String) -> Unit) {
        callback(true, "")
    }

    fun buildOcrBundle(context: Context, contentType: String): Bundle {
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
        val path = params?.get("iamgePath")
        if (path.isNullOrBlank()) onError(activity.getString(R.string.ocr_recog_failed)) else onSuccess(path)
    }
}
