package app.model

import java.io.Serializable

/**
 * 描述：意愿确认接口　参数model
 */
data class WillingnessParams(val userId: String, val sign: String, val nonce: String,
                             val orderNo: String, val appId: String, val version: String,
                             val name: String/* 姓名 */, val idNo: String/* 证件号 */) : Serializable
