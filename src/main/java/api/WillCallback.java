/*
 * Generic result listener used by login, getFaceResource and getFaceResult in WillFaceService.
 */
package api;

import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;

/**
 * 意愿服务一次调用的结果。
 */
public interface WillCallback<T> {
    void onStart();

    void onFailed(WbFaceInnerError error);

    void onSuccess(T result);
}
