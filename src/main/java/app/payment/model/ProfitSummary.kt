/*
 * Immutable profit totals for today, yesterday and this month; any field left out reads "0.00".
 */
package app.payment.model

import java.io.Serializable

// 交易盈利汇总
data class ProfitSummary(
    val profitToday: String = "0.00",
    val profitYesterday: String = "0.00",
    val profitCurrMonth: String = "0.00"
) : Serializable {
    /**
     * Logs under the label TotalProfitInfo, not the class name.
     */
    override fun toString(): String {
        return "TotalProfitInfo(profitToday=$profitToday, profitYesterday=$profitYesterday, profitCurrMonth=$profitCurrMonth)"
    }
}
