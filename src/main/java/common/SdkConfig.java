package common;

import http.OkHttpHolder;

/**
 * SDK 的公共配置：所有 SDK 请求共用的 HTTP 客户端。
 */
public final class SdkConfig {
    private static final OkHttpHolder HTTP = new OkHttpHolder();

    public static OkHttpHolder getHttpClient() {
        return HTTP;
    }
}
