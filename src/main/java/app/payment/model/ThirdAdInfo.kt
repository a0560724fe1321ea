/*
 * Serializable ad record; isStatusTrue holds only for exact, case-sensitive "TRUE".
 */
package app.payment.model

import java.io.Serializable

data class ThirdAdInfo(
    var status: String,
    var thirdAdId: String //  广告ID
) : Serializable {

    val isStatusTrue: Boolean
        get() = "TRUE" == status


}
