package app.payment.model

import java.io.Serializable

/**
 * 版本信息
 */
data class VersionInfo(
    val APP_CODE: String,
    val CONTENT: String,
    val UP_TYPE: String,
    val UP_FLAG: String,
    val UP_URL: String,
    val MARKET_NAME: String
) : Serializable
