/*
 * Thin static wrapper over android.util.Log with no switch of its own, so every call is passed to
 * Log. Methods that take a tag use it as given, and the one-argument forms use the fixed tag
 * Logger.
 */
package log;

import android.util.Log;

/**
 * 日志：SDK 各模块按 tag 输出，应用层直接输出消息。
 */
public final class Logger {
    private static final String TAG = "Logger";

    public static void debug(String tag, String msg) {
        // String.valueOf turns a null message into the text null.
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void debug(String msg) {
        debug(TAG, msg);
    }

    public static void d(String msg) {
        debug(TAG, msg);
    }

    /**
     * Unlike debug and d, log writes at INFO level.
     */
    public static void log(String msg) {
        info(TAG, msg);
    }
}
