package app.payment.model

import java.io.Serializable

/**
 * 账户明细
 */

data class AccountDetail(
    val dataList: List<Record>,
    val monthList: List<String>,
    val accountFundSumAmtRsp: AllAmount
) : Serializable
