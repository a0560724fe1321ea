/*
 * Serializable holder for one image, carried as a base64 string.
 */
package app.model

import java.io.Serializable

data class Image(
    var base64: String
) : Serializable
