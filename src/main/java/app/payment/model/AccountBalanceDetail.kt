package app.payment.model

import java.io.Serializable

/**
 * 个人账户各类型账户列表
 */

data class AccountBalanceDetail(
    val accountStatus: String,
    private val frzBal: String,
    private val balance: String,
    val accountName: String,
    val accountType: String,
    val aviBal: String
) : Serializable {
}
