/*
 * Implements the will-expression face verification service by wrapping another WillFaceService.
 * Verify start, page entry and page exit are forwarded to that delegate, while resource loading,
 * the final comparison request and the recording fragment are handled here. Login, question
 * resource and final result requests each generate a fresh key and send its encrypted form with
 * the request. Each then decrypts the response's enMsg with that same key before checking for a
 * result code of "0". Camera preview frames go from onPreviewFrame into the recorder of the
 * fragment created by startWill, so frames are dropped before startWill and after stopWill. The
 * params stored by onEnterFaceLivePage supply the error tips for later requests, and entering the
 * page also resets the one-time retry of the final result request.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk;

import android.Manifest;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.cloud.huiyansdkface.facelight.net.LoginRequest;
import com.tencent.cloud.huiyansdkface.facelight.net.model.FaceWillResult;
import com.tencent.cloud.huiyansdkface.facelight.net.model.Param;
import com.tencent.cloud.huiyansdkface.facelight.net.model.WbFaceWillContent;
import com.tencent.cloud.huiyansdkface.facelight.net.model.request.actlight.FlashReq;
import com.tencent.cloud.huiyansdkface.facelight.net.model.result.LoginResult;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.config.WbWillUiTips;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.GetFaceWillRes;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.GetWillFaceCompareResult;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.model.result.FaceWillResResult;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.ui.FaceWillFragment;

import java.io.IOException;
import java.util.Properties;

import common.CryptoUtil;
import common.EventReporter;
import common.SdkConfig;

import audio.FrameProcessor;
import audio.FrameProcessor.FrameTask;

import http.HttpRequest;
import http.HttpRequest.HttpCallback;
import http.HttpRequest.HttpErrorType;
import http.RequestCallback;

import api.PermissionList;
import api.WillCallback;
import api.WillFaceService;
import api.WillFaceParams;
import api.WillFragmentCallback;
import api.WillPageCallback;

import log.Logger;

/**
 * Per-session state lives in fields that the network callbacks read when they complete, so values
 * such as faceLiveParams and retried are taken at callback time, not at request time.
 */
public class WbFaceWillImpl implements WillFaceService {
    /**
     * Supplies the audio-permission texts in getPermissionList; it is created once in the
     * constructor and not replaced anywhere in this class.
     */
    public WbWillUiTips uiTips;
    /**
     * Starts as a default instance and is replaced by the params passed to onEnterFaceLivePage.
     * The camera permission texts and the network and server error tips used by
     * requestWillResource come from whichever instance is current.
     */
    public WillFaceParams faceLiveParams;
    /**
     * Receives the forwarded verify-start, page-enter and page-exit calls, plus the
     * logout-and-retry resource call made in getFaceResource.
     */
    public WillFaceService delegate;
    /**
     * The fragment attached by the last startWill, or null before it and after removeWillFragment;
     * onPreviewFrame checks it to decide whether to keep a frame.
     */
    public FaceWillFragment willFragment;
    /**
     * Set only by onStartFaceVerify and used as the context for decrypt-failure event reports, so
     * it is still null if such a report happens before that call.
     */
    public Context context;
    //最终结果请求失败时，是否已重试过
    public boolean retried;

    /**
     * The delegate is stored as given, and uiTips and faceLiveParams get fresh default instances
     * so permission texts and error tips exist before any page is entered.
     */
    public WbFaceWillImpl(WillFaceService delegate) {
        this.uiTips = new WbWillUiTips();
        this.faceLiveParams = new WillFaceParams();
        this.delegate = delegate;
    }

    @Override
    public PermissionList getPermissionList() {
        // Two entries are returned, camera first, then record-audio. The camera texts are read
        // from faceLiveParams at call time, so a call after onEnterFaceLivePage picks up the page
        // params, while the audio texts always come from uiTips. The last argument of each item is
        // a fixed message used for a denied permission.
        PermissionList permissionList = new PermissionList();
        permissionList.add(Manifest.permission.CAMERA, new PermissionList.PermissionItem(
                faceLiveParams.cameraPermissionOpen, faceLiveParams.cameraPermissionTip, faceLiveParams.cameraPermissionSetup, "用户没有授权相机权限"));
        permissionList.add(Manifest.permission.RECORD_AUDIO, new PermissionList.PermissionItem(
                uiTips.kyc_will_audio_open,
                uiTips.kyc_will_audio_tip,
                uiTips.kyc_will_audio_setup,
                "用户没有授权录音权限"
        ));
        return permissionList;
    }

    @Override
    public int getProtocolImgSrc() {
        // Returns the protocol image resource id from this module's R class.
        return R.mipmap.wbcf_will_protocol;
    }

    @Override
    public void onStartFaceVerify(Context context) {
        // The context is kept for the event reports made in the network callbacks before the
        // delegate is notified.
        this.context = context;
        delegate.onStartFaceVerify(context);
    }

    @Override
    public void onEnterFaceLivePage(WillFaceParams params) {
        // Resetting retried here gives each page entry one fresh retry of the final result
        // request; no other method in this class clears the flag.
        this.retried = false;
        // Replacing the params changes the error tips and camera permission texts used from this
        // point on.
        faceLiveParams = params;
        delegate.onEnterFaceLivePage(params);
    }

    @Override
    public void onQuitFaceLivePage() {
        delegate.onQuitFaceLivePage();
    }

    /**
     * Face status changes are ignored here and not passed on to the delegate.
     */
    @Override
    public void onFaceStatusChanged(int status) {
    }

    @Override
    public void onPreviewFrame(final byte[] data) {
        // Frames that arrive while no fragment is attached are dropped rather than queued.
        if (willFragment == null) return;
        // 预览帧连同时间戳交给片段的帧处理线程
        FrameProcessor frameProcessor = willFragment.recorder;
        // The timestamp is taken on the calling thread at submission, so it marks when the frame
        // arrived, not when the executor gets to it.
        long currentTimeMillis = System.currentTimeMillis();
        // Each frame becomes its own task on the recorder's executor, so this method returns
        // without waiting for the frame to be processed.
        frameProcessor.executor.submit(new FrameTask(frameProcessor, data, currentTimeMillis));
    }

    @Override
    public void login(String nonce, String sign, long timestamp, final WillCallback<LoginResult> callback) {
        // The user id is read from Param once and placed in the query string below.
        final String userId = Param.getUserId();
        // Values are joined into the query in the order app_id, version, nonce, user_id, sign. The
        // timestamp is not part of the URL; it is passed to requestExec separately.
        String url = "/api/idap/v2/willLoginEn?app_id="
                + Param.getAppId() + "&"
                + "version=" + Param.getVersion() + "&"
                + "nonce=" + nonce + "&"
                + "user_id=" + userId + "&"
                + "sign=" + sign;
        // A new key is made for each login call. The response is decrypted with this same key, so
        // the callback captures it, which is why it is final.
        final String key = CryptoUtil.generateKey();
        // The key sent with the request is encrypted with a fixed prefix; this encrypted form is
        // also attached to the decrypt-failure report.
        final String enKey = CryptoUtil.encryptKey(key, "willLogin:");
        Logger.info("WbFaceWillImpl", "start login request");
        LoginRequest.requestExec(SdkConfig.getHttpClient(),
                url, timestamp, key, enKey, new HttpCallback<LoginRequest.LoginResponse>() {
                    @Override
                    public void onStart(HttpRequest request) {
                    }

                    @Override
                    public void onFailed(HttpRequest request, HttpErrorType errorType, int errorCode, String errorMsg, IOException exception) {
                        // Transport failures map to code 21100, with the error type, code and
                        // message joined into the detail text.
                        Logger.error("WbFaceWillImpl", "willLoginRequest failed! type=" + errorType + ",code=" + errorCode + ",msg=" + errorMsg);
                        WbFaceInnerError error = WbFaceInnerError.create("WBFaceErrorDomainLoginNetwork", "21100", "网络异常", errorType + "," + errorCode + "+" + errorMsg);
                        callback.onFailed(error);
                    }

                    @Override
                    public void onSuccess(HttpRequest request, LoginRequest.LoginResponse networkResponse) {
                        Logger.info("WbFaceWillImpl", "will login onSuccess");
                        // A null response is treated as server error 21200.
                        if (networkResponse == null) {
                            Logger.warn("WbFaceWillImpl", "baseResponse is null!");
                            WbFaceInnerError error = WbFaceInnerError.create("WBFaceErrorDomainLoginServer", "21200", "网络异常", "baseResponse is null!");
                            callback.onFailed(error);
                        } else {
                            // Only a non-empty enMsg is decrypted. An empty one fails with 21200
                            // and logs the plain code, msg and debugMsg of the outer response.
                            if (!TextUtils.isEmpty(networkResponse.enMsg)) {
                                String enMsg = networkResponse.enMsg;
                                LoginResult willLoginResult;
                                Logger.info("WbFaceWillImpl", "start decry response");
                                try {
                                    // Decrypts enMsg into a LoginResult with the key generated for
                                    // this call; any exception goes to the catch below.
                                    willLoginResult = CryptoUtil.decrypt(enMsg, LoginResult.class, key);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Logger.warn("WbFaceWillImpl", "decry willLoginResult failed!" + e.toString());
                                    // A decrypt failure is reported as an event carrying the
                                    // encrypted key and then returned to the caller as 11002. The
                                    // return keeps the checks below from running without a result.
                                    Properties props = new Properties();
                                    props.setProperty("enKey", enKey);
                                    EventReporter.getInstance().report(context, "faceservice_data_serialize_decry_fail", "decry willLoginResult failed!" + e.toString(), props);
                                    WbFaceInnerError error = WbFaceInnerError.create("WBFaceErrorDomainLoginServer", "11002", "网络异常", "decry willLoginResult failed!" + e.toString());
                                    callback.onFailed(error);
                                    return;
                                }
                                if (willLoginResult != null) {
                                    Logger.info("WbFaceWillImpl", willLoginResult.toString());
                                    // A login succeeds only when code is "0", gradeCompareType and
                                    // optimalGradeType are non-empty and csrfToken is non-null;
                                    // every other combination ends in callback.onFailed.
                                    if (!TextUtils.isEmpty(willLoginResult.code)) {
                                        if (willLoginResult.code.equals("0")) {
                                            if (!TextUtils.isEmpty(willLoginResult.gradeCompareType)) {
                                                // gradeCompareType is stored in Param and on the
                                                // event reporter before the remaining checks run, so
                                                // it stays set even if the optimalGradeType or
                                                // csrfToken check then fails.
                                                Param.setGradeCompareType(willLoginResult.gradeCompareType);
                                                EventReporter.getInstance().setField("field_y_0", willLoginResult.gradeCompareType);
                                                if (TextUtils.isEmpty(willLoginResult.optimalGradeType)) {
                                                    Logger.warn("WbFaceWillImpl", "optimalGradeType is null!");
                                                    WbFaceInnerError error = WbFaceInnerError.create("WBFaceErrorDomainLoginServer", "21200", "网络异常", "optimalGradeType is null!");
                                                    callback.onFailed(error);
                                                } else if (willLoginResult.csrfToken != null) {
                                                    // The token is saved in Param before onSuccess, so
                                                    // it is already in place when the caller reacts to
                                                    // the success.
                                                    Param.setCsrfToken(willLoginResult.csrfToken);
                                                    callback.onSuccess(willLoginResult);
                                                } else {
                                                    Logger.warn("WbFaceWillImpl", "csrfToken is null!");
                                                    WbFaceInnerError error = WbFaceInnerError.create("WBFaceErrorDomainLoginServer", "21200", "网络异常", "csrfToken is null!");
                                                    callback.onFailed(error);
                                                }
                                            } else {
                                                Logger.warn("WbFaceWillImpl", "gradeCompareType is null!");
                                                WbFaceInnerError error = WbFaceInnerError.create("WBFaceErrorDomainLoginServer", "21200", "网络异常", "gradeCompareType is null!");
                                                callback.onFailed(error);
                                            }
                                        } else {
                                            Logger.warn("WbFaceWillImpl", "code:" + willLoginResult.code + "; Msg: " + willLoginResult.msg);
                                            // A non-zero server code is passed through as the
                                            // error code, with the server's msg as detail, instead
                                            // of 21200.
                                            WbFaceInnerError error = WbFaceInnerError.create("WBFaceErrorDomainLoginServer", willLoginResult.code, "网络异常", willLoginResult.msg);
                                            callback.onFailed(error);
                                        }
                                    } else {
                                        Logger.warn("WbFaceWillImpl", "code is null!");
                                        WbFaceInnerError error = WbFaceInnerError.create("WBFaceErrorDomainLoginServer", "21200", "网络异常", "code is null!");
                                        callback.onFailed(error);
                                    }
                                } else {
                                    // A decrypt that returns null instead of throwing also ends as
                                    // 21200.
                                    callback.onFailed(WbFaceInnerError.create("WBFaceErrorDomainLoginServer", "21200", "网络异常", "willLoginResult is null!"));
                                }
                            } else {
                                Logger.warn("WbFaceWillImpl", "enMsg is null!" + networkResponse.code + "," + networkResponse.msg + "," + networkResponse.debugMsg);
                                WbFaceInnerError error = WbFaceInnerError.create("WBFaceErrorDomainLoginServer", "21200", "网络异常", "enMsg is null!" + networkResponse.code + "," + networkResponse.msg + "," + networkResponse.debugMsg);
                                callback.onFailed(error);
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    @Override
    public void startWill(final FragmentManager fragmentManager, final int containerId,
                          final Bundle bundle,
                          WillPageCallback audioCallback,
                          WillFragmentCallback errorListener) {
        // Any earlier fragment is removed first, so at most one fragment from this class is
        // attached and onPreviewFrame feeds only the new one.
        removeWillFragment(fragmentManager);
        willFragment = new FaceWillFragment();
        // The listeners and arguments are set before the fragment is added, so they are present by
        // the time the transaction attaches it.
        willFragment.errorListener = errorListener;
        willFragment.audioCallback = audioCallback;
        willFragment.setArguments(bundle);
        // The fragment goes into containerId under the tag FaceWill. commit schedules the
        // transaction rather than running it at once.
        fragmentManager.beginTransaction().add(containerId, willFragment, "FaceWill")
                .commit();
    }

    @Override
    public void stopWill(FragmentManager manager) {
        // Stopping uses the same removal as startWill; with no fragment attached it only clears
        // the field.
        removeWillFragment(manager);
    }

    public final void removeWillFragment(FragmentManager fragmentManager) {
        if (willFragment != null) {
            // Clearing the listener fields first means the removed fragment no longer holds the
            // caller's callbacks.
            willFragment.errorListener = null;
            willFragment.audioCallback = null;
            fragmentManager.beginTransaction().remove(willFragment).commit();
        }
        // The field is cleared in every case, which stops onPreviewFrame from submitting further
        // frames.
        willFragment = null;
    }

    // region 内部网络请求，包括问题资源、最终结果等网络接口
    public final void requestWillResource(final WillCallback<WbFaceWillContent> callback) {
        Logger.info("WbFaceWillImpl", "getWillResRequest");
        final String key = CryptoUtil.generateKey();
        final String enKey = CryptoUtil.encryptKey(key, "GetFaceWillRes:");
        GetFaceWillRes.requestExec(SdkConfig.getHttpClient(),
                key, enKey, new RequestCallback<GetFaceWillRes.GetFaceWillResResponse>() {
                    @Override
                    public void onFailed(HttpRequest request, HttpErrorType errorType,
                                         int errorCode, String errorMsg, IOException e) {
                        Logger.error("WbFaceWillImpl", "GetWillRes Failed:" + errorType + ","
                                + errorCode + "," + errorMsg);
                        WbFaceInnerError error = WbFaceInnerError.create("WBFaceWillErrorDomainGetResNetwork",
                                "31100", faceLiveParams.networkErrorTip,
                                errorType + "," + errorCode + "+" + errorMsg);
                        callback.onFailed(error);
                    }

                    @Override
                    public void onSuccess(HttpRequest request,
                                          GetFaceWillRes.GetFaceWillResResponse baseResponse) {
                        Logger.info("WbFaceWillImpl", "GetWillRes onSuccess");
                        if (baseResponse == null) {
                            Logger.warn("WbFaceWillImpl", "baseResponse is null!");
                            WbFaceInnerError error = WbFaceInnerError.create("WBFaceWillErrorDomainGetResServer",
                                    "31200", faceLiveParams.serverErrorTip, "baseResponse is null!");
                            callback.onFailed(error);
                        } else {
                            if (TextUtils.isEmpty(baseResponse.enMsg)) {
                                Logger.warn("WbFaceWillImpl", "enMsg is null!" + baseResponse.code + "," + baseResponse.msg);
                                WbFaceInnerError error = WbFaceInnerError.create("WBFaceWillErrorDomainGetResServer",
                                        "31200", faceLiveParams.serverErrorTip,
                                        "enMsg is null!" + baseResponse.code + "," + baseResponse.msg);
                                callback.onFailed(error);
                            } else {
                                String enMsg = baseResponse.enMsg;
                                Logger.info("WbFaceWillImpl", "start decry response");
                                FaceWillResResult faceWillResResult;
                                try {
                                    faceWillResResult = CryptoUtil.decrypt(enMsg,
                                            FaceWillResResult.class, key);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Logger.warn("WbFaceWillImpl", "decry LoginResult failed!" + e.toString());
                                    // As in login, the decrypt failure is reported with the
                                    // encrypted key before the caller gets a 31200 error.
                                    Properties props = new Properties();
                                    props.setProperty("enKey", enKey);
                                    EventReporter.getInstance().report(
                                            context, "faceservice_data_serialize_decry_fail",
                                            "decry FaceWillResResult failed!" + e.toString(), props);
                                    WbFaceInnerError error = WbFaceInnerError.create("WBFaceWillErrorDomainGetResServer",
                                            "31200", faceLiveParams.serverErrorTip,
                                            "decry FaceWillResResult failed!" + e.toString());
                                    callback.onFailed(error);
                                    return;
                                }
                                Logger.info("WbFaceWillImpl", faceWillResResult.toString());
                                if (!TextUtils.isEmpty(faceWillResResult.code)) {
                                    // Code "0" alone is not enough: the content list must also be
                                    // non-empty and its first entry must have question audio.
                                    if (faceWillResResult.code.equals("0")) {
                                        WbFaceWillContent[] WbFaceWillContents = faceWillResResult.willContentList;
                                        if (WbFaceWillContents != null &&
                                                WbFaceWillContents.length > 0) {
                                            // Only the first entry is used. With three entries,
                                            // entry 0 is returned if its questionAudio is
                                            // non-empty; otherwise the call fails even if entry 1
                                            // has audio.
                                            WbFaceWillContent WbFaceWillContent = WbFaceWillContents[0];
                                            if (!TextUtils.isEmpty(WbFaceWillContent.questionAudio)) {
                                                callback.onSuccess(WbFaceWillContent);
                                            } else {
                                                WbFaceInnerError error = WbFaceInnerError.create("WBFaceWillErrorDomainGetResServer",
                                                        "31200", faceLiveParams.serverErrorTip, "question audio is null!");
                                                callback.onFailed(error);
                                            }
                                        } else {
                                            Logger.error("WbFaceWillImpl", "no WbFaceWillContents!");
                                            WbFaceInnerError error = WbFaceInnerError.create("WBFaceWillErrorDomainGetResServer",
                                                    "31200", faceLiveParams.serverErrorTip, "WbFaceWillContents is null!");
                                            callback.onFailed(error);
                                        }
                                    } else {
                                        Logger.warn("WbFaceWillImpl", "code:" + faceWillResResult.code + "; Msg: " + faceWillResResult.msg);
                                        // A non-zero server code is passed through as the error
                                        // code, with the server tip as the message and the
                                        // server's msg as detail.
                                        WbFaceInnerError error = WbFaceInnerError.create("WBFaceWillErrorDomainGetResServer",
                                                faceWillResResult.code, faceLiveParams.serverErrorTip, faceWillResResult.msg);
                                        callback.onFailed(error);
                                    }
                                } else {
                                    Logger.warn("WbFaceWillImpl", "code is null!");
                                    WbFaceInnerError error = WbFaceInnerError.create("WBFaceWillErrorDomainGetResServer",
                                            "31200", faceLiveParams.serverErrorTip, "code is null!");
                                    callback.onFailed(error);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Sends the best frame, video key and diff data for the final comparison. Transport failures
     * get one retry per page entry, tracked by the shared retried field; server-side errors are
     * not retried.
     */
    public final void requestWillResult(final String willSid,
                                        byte[] bestFrame, byte[] videoKey,
                                        String nonce, String userId, String sign,
                                        FlashReq diffData,
                                        String diffType,
                                        final WillCallback<FaceWillResult> callback) {
        Logger.info("WbFaceWillImpl", "getWillResult");

        // Each call, the retry included, generates its own key, so a retry decrypts its response
        // with the key of that second request.
        String key = CryptoUtil.generateKey();
        String enKey = CryptoUtil.encryptKey(key, "GetFaceWillAsrResult:");
        // Unlike login, this URL is fixed and carries no query parameters; the request data is
        // passed to requestExec instead.
        String url = "/api/grade/willFacecompareEn";
        GetWillFaceCompareResult.requestExec(SdkConfig.getHttpClient(),
                url, key, enKey, willSid,
                bestFrame, videoKey,
                nonce, userId, sign,
                diffData, diffType,
                new RequestCallback<GetWillFaceCompareResult.GetWillFaceResultResponse>() {
                    @Override
                    public void onFailed(HttpRequest request,
                                         HttpErrorType errorType, int errorCode,
                                         String errorMsg, IOException e) {
                        Logger.error("WbFaceWillImpl", "GetFaceWillResult failed:" + errorType + "," + errorCode + "," + errorMsg);

                        // 失败时只重试一次
                        if (!retried) {
                            // The flag is set before the recursive call, so a second transport
                            // failure takes the else branch and reports 51200 instead of retrying
                            // again. Example: fail, retry, fail gives one onFailed; fail, retry,
                            // success gives one onSuccess.
                            retried = true;
                            // The retry reuses the same arguments and callback, so the caller sees
                            // only the outcome of the last attempt.
                            requestWillResult(willSid,
                                    bestFrame, videoKey,
                                    nonce, userId, sign,
                                    diffData, diffType,
                                    callback);
                        } else {
                            // A network failure after the retry maps to 51200, while the parse and
                            // server failures below use 51100.
                            WbFaceInnerError error = WbFaceInnerError.create("WBFaceWillErrorDomainWillResultNetwork",
                                    "51200", "网络异常",
                                    "queryFinalResult failed:" + errorType + "," + errorCode + "," + errorMsg);
                            callback.onFailed(error);
                        }
                    }

                    @Override
                    public void onSuccess(HttpRequest request,
                                          GetWillFaceCompareResult.GetWillFaceResultResponse baseResponse) {
                        Logger.info("WbFaceWillImpl", "GetWillFaceCompareResult success");
                        // A null response, an empty enMsg, a failed decrypt or an empty code each
                        // end as 51100 with a different detail text.
                        if (baseResponse == null) {
                            Logger.warn("WbFaceWillImpl", "GetWillFaceCompareResult response null!");
                            callback.onFailed(WbFaceInnerError.create("WBFaceWillErrorDomainWillResultServer", "51100", "报文解析异常", "response is null!"));
                        } else {
                            if (TextUtils.isEmpty(baseResponse.enMsg)) {
                                Logger.warn("WbFaceWillImpl", "enMsg is null!" + baseResponse.code + "," + baseResponse.msg);
                                WbFaceInnerError error = WbFaceInnerError.create("WBFaceWillErrorDomainWillResultServer",
                                        "51100", "报文解析异常",
                                        "enMsg is null!" + baseResponse.code + "," + baseResponse.msg);
                                callback.onFailed(error);
                            } else {
                                String enMsg = baseResponse.enMsg;
                                FaceWillResult finalResult;
                                Logger.info("WbFaceWillImpl", "start decry response");
                                try {
                                    finalResult = CryptoUtil.decrypt(enMsg, FaceWillResult.class, key);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Logger.warn("WbFaceWillImpl", "decry finalResult failed!" + e.toString());
                                    Properties props = new Properties();
                                    props.setProperty("enKey", enKey);
                                    EventReporter.getInstance().report(context, "faceservice_data_serialize_decry_fail", "decry FaceFinalResult failed!" + e.toString(), props);
                                    WbFaceInnerError error = WbFaceInnerError.create("WBFaceWillErrorDomainWillResultServer",
                                            "51100", "报文解析异常",
                                            "decry FaceFinalResult failed!" + e.toString());
                                    callback.onFailed(error);
                                    return;
                                }
                                Logger.info("WbFaceWillImpl", finalResult.toString());
                                if (!TextUtils.isEmpty(finalResult.code)) {
                                    if (finalResult.code.equals("0")) {
                                        // Only code "0" counts as success, and the whole decrypted
                                        // result goes to the caller.
                                        callback.onSuccess(finalResult);
                                    } else {
                                        Logger.warn("WbFaceWillImpl", "code:" + finalResult.code + "; Msg: " + finalResult.msg);
                                        // For non-zero codes the error is built from the result
                                        // itself, and its domain is then set to the result-server
                                        // domain, whatever fromResult put there.
                                        WbFaceInnerError error = WbFaceInnerError.fromResult(finalResult);
                                        error.domain =
                                                "WBFaceWillErrorDomainWillResultServer";
                                        callback.onFailed(error);
                                    }
                                } else {
                                    Logger.warn("WbFaceWillImpl", "code is null!");
                                    WbFaceInnerError error = WbFaceInnerError.create("WBFaceWillErrorDomainWillResultServer",
                                            "51100", "报文解析异常", "code is null!");
                                    callback.onFailed(error);
                                }
                            }
                        }
                    }
                });
    }
    // endregion 内部网络请求，包括问题资源、最终结果等网络接口

    @Override
    public void getFaceResource(boolean logoutAndRetry, String transNo, final WillCallback<WbFaceWillContent> callback) {
        // With logoutAndRetry set, the delegate's own resource call must succeed first. Its
        // content is discarded, and a new requestWillResource supplies the result.
        if (logoutAndRetry) {
            delegate.getFaceResource(logoutAndRetry, transNo, new WillCallback<WbFaceWillContent>() {
                // onStart from the delegate is not passed on to the caller.
                @Override
                public void onStart() {

                }

                @Override
                public void onFailed(WbFaceInnerError error) {
                    // A delegate failure ends the call without requesting the resource here.
                    callback.onFailed(error);
                }

                @Override
                public void onSuccess(WbFaceWillContent result) {
                    requestWillResource(callback);
                }
            });
        } else {
            // Without logoutAndRetry the delegate is not involved.
            requestWillResource(callback);
        }
    }


    @Override
    public void getFaceResult(String willSid,
                              byte[] bestFrame, byte[] videoKey,
                              String nonce, String userId, String sign,
                              FlashReq diffData,
                              String diffType,
                              final WillCallback<FaceWillResult> callback) {
        // Goes straight to requestWillResult without resetting retried, so a retry already used
        // since the last onEnterFaceLivePage is not available to this call.
        requestWillResult(willSid, bestFrame, videoKey, nonce, userId, sign, diffData,
                diffType, callback);

    }

}
