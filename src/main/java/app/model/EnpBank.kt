/*
 * Serializable bank record holding a bank name and code, plus allied bank name and code.
 */
package app.model

import java.io.Serializable

data class EnpBank(
    val bankName: String,
    val bankCode: String,
    val alliedBankCode: String,
    val alliedBankName: String
):Serializable
