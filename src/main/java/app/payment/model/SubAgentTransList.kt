package app.payment.model

import java.io.Serializable

/**
 * 查询下级交易详情返回
 */
data class SubAgentTransList(
    val totalAmount: String,
    val transList: List<TransMonth>
) : Serializable
