/*
 * Serializable record of five mutable strings, posSn and hasAct among them.
 */
package app.model

import java.io.Serializable

data class TermInfo(
    var componentType: String,
    var useType: String,
    var posSn: String,
    var hasAct: String,
    var actMid: String
) : Serializable
