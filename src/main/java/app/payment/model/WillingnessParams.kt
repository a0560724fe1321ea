package app.payment.model

import java.io.Serializable

/**
 * 意愿验证参数
 */
data class WillingnessParams(
    val userId: String,
    val sign: String,
    val nonce: String,
    val orderNo: String,
    val appId: String,
    val version: String,
    val name: String,
    val idNo: String
) : Serializable
