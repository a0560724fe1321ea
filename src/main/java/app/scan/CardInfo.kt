/*
 * Holds an ID card recognition result as a Serializable value; birthday, gender, ethnic and the
 * nullable cardLocation are private to the class.
 */
package app.scan

import java.io.Serializable

data class CardInfo(
    val logId: String,
    val direction: Int,
    val idNumber: String,
    private val birthday: String,
    val name: String,
    val address: String,
    private val gender: String,
    private val ethnic: String,
    val signDate: String,
    val expiryDate: String,
    val imageStatus: String,
    private val cardLocation: CardLocation?
) : Serializable
