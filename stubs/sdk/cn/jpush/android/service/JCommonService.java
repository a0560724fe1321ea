// Stand-in for JPush: the service JPush binds to keep its connection to the push cloud. A message the
// cloud delivers is posted as a notification and reported to the app's receiver as arrived; a tap on
// the notification reports it opened (see JPushMessageReceiver).
package cn.jpush.android.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.jpush.android.api.NotificationMessage;

public class JCommonService extends Service {
    private static int lastId;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** What the push cloud hands this install: a notification with its extras. */
    public static void deliver(Context context, NotificationMessage message) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("jpush", "推送", NotificationManager.IMPORTANCE_DEFAULT));
        int id = ++lastId;
        PendingIntent open = PendingIntent.getBroadcast(context, id, event(context, JPushMessageReceiver.TYPE_OPENED, message),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        manager.notify(id, new Notification.Builder(context, "jpush").setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(message.notificationTitle).setContentText(message.notificationContent)
                .setContentIntent(open).setAutoCancel(true).build());
        context.sendBroadcast(event(context, JPushMessageReceiver.TYPE_ARRIVED, message));
    }

    private static Intent event(Context context, String type, NotificationMessage message) {
        return new Intent(JPushMessageReceiver.ACTION).setPackage(context.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_TYPE, type).putExtra(JPushMessageReceiver.EXTRA_MESSAGE, message);
    }
}
