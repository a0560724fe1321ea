/*
 * Serializable fee calculation result; every figure is kept as a string.
 */
package app.payment.model

import java.io.Serializable

data class CalcFee(

    var amount: String,
    var rate: String,
    var fee: String, // 手续费
    var remitAmount: String, //  转账金额
    var examineAmount:String //扣减足额

) : Serializable
