/*
 * Serializable, mutable function entry; every field has a default.
 */
package app.payment.model

import java.io.Serializable

data class BaseFunc(
    var title: String? = "",
    var imagePath: String? = "",
    var imageResId: Int? = -1,
    var isWeb: String? = "N",
    var routerPath: String? = "",
    var url: String? = "",
    var tipResId: Int? = -1,
    var tipResUrl: String? = "",
    var checkAuth: Boolean = false
): Serializable {

    /**
     * True only for exactly "Y"; the default "N" or null gives false.
     */
    val isWebPage: Boolean
        get() = "Y" == isWeb

}
