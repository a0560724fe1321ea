/*
 * Serializable fee calculation result whose amounts and rate are all non-null strings.
 */
package app.model

import java.io.Serializable

data class CalcFee (val amount: String, val rate: String, val fee: String, val remitAmount: String, val extAmt: String) : Serializable
