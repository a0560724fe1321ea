package app.payment.model

import java.io.Serializable

/**
 * 查询下级代理商
 */
data class SubAgentForTerm(
    private val id: String,
    val agentName: String,
    val agentNo: String,
    val phoneNo: String
) : Serializable
