/*
 * Debug-gated logging object: every method forwards to print with a fixed priority, and print
 * writes only when Sdk.config reports debug mode.
 */
package logging

import android.util.Log

/** 调试日志：只在 Sdk.init 传入的配置为调试模式时输出，标签默认为应用名 */
object Logger {
    /**
     * Evaluated on each call, so it picks up a config set by a later Sdk.init; before that the tag
     * is Logger.
     */
    private val tag get() = Sdk.config?.getAppName() ?: "Logger"

    private fun print(priority: Int, tag: String, msg: String) {
        // Before Sdk.init the config is null and the comparison with true is false, so nothing is
        // written.
        if (Sdk.config?.isDebug() == true) Log.println(priority, tag, msg)
    }

    /**
     * log, d and debug all make the same DEBUG call, and i and info make the same INFO call.
     */
    @JvmStatic fun log(msg: String) = print(Log.DEBUG, tag, msg)
    @JvmStatic fun d(msg: String) = print(Log.DEBUG, tag, msg)
    @JvmStatic fun i(msg: String) = print(Log.INFO, tag, msg)
    @JvmStatic fun debug(msg: String) = print(Log.DEBUG, tag, msg)
    @JvmStatic fun info(msg: String) = print(Log.INFO, tag, msg)
    @JvmStatic fun warn(msg: String) = print(Log.WARN, tag, msg)
    @JvmStatic fun error(msg: String) = print(Log.ERROR, tag, msg)
    @JvmStatic fun debug(tag: String, msg: String) = print(Log.DEBUG, tag, msg)
    @JvmStatic fun info(tag: String, msg: String) = print(Log.INFO, tag, msg)
    @JvmStatic fun warn(tag: String, msg: String) = print(Log.WARN, tag, msg)
    @JvmStatic fun error(tag: String, msg: String) = print(Log.ERROR, tag, msg)
}
