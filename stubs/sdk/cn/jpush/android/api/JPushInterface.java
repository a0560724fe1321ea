// Stand-in for JPush: there is no push server here. init gives this install a registration id
// (kept in its preferences) and reports it to the app's JPushMessageReceiver by broadcast; a push
// reaches the app the same way (see JPushMessageReceiver).
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jpush_stub", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        if (!getRegistrationID(context).isEmpty()) return;
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
        prefs(context).edit().putString("registrationId", id).apply();
        context.sendBroadcast(new Intent(JPushMessageReceiver.ACTION).setPackage(context.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_TYPE, JPushMessageReceiver.TYPE_REGISTER)
                .putExtra(JPushMessageReceiver.EXTRA_REG_ID, id));
    }

    public static String getRegistrationID(Context context) {
        return prefs(context).getString("registrationId", "");
    }
}
