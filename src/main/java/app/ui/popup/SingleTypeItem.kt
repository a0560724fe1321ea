/*
 * One selectable entry; checked is mutable, and rows read it when binding.
 */
package app.ui.popup

import java.io.Serializable

data class SingleTypeItem(val name: String, val id: String, var checked: Boolean ) : Serializable {
}
