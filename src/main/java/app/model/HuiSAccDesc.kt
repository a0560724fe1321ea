/*
 * Serializable wrapper around a single withdrawal explanation string.
 */
package app.model

import java.io.Serializable

data class HuiSAccDesc(
    val withDrawExplain: String
):Serializable
