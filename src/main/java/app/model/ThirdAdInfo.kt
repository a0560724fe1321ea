package app.model

import java.io.Serializable

data class ThirdAdInfo(
    var status: String,
    var thirdAdId: String
) : Serializable {

    fun isStatusTrue(): Boolean {
        // Exact, case-sensitive match: "true" or " TRUE" both give false.
        return "TRUE" == status
    }
}
