// Stand-in for the Aliyun OSS Android SDK: client timeouts and retries.
package com.alibaba.sdk.android.oss;

public class ClientConfiguration {
    int connectionTimeout = 60 * 1000;
    int socketTimeout = 60 * 1000;
    int maxErrorRetry = 2;

    public void setConnectionTimeout(int ms) { connectionTimeout = ms; }
    public void setSocketTimeout(int ms) { socketTimeout = ms; }
    public void setMaxConcurrentRequest(int n) { }
    public void setMaxErrorRetry(int n) { maxErrorRetry = n; }
}
