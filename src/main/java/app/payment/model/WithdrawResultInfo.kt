package app.payment.model

import java.io.Serializable

/**
 * 提现订单；提现被拒（91）时 code、message 为原因
 */
data class WithdrawResultInfo(
    val amount: String?,
    val bankCardNo: String?,
    val ownerUserNo: String?,
    val status: String?,
    val statusDesc: String?,
    val transOrder: String?,
    val userNo: String?,
    val withdrawTime: String?,
    val withdrawalMethod: String?,
    val code: String?,
    val message: String?
) : Serializable
