/*
 * Declares three callbacks: a string result delivered with a Context, an integer code and a
 * message.
 */
package ui.callback

import android.content.Context

interface PluginCallback {
    fun handleResult(context: Context,result: String)
    fun handleCode(code: Int)
    fun handleMessage(message: String)
}
