/*
 * Creates requests and lazily builds the shared OkHttpClient from the settings in its Builder.
 * post resolves the URL and passes this holder to the request, which asks for the client when it
 * executes.
 */
package http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 刷脸 SDK 的 HTTP 客户端。相对路径拼在服务域名后；系统属性 gateway.url 设了时，所有请求改发到它。
 */
public class OkHttpHolder {
    static final String HOST = "https://miniprogram-kyc.tencentcloudapi.com";

    private final Builder builder = new Builder();
    private OkHttpClient client;

    public Builder getBuilder() {
        // Clears the cached client so the next request rebuilds it. Settings changed on the
        // Builder after a client is built take effect only after another getBuilder call.
        client = null;
        return builder;
    }

    public HttpRequest post(String url) {
        return new HttpRequest(this, resolve(url));
    }

    /**
     * Synchronized so that concurrent first requests build a single client.
     */
    synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(builder.connect, TimeUnit.SECONDS)
                    .readTimeout(builder.read, TimeUnit.SECONDS)
                    .writeTimeout(builder.write, TimeUnit.SECONDS)
                    .addInterceptor(new HttpLogger(builder.logLevel))
                    .build();
        }
        return client;
    }

    static String resolve(String url) {
        if (!url.startsWith("http")) {
            // Adds a leading slash when it is missing, so api/x and /api/x both become the host
            // plus /api/x.
            url = HOST + (url.startsWith("/") ? "" : "/") + url;
        }
        String gateway = System.getProperty("gateway.url");
        // The regex replaces the scheme, the host and any port while keeping the path and query,
        // and it rewrites absolute URLs too.
        return gateway == null ? url : url.replaceFirst("^https?://[^/]+", gateway);
    }

    /**
     * Inner class tied to its holder. All three timeouts default to 15 seconds and logging
     * defaults to NONE.
     */
    public class Builder {
        int connect = 15;
        int read = 15;
        int write = 15;
        HttpLogger.HttpLogLevel logLevel = HttpLogger.HttpLogLevel.NONE;

        /** 连接、读、写超时，单位秒。 */
        public Builder setTimeouts(int connect, int read, int write) {
            this.connect = connect;
            this.read = read;
            this.write = write;
            return this;
        }

        public Builder setLogLevel(HttpLogger.HttpLogLevel level) {
            logLevel = level;
            return this;
        }
    }
}
