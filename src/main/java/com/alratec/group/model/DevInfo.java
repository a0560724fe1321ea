/*
 * Carries the Android ID read by RequestInfo.init; the IMEI and MAC getters always return empty
 * strings.
 */
package com.alratec.group.model;

/**
 * 广告请求带的设备标识。IMEI 和 MAC 在应用没有电话权限、系统不给真实 MAC 时为空。
 */
public class DevInfo {
    private final String androidId;

    DevInfo(String androidId) {
        this.androidId = androidId;
    }

    public String getAndroidID() {
        return androidId;
    }

    public String getImei() {
        return "";
    }

    public String getMac() {
        return "";
    }
}
