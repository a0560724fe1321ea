/*
 * Builds and sends one POST request through the shared client of an OkHttpHolder. The caller sets
 * a JSON body or switches to multipart, optionally sets a timeout, and then calls execute. execute
 * works out the response type from the callback's generic declaration and enqueues the call. It
 * then posts onFailed or onSuccess to the main thread, each followed by onFinish; onStart runs
 * first, on the calling thread.
 */
package http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 一个 POST 请求：JSON 报文体，异步执行；回调在主线程，响应按回调的类型参数解析。
 */
public class HttpRequest {
    static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    static final Gson GSON = new Gson();
    /**
     * Handler on the main looper; every result callback is posted through it.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    final OkHttpHolder holder;
    final String url;
    Object body;
    /**
     * In seconds; the default of 0 keeps the holder client's own timeouts.
     */
    int timeout;

    HttpRequest(OkHttpHolder holder, String url) {
        this.holder = holder;
        this.url = url;
    }

    /**
     * The object is serialized only when the request is sent, so changes made to it before execute
     * are included.
     */
    public HttpRequest bodyJson(Object body) {
        this.body = body;
        return this;
    }

    /** 本请求的超时，单位秒。 */
    public HttpRequest timeout(int seconds) {
        timeout = seconds;
        return this;
    }

    /**
     * Carries over the url and the timeout, but not a body set with bodyJson.
     */
    public MultipartRequest multipart() {
        MultipartRequest request = new MultipartRequest(holder, url);
        request.timeout = timeout;
        return request;
    }

    RequestBody requestBody() {
        // Gson turns a null body into the JSON text null.
        return RequestBody.create(JSON, GSON.toJson(body));
    }

    public <T> void execute(final HttpCallback<T> callback) {
        // Runs synchronously on the caller's thread before anything is sent.
        callback.onStart(this);
        OkHttpClient client = holder.client();
        if (timeout > 0) {
            // callTimeout bounds the whole call. newBuilder shares the base client's pool and
            // settings, so only this request gets the changed timeout.
            client = client.newBuilder().callTimeout(timeout, TimeUnit.SECONDS).build();
        }
        // Resolved once here, before the call is queued.
        final Type type = responseType(callback);
        client.newCall(new Request.Builder().url(url).post(requestBody()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures carry code -1, and a null exception message becomes the text
                // null.
                fail(callback, HttpErrorType.NETWORK, -1, String.valueOf(e.getMessage()), e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read to the end before the status check, and string() closes it
                // whatever the status.
                String text = response.body() == null ? "" : response.body().string();
                if (!response.isSuccessful()) {
                    // Any status outside 200–299 is reported with the HTTP code and reason phrase,
                    // and the body text is dropped.
                    fail(callback, HttpErrorType.SERVER, response.code(), response.message(), null);
                    return;
                }
                final T result;
                try {
                    // Parsing runs on OkHttp's worker thread, not on the main thread.
                    result = GSON.fromJson(text, type);
                } catch (RuntimeException e) {
                    // Gson syntax errors are RuntimeExceptions; they are reported as PARSE with
                    // the exception's text and a null IOException.
                    fail(callback, HttpErrorType.PARSE, response.code(), e.toString(), null);
                    return;
                }
                // Hands the parsed value to the main thread, where onFinish runs after onSuccess
                // in the same task.
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(HttpRequest.this, result);
                        callback.onFinish();
                    }
                });
            }
        });
    }

    /**
     * Shared failure path that posts onFailed and then onFinish to the main thread.
     */
    private <T> void fail(final HttpCallback<T> callback, final HttpErrorType type, final int code, final String msg, final IOException e) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailed(HttpRequest.this, type, code, msg, e);
                callback.onFinish();
            }
        });
    }

    /** 回调声明的响应类型，例如 RequestCallback<LoginResponse> 的 LoginResponse。 */
    static Type responseType(Object callback) {
        // Walks the class chain, checking each class's generic interfaces before its generic
        // superclass, and the first parameterized type whose raw type is an HttpCallback supplies
        // the answer. A raw RequestCallback subclass reaches RequestCallback's own implements
        // clause and gets the type variable T rather than a concrete class.
        for (Class<?> c = callback.getClass(); c != null; c = c.getSuperclass()) {
            List<Type> types = new ArrayList<>(Arrays.asList(c.getGenericInterfaces()));
            // getGenericSuperclass is null for Object, and the instanceof test below skips it.
            types.add(c.getGenericSuperclass());
            for (Type t : types) {
                if (t instanceof ParameterizedType && HttpCallback.class.isAssignableFrom((Class<?>) ((ParameterizedType) t).getRawType())) {
                    return ((ParameterizedType) t).getActualTypeArguments()[0];
                }
            }
        }
        // Reached only when no parameterized HttpCallback appears anywhere in the chain, for
        // example a class implementing the raw interface.
        return Object.class;
    }

    public enum HttpErrorType { NETWORK, SERVER, PARSE }

    /**
     * execute calls onStart before sending; each completion then posts onFailed or onSuccess to
     * the main thread, followed by onFinish.
     */
    public interface HttpCallback<T> {
        void onStart(HttpRequest request);

        void onFailed(HttpRequest request, HttpErrorType errorType, int errorCode, String errorMsg, IOException exception);

        void onSuccess(HttpRequest request, T result);

        void onFinish();
    }
}
