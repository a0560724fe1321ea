/*
 * Withdrawal limits kept as strings; only remitMin and remitMax are readable, while the count, fee
 * and extra amount fields stay private.
 */
package app.model

import java.io.Serializable

data class WithdrawConfig(val remitMin: String, val remitMax: String, private val remitNum: String,
                          private val remitFee: String, private val feeType: String,
                          private val extAmt: String) : Serializable
