// Stand-in for Tencent X5 ValueCallback (same shape as android.webkit.ValueCallback).
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
