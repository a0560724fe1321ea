/*
 * Serializable, immutable set of counts kept as strings, each defaulting to "0".
 */
package app.payment.model

import java.io.Serializable

data class TermPageData(
    val canActNum: String = "0",
    val canAllotNum: String = "0",
    val canBackNum: String = "0",
    val canSimNum: String = "0",
    val myActNum: String = "0",
    val subActNum: String = "0",
    val totalActNum: String = "0",
    val totalNum: String = "0",
    val ystdActNum: String = "0",
    val ystdBindNum: String = "0",
    val canBbfNum: String = "0",
    val showBbf: String = "0"
): Serializable {
    /**
     * True only when showBbf is exactly "Y"; its default "0" gives false.
     */
    val isShowBbf: Boolean
        get() = "Y"==showBbf
}
