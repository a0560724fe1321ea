/*
 * Stands in for the Octopus ad SDK, which cannot be had here: it keeps its settings and serves no
 * ads (every load ends in onAdFailedToLoad).
 */
package com.alratec.ad;

import android.content.Context;

public final class Octopus {
    static OctopusAdSdkController controller;
    static boolean downloadDirect;

    public static void init(Context context, String appId, OctopusAdSdkController controller, String channel) {
        Octopus.controller = controller;
    }

    public static void setIsDownloadDirect(boolean direct) {
        downloadDirect = direct;
    }
}
