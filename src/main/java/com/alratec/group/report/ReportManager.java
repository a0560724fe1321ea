/*
 * Process-wide singleton that caches report templates by slot and channel and sends records on the
 * shared pool. A template is created on first use and returned for every later request with the
 * same key.
 */
package com.alratec.group.report;

import android.content.Context;

import com.alratec.group.ad.AdManager;
import com.alratec.group.net.GroupServer;
import com.alratec.group.tool.ThreadPoolManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 上报队列：事件在后台送往聚合平台。另按“广告位/平台”保存上报模板，各平台的事件带上自己的 SDK 版本。
 */
public class ReportManager {
    private static ReportManager instance;
    private final Map<String, AdReport> events = new HashMap<>();

    /**
     * The context argument is not used.
     */
    public static synchronized ReportManager getInstance(Context context) {
        if (instance == null) {
            instance = new ReportManager();
        }
        return instance;
    }

    /** 广告位的上报模板。 */
    public synchronized AdReport slot(String slotId) {
        return getEvent(slotId, "");
    }

    public synchronized AdReport getEvent(String channel) {
        return getEvent("", channel);
    }

    private AdReport getEvent(String slotId, String channel) {
        // Example: slot("S1") uses the key "S1/" and getEvent("CSJ") uses "/CSJ", so every slot
        // shares one "CSJ" template and its price and SDK version.
        String key = slotId + "/" + channel;
        AdReport report = events.get(key);
        if (report == null) {
            report = new AdReport(AdManager.appId, slotId, "", channel, AdManager.getInstance().getDeviceId(), "", "", "", "").attach(this);
            events.put(key, report);
        }
        return report;
    }

    /**
     * Returns at once; GroupServer.report runs later on a pool thread.
     */
    public void addReport(final AdReport report) {
        ThreadPoolManager.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                GroupServer.report(report);
            }
        });
    }
}
