package app.payment.model

import java.io.Serializable

/**
 * 开户银行联行号查询
 */
data class BankInfo(
    val bankName: String,
    val bankCode: String
) : Serializable
