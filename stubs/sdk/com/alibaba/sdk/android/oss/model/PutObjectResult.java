// Stand-in for the Aliyun OSS Android SDK: the answer to an upload.
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {
    private final int statusCode;
    private final String requestId;

    public PutObjectResult(int statusCode, String requestId) {
        this.statusCode = statusCode;
        this.requestId = requestId;
    }

    public int getStatusCode() { return statusCode; }
    public String getRequestId() { return requestId; }
}
