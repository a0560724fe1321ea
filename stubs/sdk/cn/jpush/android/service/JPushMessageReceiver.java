// Stand-in for JPush: the app's receiver. Events arrive as broadcasts of ACTION with EXTRA_TYPE
// ("register", "arrived" or "opened"), the registration id or a NotificationMessage.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_REG_ID = "registrationId";
    public static final String EXTRA_MESSAGE = "message";
    public static final String TYPE_REGISTER = "register";
    public static final String TYPE_ARRIVED = "arrived";
    public static final String TYPE_OPENED = "opened";

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra(EXTRA_TYPE);
        NotificationMessage message = (NotificationMessage) intent.getSerializableExtra(EXTRA_MESSAGE);
        // Only these three event types are dispatched, and any other or missing type is ignored;
        // JPush's receiver also has callbacks such as onMessage for custom messages.
        if (TYPE_REGISTER.equals(type)) onRegister(context, intent.getStringExtra(EXTRA_REG_ID));
        else if (TYPE_ARRIVED.equals(type)) onNotifyMessageArrived(context, message);
        else if (TYPE_OPENED.equals(type)) onNotifyMessageOpened(context, message);
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
