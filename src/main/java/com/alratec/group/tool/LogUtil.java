/*
 * Thin wrappers that pass a tag and message to android.util.Log at debug, info and error level.
 */
package com.alratec.group.tool;

import android.util.Log;

/** 聚合 SDK 的日志。 */
public final class LogUtil {
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
