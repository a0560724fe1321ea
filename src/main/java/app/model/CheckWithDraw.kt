/*
 * Serializable withdrawal check whose "Y" string flags are read as booleans.
 */
package app.model

import java.io.Serializable

data class CheckWithDraw(
    val withdraw: String,
    val reportHlg: String,
    val bankAccountName: String,
    val identityNo: String,
    val bankAccountNo: String
):Serializable{

    /**
     * The match is case-sensitive, so "y" or an empty string gives false.
     */
    fun isWithdraw()="Y"==withdraw

    /**
     * 是否上报
     */
    fun isReportHlg()="Y"==reportHlg
}
