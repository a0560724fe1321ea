/*
 * OkHttp interceptor that logs the method, URL, status and response body after the call returns.
 * With level NONE it only passes the request on.
 */
package http;

import java.io.IOException;

import log.Logger;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 请求日志：BODY 级别时记下每个请求和它的响应体。
 */
public class HttpLogger implements Interceptor {
    public enum HttpLogLevel { NONE, BODY }

    private final HttpLogLevel level;

    HttpLogger(HttpLogLevel level) {
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (level == HttpLogLevel.BODY) {
            // peekBody copies at most 64 KiB without consuming the body, so the caller can still
            // read the full response.
            Logger.debug("HttpLogger", chain.request().method() + " " + chain.request().url() + " -> "
                    + response.code() + " " + response.peekBody(64 * 1024).string());
        }
        return response;
    }
}
