/*
 * Holds a scanned bank card's recognition result as a Serializable value; validDate is private and
 * cannot be read from outside the class.
 */
package app.scan

import java.io.Serializable

data class BankResult(
    val logId: String,
    val direction: Int,
    private val validDate: String,
    val bankCardNumber: String,
    val bankName: String,
    val bankCardType: String
) : Serializable
