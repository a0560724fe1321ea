/*
 * Wraps a flag string, where only an exact, case-sensitive "Y" means the plan is shown.
 */
package app.payment.model

import java.io.Serializable

data class ShowAccPlan(private val showDebtsPlan: String) : Serializable {
    // 是否展示欠款计划
    fun isDebtsPlanShown(): Boolean {
        return "Y" == showDebtsPlan
    }
}
