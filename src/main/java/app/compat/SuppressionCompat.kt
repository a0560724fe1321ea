/*
 * Attaches one exception to another as suppressed. It calls Throwable.addSuppressed directly when
 * the running SDK is 19 or higher, or cannot be read, and otherwise defers to the
 * ThrowableSuppressor fallback.
 */
package app.compat

import app.exception.ThrowableSuppressor

/**
 * 该类用于兼容API < 19的代码
 */
open class SuppressionCompat : ThrowableSuppressor() {

    object VersionHolder {
        @JvmField
        val sdkInt: Int? = try {
            val value = Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int
            if ((value ?: 0) > 0) value else null
        } catch (ex: Throwable) {
            null
        }
    }

    private fun isAtLeastSdk(targetSdk: Int): Boolean {
        // An unknown SDK counts as new enough, so addSuppressed is used.
        val current = VersionHolder.sdkInt ?: return true
        return current >= targetSdk
    }

    override fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        if (isAtLeastSdk(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressedSafely(cause, exception)
        }
    }
}
