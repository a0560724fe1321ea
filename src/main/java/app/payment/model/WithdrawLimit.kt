/*
 * Holds withdrawal status data, exposing its two flag strings only through methods that test for
 * "Y".
 */
package app.payment.model

import java.io.Serializable

/**
 * 提现状态
 */
data class WithdrawLimit(
    private val withdraw: String,
    private val reportHlg: String,
    val bankAccountName: String,
    val identityNo: String,
    val bankAccountNo: String
) : Serializable {
    /**
     * Only an exact uppercase "Y" gives true; "y", "N" or blank give false.
     */
    fun isWithdraw() = withdraw == "Y"
    fun isReportHlg() = reportHlg == "Y"
}
