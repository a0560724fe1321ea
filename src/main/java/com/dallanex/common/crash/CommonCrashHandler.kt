/*
 * Logs an uncaught exception's stack trace plus a marker line, then hands the crash to the earlier
 * default handler.
 */
package com.dallanex.common.crash

import android.util.Log
import com.dallanex.common.utils.AppLogger

class CommonCrashHandler : Thread.UncaughtExceptionHandler {
    private val TAG = "COMMON_CRASH"

    /**
     * Read once at construction, so it holds whatever default handler existed before this instance
     * is installed.
     */
    private var exceptionHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(t: Thread, e: Throwable) {
        AppLogger.run {
            logError(Log.getStackTraceString(e))
            logError("CrashReport")
        }
        // If no earlier handler existed, the crash ends after logging.
        exceptionHandler?.uncaughtException(t, e)
    }
}
