package app.payment.model

import java.io.Serializable

/**
 * 账户明细总收支
 */

data class AllAmount(
    val plusAmount: String,
    val subtranctAmount: String
) : Serializable
