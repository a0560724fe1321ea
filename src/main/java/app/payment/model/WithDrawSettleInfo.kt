package app.payment.model

import java.io.Serializable

/**
 * 提现信息
 */
data class WithDrawSettleInfo(
    val bankCardNo: String,
    val bankName: String
) : Serializable
