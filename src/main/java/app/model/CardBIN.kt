/*
 * Serializable record of a card's bank and card type.
 */
package app.model

import java.io.Serializable

data class CardBIN(val bankCode: String, val bankName: String, val cardType: String): Serializable {
    fun isCreditCard(): Boolean {
        // Credit only when cardType is exactly "CREDIT_CARD", case included.
        return "CREDIT_CARD" == cardType
    }
}
