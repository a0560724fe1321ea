/*
 * Holds one process-wide set of field names in a CopyOnWriteArraySet, reached through
 * Holder.INSTANCE, so reading it while it changes needs no lock.
 */
package com.jd.ad.sdk.device;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 设备信息的采集开关：只有列在 enabledFields 里的字段才会采集（由 SDK 配置打开）。
 */
public class SdkConfig {
    public final Set<String> enabledFields = new CopyOnWriteArraySet<>();

    public static class Holder {
        public static final SdkConfig INSTANCE = new SdkConfig();
    }
}
