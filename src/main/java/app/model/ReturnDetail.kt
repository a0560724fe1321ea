/*
 * Serializable wrapper holding a single non-null flPermission string.
 */
package app.model

import java.io.Serializable

data class ReturnDetail(val flPermission: String): Serializable{

}
