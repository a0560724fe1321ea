/*
 * A monthly transaction row; isExpanded is a constructor property, so it counts in equals and
 * copy, and two rows that differ only in expansion are unequal.
 */
package app.payment.model

import java.io.Serializable

// 交易月度列表
data class TransMonth(
    var transTime: String,
    var transAmount: String,
    var type: String,
    var isExpanded: Boolean = false // 是否展开，默认为 false (折叠)
) : Serializable {
    override fun toString(): String {
        return "TransMonth(transTime=$transTime, transAmount=$transAmount, type=$type, isExpanded=$isExpanded)"
    }
}
