package app.payment.model

import java.io.Serializable

/**
 * 获取授权函下载路径
 */
data class AuthPath(
    val warrantyPath: String
) : Serializable
