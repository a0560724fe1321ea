/*
 * Defines the face-verification service contract. It supplies permission prompts and a protocol
 * image resource, and it receives face-page lifecycle events and raw preview frames. It also logs
 * in with nonce, sign and timestamp, and hosts the will page as a fragment in a given container.
 * Finally it fetches question content for a transaction number and submits videos, answer audio
 * and flash data for the final comparison. Asynchronous steps report through WillCallback with
 * typed results, and the will page reports through WillPageCallback and WillFragmentCallback.
 */
package api;

import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;

import com.tencent.cloud.huiyansdkface.facelight.net.model.FaceWillResult;
import com.tencent.cloud.huiyansdkface.facelight.net.model.WbFaceWillContent;
import com.tencent.cloud.huiyansdkface.facelight.net.model.request.actlight.FlashReq;
import com.tencent.cloud.huiyansdkface.facelight.net.model.result.LoginResult;

/**
 * 刷脸服务：刷脸页面的生命周期、登录、意愿页面、问题资源与最终比对。
 */
public interface WillFaceService {
    PermissionList getPermissionList();

    int getProtocolImgSrc();

    void onStartFaceVerify(Context context);

    void onEnterFaceLivePage(WillFaceParams params);

    void onQuitFaceLivePage();

    void onFaceStatusChanged(int status);

    void onPreviewFrame(byte[] data);

    void login(String nonce, String sign, long timestamp, WillCallback<LoginResult> callback);

    void startWill(FragmentManager fragmentManager, int containerId, Bundle bundle,
                   WillPageCallback pageCallback, WillFragmentCallback fragmentCallback);

    void stopWill(FragmentManager fragmentManager);

    void getFaceResource(boolean logoutAndRetry, String transNo, WillCallback<WbFaceWillContent> callback);

    /**
     * timeout 为比对请求的超时（秒）；ytVideoData/wbVideoData 为可选的视频；answerAudio 为回答音频。
     */
    void getFaceResult(String timeout, byte[] ytVideoData, byte[] wbVideoData, String videoMd5,
                       String activeType, String luxJudge, FlashReq flashReqDTO, String answerAudio,
                       WillCallback<FaceWillResult> callback);
}
