/*
 * Wraps an image's base64 text; toString prints all of it, labelled Image.
 */
package app.payment.model

import java.io.Serializable

data class ImageData(
    var base64: String
) : Serializable {
    override fun toString(): String {
        return "Image(base64=$base64)"
    }
}
