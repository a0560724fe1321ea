/*
 * Serializable pair of a string tag and an optional payload.
 */
package message

import java.io.Serializable

data class Msg(val tag: String, val obj: Any?) : Serializable
