/*
 * Serializable agent and customer counts held as strings. A constructor call that omits any field
 * gets "0" for it instead of null.
 */
package app.payment.model

import java.io.Serializable

data class ServPage(
        val totalAgentNum: String = "0",
        val directAgentNum: String = "0",
        val totalCustNum: String = "0",
        val todayCustNum: String = "0",
        val todayDirectCustNum: String = "0",
        val todayAgentNum: String = "0",
        val todayDirectAgentNum: String = "0",
        val directCustNum: String = "0",
        val subCustNum: String = "0",
        val subAgentNum: String = "0"
) : Serializable
