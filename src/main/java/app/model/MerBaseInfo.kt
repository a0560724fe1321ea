/*
 * Serializable wrapper holding only a customerNo, as a mutable string.
 */
package app.model

import java.io.Serializable

data class MerBaseInfo(
    var customerNo: String
) : Serializable
