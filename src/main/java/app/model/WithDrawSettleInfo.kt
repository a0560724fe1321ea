/*
 * Serializable pair of bank card number and bank name used for withdrawal settlement.
 */
package app.model

import java.io.Serializable

data class WithDrawSettleInfo(val bankCardNo: String, val bankName: String) : Serializable
