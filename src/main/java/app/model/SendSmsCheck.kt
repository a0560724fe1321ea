/*
 * Serializable SMS check response carrying only a non-null tips string.
 */
package app.model

import java.io.Serializable

data class SendSmsCheck(val tips: String): Serializable {
}
