// Stand-in for JCore: remembers whether the user allowed data collection; nothing is collected.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    public static void setAuth(Context context, boolean auth) {
        context.getSharedPreferences("jpush_stub", Context.MODE_PRIVATE).edit().putBoolean("auth", auth).apply();
    }
}
