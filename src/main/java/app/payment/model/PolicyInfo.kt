package app.payment.model

import java.io.Serializable

/**
 * 协议信息
 */
data class PolicyInfo(
    val policyId: String,
    val policyName: String,
    var checked: Boolean?
) : Serializable
