/*
 * Serializable return status carrying two pay-back amounts as non-null strings.
 */
package app.model

import java.io.Serializable

data class ReturnBackInfo(val status: String, val payBackAmount: String, val sfPayBackAmount: String): Serializable
