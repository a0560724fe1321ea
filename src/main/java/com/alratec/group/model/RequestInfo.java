/*
 * Lazy singleton for request-wide device data, filled in by init.
 */
package com.alratec.group.model;

import android.content.Context;
import android.provider.Settings;

/**
 * 广告请求的公共信息，首次使用时采集。getInstance(null) 取已有的实例。
 */
public class RequestInfo {
    private static RequestInfo instance;
    private final Context context;
    private DevInfo devInfo;
    public boolean isInit;

    private RequestInfo(Context context) {
        this.context = context;
    }

    /**
     * A null context never creates the instance, so it returns null until some caller passes a
     * real context.
     */
    public static synchronized RequestInfo getInstance(Context context) {
        if (instance == null && context != null) {
            instance = new RequestInfo(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Reads ANDROID_ID from secure settings and then sets isInit; getDevInfo returns null before
     * this runs.
     */
    public synchronized void init() {
        devInfo = new DevInfo(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        isInit = true;
    }

    public DevInfo getDevInfo() {
        return devInfo;
    }
}
