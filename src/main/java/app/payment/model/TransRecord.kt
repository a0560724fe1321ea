/*
 * Holds one transaction's merchant, settlement cycle, method, amount, status, time and flow
 * number, all as mutable strings with no parsing or checks.
 */
package app.payment.model

import java.io.Serializable

// 交易记录
data class TransRecord(
    var customerName: String, // 商户名称
    var customerNo: String,   // 商户号
    var settleCycleName: String, // 结算周期名称
    var transWay: String,     // 交易方式
    var amount: String,       // 金额
    var transStatus: String,  // 交易状态
    var transTime: String,    // 交易时间
    var flowId: String        // 流水号
) : Serializable {
    /**
     * Lists every field, so logging a record shows the merchant name and number.
     */
    override fun toString(): String {
        return "TransRecord(customerName=$customerName, customerNo=$customerNo, settleCycleName=$settleCycleName, transWay=$transWay, amount=$amount, transStatus=$transStatus, transTime=$transTime, flowId=$flowId)"
    }
}
