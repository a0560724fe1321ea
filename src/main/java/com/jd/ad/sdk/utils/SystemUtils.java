/*
 * Reads the first line of a file and the battery state, returning an empty string or an empty
 * JSONObject when the data cannot be read.
 */
package com.jd.ad.sdk.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * 读系统文件和电池状态。
 */
public class SystemUtils {

    /** 文件的第一行，读不到时为空串。 */
    public static String readFile(String path) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line = reader.readLine();
            // Only the first line is returned, trimmed; an empty file gives an empty string.
            return line == null ? "" : line.trim();
        } catch (IOException e) {
            // A missing or unreadable file gives an empty string, just like an empty file.
            return "";
        }
    }

    /** 电池的 plugged 和 level（百分比）；取不到粘性广播时为空对象。 */
    public static JSONObject getBatteryInfo(Context context) {
        JSONObject info = new JSONObject();
        // With a null receiver, registerReceiver registers nothing and returns the last sticky
        // battery intent, or null.
        Intent battery = context == null ? null : context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return info;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        // The scale defaults to 100 when absent, so a raw level then passes through unchanged.
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        try {
            info.put("plugged", battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0));
            // Integer division truncates: level 45 at scale 50 gives 90, and level 1 at scale 3
            // gives 33. A scale of zero or below keeps the raw level, and a missing level stays at
            // -1.
            info.put("level", scale > 0 ? level * 100 / scale : level);
        } catch (JSONException e) {
            // Returns whatever was added before the failure.
            return info;
        }
        return info;
    }
}
