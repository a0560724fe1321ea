/*
 * Stands in for the face SDK's liveness engine service (camera liveness and face compare), which
 * cannot be had here. The will module (WbFaceWillImpl) wraps it and does the real will work; this
 * engine adds no permissions or page steps, and has no session of its own to log out and retry.
 */
package com.tencent.cloud.huiyansdkface.facelight.provider;

import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;

import com.tencent.cloud.huiyansdkface.facelight.net.model.FaceWillResult;
import com.tencent.cloud.huiyansdkface.facelight.net.model.WbFaceWillContent;
import com.tencent.cloud.huiyansdkface.facelight.net.model.request.actlight.FlashReq;
import com.tencent.cloud.huiyansdkface.facelight.net.model.result.LoginResult;

import api.PermissionList;
import api.WillCallback;
import api.WillFaceParams;
import api.WillFaceService;
import api.WillFragmentCallback;
import api.WillPageCallback;

public class FaceLiveService implements WillFaceService {
    private static WbFaceInnerError noEngine() {
        return WbFaceInnerError.create("WBFaceErrorDomainNativeProcess", "41001", "刷脸服务不可用", "no liveness engine");
    }

    @Override
    public PermissionList getPermissionList() {
        return new PermissionList();
    }

    @Override
    public int getProtocolImgSrc() {
        return 0;
    }

    @Override
    public void onStartFaceVerify(Context context) {
    }

    @Override
    public void onEnterFaceLivePage(WillFaceParams params) {
    }

    @Override
    public void onQuitFaceLivePage() {
    }

    @Override
    public void onFaceStatusChanged(int status) {
    }

    @Override
    public void onPreviewFrame(byte[] data) {
    }

    @Override
    public void login(String nonce, String sign, long timestamp, WillCallback<LoginResult> callback) {
        callback.onFailed(noEngine());
    }

    @Override
    public void startWill(FragmentManager fragmentManager, int containerId, Bundle bundle,
                          WillPageCallback pageCallback, WillFragmentCallback fragmentCallback) {
    }

    @Override
    public void stopWill(FragmentManager fragmentManager) {
    }

    @Override
    public void getFaceResource(boolean logoutAndRetry, String transNo, WillCallback<WbFaceWillContent> callback) {
        callback.onFailed(noEngine());
    }

    @Override
    public void getFaceResult(String timeout, byte[] ytVideoData, byte[] wbVideoData, String videoMd5, String activeType,
                              String luxJudge, FlashReq flashReqDTO, String answerAudio, WillCallback<FaceWillResult> callback) {
        callback.onFailed(noEngine());
    }
}
