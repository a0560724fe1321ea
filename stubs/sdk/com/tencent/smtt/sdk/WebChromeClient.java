// Stand-in for Tencent X5 WebChromeClient; WebView forwards the system client's calls here.
package com.tencent.smtt.sdk;

import android.net.Uri;

public class WebChromeClient {
    public static class FileChooserParams {}

    public void onProgressChanged(WebView view, int newProgress) {}

    public void onReceivedTitle(WebView view, String title) {}

    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
        return false;
    }
}
