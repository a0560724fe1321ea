package app.model

import java.io.Serializable

/**
 * 图片上传结果
 */
data class UploadResult(
    val path: String?,
    val url: String?,
    val tradeNo: String?
) : Serializable
