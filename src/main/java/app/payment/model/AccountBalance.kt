/*
 * Serializable holder of balance figures as strings: overall, plus Cp, Dep and Sup pairs of total
 * and available amounts.
 */
package app.payment.model

import java.io.Serializable

data class AccountBalance(
        val balance: String,
        val aviBal: String,

        val balanceCp: String,
        val aviBalCp: String,

        val aviBalDep: String,
        val balanceDep: String,

        val aviBalSup: String,
        val balanceSup: String
) : Serializable
