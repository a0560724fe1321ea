/*
 * Serializable entry pairing a name and mcc with a status string.
 */
package app.model

import java.io.Serializable

data class MccInfo(
    var name: String,
    var mcc: String,
    var status: String
) : Serializable
