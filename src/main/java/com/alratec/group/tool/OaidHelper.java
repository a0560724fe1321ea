/*
 * Always returns an empty OAID and does not read the context.
 */
package com.alratec.group.tool;

import android.content.Context;

/**
 * 设备的匿名标识 OAID。取它要靠厂商的 MSA 服务，应用里没有接入，所以没有。
 */
public final class OaidHelper {
    public static String getOaid(Context context) {
        return "";
    }
}
