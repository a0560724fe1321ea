// Stand-in for the base library's APMLog facade over the xlog appender (see Xlog).
package com.dallanex.baselib.xlog;

import android.os.Build;

public class APMLog {
    private static Xlog logImp;

    public static void setLogImp(Xlog imp) {
        logImp = imp;
    }

    public static void appenderOpen(int level, int mode, String cacheDir, String logDir, String prefix, int cacheDays, String pubKey) {
        if (logImp != null) logImp.appenderOpen(level, logDir, prefix);
    }

    public static void appenderClose() {
        if (logImp != null) logImp.appenderClose();
    }

    public static String getSysInfo() {
        return "[Device] " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
                + " (API " + Build.VERSION.SDK_INT + ")";
    }

    public static void i(String tag, String msg) {
        if (logImp != null) logImp.write(2, 'I', tag, msg);
    }

    public static void e(String tag, String msg) {
        if (logImp != null) logImp.write(4, 'E', tag, msg);
    }
}
