/*
 * Holds a user's level and agent number, both nullable and defaulting to empty.
 */
package app.payment.model

import java.io.Serializable

//用户配置信息
data class UserConfig(
    var level: String? = "",
    var agentNo: String? = ""
) : Serializable {
    /**
     * True only when level is "1" and agentNo differs from one fixed number; a null level gives
     * false, while a null agentNo passes.
     */
    fun isEligibleAgent() = "1" == level && "8069103858" != agentNo

    override fun toString(): String {
        return "UserConfig(level=$level, agentNo=$agentNo)"
    }
}
