/*
 * Serializable wrapper around a single string flag, addFlag, kept as text.
 */
package app.payment.model

import java.io.Serializable

data class CanAddCard(
    var addFlag: String
) : Serializable
