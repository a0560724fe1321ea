/*
 * Serializable entry for one function: title, image by path or resource id, route and web
 * addresses.
 */
package app.model

import java.io.Serializable

data class BaseFunc(
    val title: String? = "",
    val imagePath: String? = "",
    val imageResId: Int? = -1,
    private val isWeb: String? = "N",
    val routerPath: String? = "",
    var url: String? = "",
    var h5Url: String? = ""
) : Serializable {
    fun isWeb(): Boolean {
        // Only the exact string "Y" is true; null, the default "N" or lowercase "y" give false.
        return "Y" == isWeb
    }
}
