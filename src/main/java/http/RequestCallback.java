/*
 * Base callback with empty onStart and onFinish, leaving onFailed and onSuccess to subclasses.
 */
package http;

/**
 * 只关心成功与失败的回调。
 */
public abstract class RequestCallback<T> implements HttpRequest.HttpCallback<T> {
    @Override
    public void onStart(HttpRequest request) {
    }

    @Override
    public void onFinish() {
    }
}
