/*
 * Lazy singleton that sends one app-level request event per call, with the app id, slot id, device
 * id and current time in milliseconds, through the background report queue.
 */
package com.alratec.group.model;

import android.content.Context;

import com.alratec.group.ad.AdManager;
import com.alratec.group.report.AdReport;
import com.alratec.group.report.ReportManager;

/**
 * 应用级的请求事件：每次请求某类广告位时上报一条。
 */
public class AppEventId {
    private static AppEventId instance;
    private final Context context;

    private AppEventId(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so that concurrent first calls create one instance; it keeps the application
     * context rather than the context passed in.
     */
    public static synchronized AppEventId getInstance(Context context) {
        if (instance == null) {
            instance = new AppEventId(context.getApplicationContext());
        }
        return instance;
    }

    public void setAppSplashRequest(String slotId) {
        report(slotId, "app.splash.request");
    }

    public void setAppNativeRequest(String slotId) {
        report(slotId, "app.native.request");
    }

    public void setAppRewardedVideoRequest(String slotId) {
        report(slotId, "app.reward.request");
    }

    /**
     * The record is built directly rather than from a template, so channel, SDK version, price and
     * message are empty.
     */
    private void report(String slotId, String event) {
        ReportManager.getInstance(context).addReport(new AdReport(AdManager.appId, slotId, event, "",
                AdManager.getInstance().getDeviceId(), "", "", String.valueOf(System.currentTimeMillis()), ""));
    }
}
