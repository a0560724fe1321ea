/*
 * Holds a sub-agent search result with a mutable selected flag and a shortened display name.
 */
package app.payment.model

import android.text.TextUtils
import java.io.Serializable

/**
 * 子代理商搜索
 */
data class SubAgent(
    val agentNo: String,
    private val agentName: String,
    private val transAmount: String,
    val direct: String = "N",
    var selected: Boolean = false
) : Serializable {
    val displayName: String
        get() {
            if (TextUtils.isEmpty(agentName)) return ""
            // A name over four characters keeps its first four plus "...", so "ABCDEF" becomes
            // "ABCD...".
            if (agentName.length > 4) {
                return "${agentName.substring(0, 4)}..."
            }
            return agentName
        }
}
