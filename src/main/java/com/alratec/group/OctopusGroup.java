/*
 * Keeps process-wide static settings. customController has only a getter and stays null until
 * assigned. personalizedRecom starts true and is volatile, so a change is seen by readers on other
 * threads.
 */
package com.alratec.group;

import com.alratec.ad.OctopusAdSdkController;

/**
 * 聚合 SDK 的全局设置：媒体的隐私控制器和个性化推荐开关。
 */
public final class OctopusGroup {
    private static OctopusAdSdkController customController;
    private static volatile boolean personalizedRecom = true;

    public static OctopusAdSdkController getCustomController() {
        return customController;
    }

    public static boolean isPersonalizedRecom() {
        return personalizedRecom;
    }

    public static void setPersonalizedRecom(boolean enabled) {
        personalizedRecom = enabled;
    }
}
