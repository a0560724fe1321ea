/*
 * Serializable ad entry identified by thirdAdId, with a status string.
 */
package app.model

import java.io.Serializable

data class ThirdAdInfo(
    var status: String,
    var thirdAdId: String
) : Serializable {

    /**
     * Case-sensitive: only exactly "TRUE" yields true, so "true" yields false.
     */
    val isStatusTrue: Boolean
        get() = "TRUE" == status
}
