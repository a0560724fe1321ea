/*
 * Serializable monthly totals as strings, where transNum defaults to null when omitted.
 */
package app.model

import java.io.Serializable

data class TransTotal(
    val monthTransAmount: String,
    val monthSettleAmount: String,
    val transNum: String? = null
) : Serializable
