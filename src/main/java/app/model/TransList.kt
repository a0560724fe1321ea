/*
 * Serializable bundle of TransRecord rows, monthTimeline strings and one TransTotal.
 */
package app.model

import java.io.Serializable

data class TransList(
    var transList: List<TransRecord>,
    var monthTimeline: List<String>,
    var transTotal: TransTotal
) : Serializable
