package com.alratec.group.tool;

/**
 * 下载类广告是否点击即下载：0 为非 Wi-Fi 下需确认（不直接下载），1 为直接下载。
 */
public final class DownloadSettings {
    public static boolean isDownloadDirect(int mode) {
        return mode == 1;
    }
}
