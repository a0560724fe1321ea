/*
 * Serializable transaction record with all fields as strings. Only fundOrderNo and fundType are
 * nullable; they default to null, so constructor calls may leave them out.
 */
package app.payment.model

import java.io.Serializable

data class Record(
        val transAmt: String,
        val operType: String,
        val transOrder: String,// 交易订单号
        val bizType: String,
        val createTime: String,// 交易日期和时间
        val status: String,
        val statusDesc: String,
        val fundSymbol: String,// 交易符号
        val remark: String,
        val bizDesc: String,
        val withdrawDetail: String,
        val fundOrderNo: String? = null,
        val fundType: String? = null
) : Serializable
