// Stand-in for the Aliyun OSS Android SDK: temporary (STS) credentials.
package com.alibaba.sdk.android.oss.common.auth;

public class OSSStsTokenCredentialProvider {
    private final String accessKeyId;
    private final String securityToken;

    /**
     * The secret key is dropped here, whereas the SDK's provider keeps it for signing requests.
     */
    public OSSStsTokenCredentialProvider(String accessKeyId, String secretKeyId, String securityToken) {
        this.accessKeyId = accessKeyId;
        this.securityToken = securityToken;
    }

    public String getAccessKeyId() { return accessKeyId; }
    public String getSecurityToken() { return securityToken; }
}
