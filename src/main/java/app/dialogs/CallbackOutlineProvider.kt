/*
 * Turns a lambda into a ViewOutlineProvider, passing each getOutline call's view and outline
 * straight to it.
 */
package app.dialogs

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class CallbackOutlineProvider(private val outlineCallback: (View, Outline) -> Unit) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        outlineCallback(view, outline)
    }

}
