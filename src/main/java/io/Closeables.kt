/*
 * Closes a resource without hiding an earlier failure. A null closeable is ignored.
 */
package io

import java.io.Closeable

internal object Closeables {
    @JvmStatic
    fun closeFinally(closeable: Closeable?, e: Throwable?) {
        when {
            closeable == null -> {
            }
            e == null -> closeable.close()
            else -> try {
                closeable.close()
            } catch (closeException: Throwable) {
                e.addSuppressed(closeException)
            }
        }
    }
}
