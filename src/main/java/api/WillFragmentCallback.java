/*
 * Implemented by the caller of WillFaceService.startWill, which takes it as the fragment callback.
 */
package api;

import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;

/**
 * 意愿页面的结果：出错，或录到的回答音频（Base64）。
 */
public interface WillFragmentCallback {
    void onError(WbFaceInnerError error);

    void onAudioResult(String audioBase64);
}
