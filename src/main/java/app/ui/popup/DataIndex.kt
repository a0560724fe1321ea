/*
 * Serializable pair of a code and a display name, compared by value.
 */
package app.ui.popup

import java.io.Serializable

data class DataIndex(val code: String, val name: String) : Serializable  {
}
