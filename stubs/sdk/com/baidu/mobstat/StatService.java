// Stand-in for Baidu Mobile Stats: no statistics are sent; the consent flag is kept.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
    private static boolean authorized;

    public static void setAuthorizedState(Context context, boolean state) {
        authorized = state;
    }

    public static void enableAppList(Context context, boolean enable) {
    }

    public static void start(Context context) {
    }

    public static String getTestDeviceId(Context context) {
        return "";
    }
}
