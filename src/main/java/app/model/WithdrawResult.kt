/*
 * Serializable withdrawal result with bank, account, order, time, amount and status fields, all
 * non-null strings that cannot be reassigned.
 */
package app.model

import java.io.Serializable

data class WithdrawResult(
    val bankCode: String,
    val headBankName: String,
    val statusDesc: String,
    val bankAccountNo: String,
    val transOrder: String,
    val withdrawTime: String,
    val dpayAmount: String,
    val status: String,
    val errorTimes: String,
    val check: String,
    val isRedemption: String,
    val retMsg: String
) : Serializable {

}
