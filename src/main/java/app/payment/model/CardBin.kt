/*
 * Holds a card's bank and type; isCreditCard needs the type to equal CREDIT_CARD exactly, case
 * included.
 */
package app.payment.model

import java.io.Serializable

// 卡号信息
data class CardBin(
    var bankCode: String,
    var bankName: String,
    var cardType: String
) : Serializable {
    fun isCreditCard() = "CREDIT_CARD" == cardType

    override fun toString(): String {
        return "CardBIN(bankCode=$bankCode, bankName=$bankName, cardType=$cardType)"
    }
}
