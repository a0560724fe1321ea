/*
 * Record and template in one type. ReportManager creates templates and attaches them to itself;
 * reportEvent copies a template's identity fields, current SDK version and price into a new record
 * with a fresh timestamp and queues it. Records built with only the constructor have no manager,
 * so their reportEvent does nothing.
 */
package com.alratec.group.report;

/**
 * 一条上报：媒体、广告位、事件、平台、设备、平台 SDK 版本、价格、时间、说明。reportEvent 以本条为模板记下一个事件。
 */
public class AdReport {
    public final String appId;
    public final String slotId;
    public final String event;
    public final String channel;
    public final String deviceId;
    public String sdkVersion;
    public String price;
    public final String time;
    public final String msg;
    private ReportManager manager;

    public AdReport(String appId, String slotId, String event, String channel, String deviceId,
                    String sdkVersion, String price, String time, String msg) {
        this.appId = appId;
        this.slotId = slotId;
        this.event = event;
        this.channel = channel;
        this.deviceId = deviceId;
        this.sdkVersion = sdkVersion;
        this.price = price;
        this.time = time;
        this.msg = msg;
    }

    /** 本条所属的上报队列，没有时事件不记。 */
    AdReport attach(ReportManager manager) {
        this.manager = manager;
        return this;
    }

    public ReportManager getEventStore() {
        return manager;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    /**
     * SDK version and price are read at call time, so a setEcpm before an event puts that price
     * into the event and into every later one.
     */
    public void reportEvent(String event) {
        if (manager != null) {
            manager.addReport(new AdReport(appId, slotId, event, channel, deviceId, sdkVersion, price,
                    String.valueOf(System.currentTimeMillis()), ""));
        }
    }
}
