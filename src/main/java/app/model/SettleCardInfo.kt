/*
 * Serializable settlement card details: account number, name, identity number, and card and
 * channel types.
 */
package app.model

import java.io.Serializable

/**
 * Holds two sets of card fields, plain and jh-prefixed, all non-null strings.
 */
data class SettleCardInfo(
    val bankAccountNo: String,
    val bankName: String,
    val bankAccountName: String,
    val identityNo: String,
    val jhBankAccountNo: String,
    val jhBankName: String,
    val jhCardType: String,
    val transChannel: String,
    val cardType: String,
    val custType: String
):Serializable
