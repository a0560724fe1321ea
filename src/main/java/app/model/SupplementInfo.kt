/*
 * Serializable set of tip text, a perfect-info type and a face flag, all strings.
 */
package app.model

import java.io.Serializable

data class SupplementInfo(
    val tips: String,
    val perfectInfoType: String,
    val faceFlag: String
) : Serializable
