/*
 * Immutable transaction totals for today, yesterday and this month, each defaulting to "0.00";
 * toString labels it TotalTransInfo.
 */
package app.payment.model

import java.io.Serializable

// 交易汇总
data class TransSummary(
    val todayAmount: String = "0.00",
    val ystdAmount: String = "0.00",
    val monthAmount: String = "0.00"
) : Serializable {
    override fun toString(): String {
        return "TotalTransInfo(todayAmount=$todayAmount, ystdAmount=$ystdAmount, monthAmount=$monthAmount)"
    }
}
