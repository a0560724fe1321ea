/*
 * Serializable pair of a status string and a message, with no logic of its own.
 */
package app.model

import java.io.Serializable

data class DelStatus(
    val status: String,
    val msg: String
):Serializable
