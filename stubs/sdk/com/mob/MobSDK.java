// Stand-in for MobSDK: records the privacy grant and the app key; nothing is sent anywhere.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static boolean policyGranted;
    private static String appKey;

    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        policyGranted = granted;
    }

    public static void init(Context context, String key, String secret) {
        appKey = key;
    }
}
