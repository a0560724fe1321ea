/*
 * Context and view helpers.
 */
package app.timing

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import app.collections.ViewQueue

object ActivityUtils {

    /**
     * Unwraps a ContextWrapper chain through baseContext until it finds an Activity. When the
     * chain ends in any other context, the result is null.
     */
    fun getActivity(context: Context): Activity? {
        if (context is Activity) {
            return context
        }

        if (context is ContextWrapper) {
            return getActivity(context.baseContext)
        }

        return null
    }

    /**
     * Takes views from the front of viewQueue and appends each ViewGroup's children. It returns
     * the first view that is an instance of tClass, and the root itself can match. A null root, or
     * no match anywhere, gives null.
     */
    fun <T> findViewByType(viewGroup: ViewGroup?, tClass: Class<T>): T? {
        if (viewGroup == null) {
            return null
        }

        val viewQueue = ViewQueue<View>()
        viewQueue.add(viewGroup)
        while (!viewQueue.isEmpty()) {
            val v = viewQueue.removeFirst()
            if (tClass.isInstance(v)) {
                return tClass.cast(v)
            }
            if (v is ViewGroup) {
                for (vChild in v.children) {
                    viewQueue.add(vChild)
                }
            }
        }
        return null
    }

    /**
     * 判断activity是否销毁
     */
    fun isActivityDestroyed(context: Context): Boolean {
        val activity = getActivity(context)
        // A context with no activity counts as destroyed, so callers skip work for it.
        return activity == null || activity.isDestroyed || activity.isFinishing
    }
}
