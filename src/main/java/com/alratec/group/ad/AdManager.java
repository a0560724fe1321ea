/*
 * Holds appId as a mutable static string that starts empty, plus a single shared instance.
 * getDeviceId returns the Android ID from RequestInfo's DevInfo, or an empty string when the
 * RequestInfo, its DevInfo or the ID is null.
 */
package com.alratec.group.ad;

import com.alratec.group.model.DevInfo;
import com.alratec.group.model.RequestInfo;

/**
 * 聚合 SDK 的媒体信息：媒体 id 和设备 id。
 */
public final class AdManager {
    public static String appId = "";
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public String getDeviceId() {
        RequestInfo info = RequestInfo.getInstance(null);
        DevInfo devInfo = info == null ? null : info.getDevInfo();
        return devInfo == null || devInfo.getAndroidID() == null ? "" : devInfo.getAndroidID();
    }
}
