/*
 * Serializable binding check record with flag, question, answer and value; only sn can be
 * reassigned after construction.
 */
package app.model

import java.io.Serializable

data class CheckBindTerm(val checkFlag: String,
                    val question: String,
                    val answer: String,
                    val variableValue: String,
                    var sn: String): Serializable{
}
