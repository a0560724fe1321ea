package app.payment.model

import java.io.Serializable

/**
 * 提现配置信息
 */
data class WithdrawConfig(
    val remitMin: String,
    val remitMax: String,
    val remitNum: String,
    val remitFee: String,
    val feeType: String,
    val extAmt: String
) : Serializable
