/*
 * Holds a merchant's number, name, agent, deposit amount and POS serial; the deposit amount is
 * kept as text and never parsed here.
 */
package app.payment.model

import java.io.Serializable

data class MerchantDetail(
    var customerNo: String,
    var customerName: String,
    var agentName: String,
    var depositAmount: String,
    var posSn: String
) : Serializable {
    override fun toString(): String {
        return "MerchantDetail(customerNo=$customerNo, customerName=$customerName, agentName=$agentName, depositAmount=$depositAmount, posSn=$posSn)"
    }
}
