/*
 * Carries one merchant's agent numbers, agent name, instance description and sn as mutable
 * strings, printed in full by toString.
 */
package app.payment.model

import java.io.Serializable

// 商户信息
data class CfMerchantDetail(
    var keepOnAgentNo: String,
    var agentNo: String,
    var agentName: String,
    var instanceDesc: String,
    var sn: String
) : Serializable {
    override fun toString(): String {
        return "CfMerchantDetail(keepOnAgentNo=$keepOnAgentNo, agentNo=$agentNo, agentName=$agentName, instanceDesc=$instanceDesc, sn=$sn)"
    }
}
