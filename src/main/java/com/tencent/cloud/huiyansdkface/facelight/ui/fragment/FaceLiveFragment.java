/*
 * Runs the live page of the will check as a series of states kept in StateController.
 * onViewCreated checks the service's permissions. begin then opens the front camera, sends its
 * preview frames to the service and fetches the will question. startWill embeds the service's will
 * page and collects the answer audio, plus the recorded video when recording is on. compare
 * uploads them once both are ready, and showResult hands the outcome to FaceVerifyActivity. The
 * STATE_FINISHED value blocks a second result and tells onDestroy whether to report a user cancel.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.fragment;

import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tencent.cloud.huiyansdkface.R;
import com.tencent.cloud.huiyansdkface.facelight.net.model.FaceWillResult;
import com.tencent.cloud.huiyansdkface.facelight.net.model.Param;
import com.tencent.cloud.huiyansdkface.facelight.net.model.WbFaceWillContent;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;
import com.tencent.cloud.huiyansdkface.facelight.provider.WillParam;
import com.tencent.cloud.huiyansdkface.facelight.ui.FaceVerifyActivity;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import api.PermissionList;
import api.WillCallback;
import api.WillFaceParams;
import api.WillFaceService;
import api.WillFragmentCallback;
import api.WillPageCallback;
import dialog.WbCloudFaceDialog;
import log.Logger;
import manager.FaceVerifyManager;
import t5.FaceView;

/**
 * 刷脸页：取得相机和麦克风权限后打开前置相机，取意愿问题，在页内放意愿页面；拿到回答（和意愿视频）后做最终比对，
 * 再换成结果页。没有结果就离开时，以“用户取消”交回结果。
 */
public class FaceLiveFragment extends BaseFragment2 implements FaceView {
    private static final String TAG = "FaceLiveFragment";
    /**
     * The stages, in the order the page passes through them. StateController starts at
     * STATE_PREPARE, and the will callbacks act only while the state is STATE_WILL.
     */
    static final int STATE_PREPARE = 1;
    static final int STATE_REQUEST_RES = 2;
    static final int STATE_WILL = 3;
    static final int STATE_UPLOAD = 4;
    static final int STATE_FINISHED = 5;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final StateController stateController = new StateController();
    private FaceVerifyManager verifyManager;
    private WillFaceService service;
    private WbCloudFaceDialog retryDialog;
    private WbCloudFaceDialog previousDialog;
    private boolean retrying;
    private TextView tipView;
    private TextView faceTipView;
    private TextView warnTipView;
    private Camera camera;
    private String answerAudio;
    private String videoPath;
    private boolean videoReady;

    public static String getLogTag() {
        return TAG;
    }

    /**
     * These static accessors let other classes in this package read and set the private dialog,
     * retry and state fields.
     */
    static WbCloudFaceDialog getRetryDialog(FaceLiveFragment f) {
        return f.retryDialog;
    }

    static void setRetryDialog(FaceLiveFragment f, WbCloudFaceDialog dialog) {
        f.retryDialog = dialog;
    }

    static WbCloudFaceDialog getPreviousDialog(FaceLiveFragment f) {
        return f.previousDialog;
    }

    static void setPreviousDialog(FaceLiveFragment f, WbCloudFaceDialog dialog) {
        f.previousDialog = dialog;
    }

    static void setRetrying(FaceLiveFragment f, boolean retrying) {
        f.retrying = retrying;
    }

    static StateController getStateController(FaceLiveFragment f) {
        return f.stateController;
    }

    static FaceVerifyManager getVerifyManager(FaceLiveFragment f) {
        return f.verifyManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyManager = FaceVerifyManager.getInstance();
        service = verifyManager.getWillService();
    }

    @Override
    public void setupViews() {
        addLayoutView(R.layout.wbcf_face_live_layout);
        tipView = findView(R.id.wbcf_live_tip);
        faceTipView = findView(R.id.wbcf_live_face_tip);
        warnTipView = findView(R.id.wbcf_live_warn_tip);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<String> missing = new ArrayList<>();
        // Collects only those permissions from the service's list that are not granted yet, so the
        // system prompt asks for nothing that is already allowed.
        for (String permission : service.getPermissionList().keySet()) {
            if (getActivity().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            begin();
        } else {
            // The answer arrives in onRequestPermissionsResult, which calls begin only when every
            // requested permission has been granted.
            requestPermissions(missing.toArray(new String[0]), 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionList list = service.getPermissionList();
        for (int i = 0; i < permissions.length; i++) {
            // The first denied permission ends the flow as a local error with code 41002. The
            // description is that permission's setup text and the reason is its deny text.
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                PermissionList.PermissionItem item = list.get(permissions[i]);
                finishWithError(this, "WBFaceErrorDomainNativeProcess", "41002", item.setup, item.deny);
                return;
            }
        }
        begin();
    }

    private void begin() {
        // The camera opens first, so Param holds the rotation before the question request starts.
        openCamera();
        service.onEnterFaceLivePage(new WillFaceParams());
        stateController.setState(STATE_REQUEST_RES);
        requestFlashResource(this);
    }

    private void openCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Scans the cameras in order and stops at the first front camera that opens. If
        // Camera.open throws, camera stays null and the scan moves on to the next front camera. If
        // a later step throws after the camera opened, the scan ends and keeps that camera.
        for (int i = 0; i < Camera.getNumberOfCameras() && camera == null; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing != Camera.CameraInfo.CAMERA_FACING_FRONT) {
                continue;
            }
            try {
                camera = Camera.open(i);
                Param.setRolateInfo(String.valueOf(info.orientation));
                // A SurfaceTexture that is never shown serves as the preview target, so frames
                // reach the preview callback without an on-screen view.
                camera.setPreviewTexture(new SurfaceTexture(0));
                camera.setPreviewCallback(new Camera.PreviewCallback() {
                    @Override
                    public void onPreviewFrame(byte[] data, Camera c) {
                        service.onPreviewFrame(data);
                    }
                });
                camera.startPreview();
            } catch (Exception e) {
                Logger.error(TAG, "open camera failed:" + e);
            }
        }
    }

    /** 取意愿问题；失败时弹出可重试的对话框。 */
    static void requestFlashResource(final FaceLiveFragment f) {
        Logger.info(TAG, "request will resource, retrying=" + f.retrying);
        f.service.getFaceResource(false, Param.getOrderNo(), new WillCallback<WbFaceWillContent>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFailed(WbFaceInnerError error) {
                // The isAdded checks stop a late callback from touching a fragment that has
                // already left its activity.
                if (f.isAdded()) {
                    new ShowDialogTask(f, error.desc, error.domain, error.code, error.reason).run();
                }
            }

            @Override
            public void onSuccess(WbFaceWillContent content) {
                // A successful fetch clears the retry flag before the fragment is checked, so the
                // flag is reset even when the page is gone.
                f.retrying = false;
                if (f.isAdded()) {
                    f.startWill(content);
                }
            }
        });
    }

    private void startWill(WbFaceWillContent content) {
        stateController.setState(STATE_WILL);
        // This side sets only the question text, its audio and the two video flags. The thresholds
        // and the audio format keep WillParam's defaults.
        WillParam param = new WillParam();
        param.willText = content.question;
        param.willAudio = content.questionAudio;
        param.recordWillVideo = verifyManager.recordWillVideo;
        param.checkWillVideo = verifyManager.checkWillVideo;
        Bundle bundle = new Bundle();
        bundle.putParcelable("willParam", param);
        service.startWill(getChildFragmentManager(), R.id.wbcf_will_container, bundle, new WillPageCallback() {
            @Override
            public void onVideoRecorded(final String path) {
                // Posting to the main looper makes the field updates and compare() run on the main
                // thread.
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        videoPath = path;
                        videoReady = true;
                        compare();
                    }
                });
            }
        }, new WillFragmentCallback() {
            @Override
            public void onError(WbFaceInnerError error) {
                // Errors that arrive after the upload has begun, or after a result exists, are
                // ignored because the state has already left STATE_WILL.
                if (stateController.state == STATE_WILL) {
                    showResult(false, null, error, false);
                }
            }

            @Override
            public void onAudioResult(String audioBase64) {
                answerAudio = audioBase64;
                compare();
            }
        });
    }

    /** 回答录好、要录的视频也已写完时，上送最终比对。 */
    private void compare() {
        // Both the audio callback and the video callback call this, so it goes ahead only on
        // whichever comes second. With recordWillVideo on, audio that arrives first returns here
        // because videoReady is still false, and the later video callback passes. Moving to
        // STATE_UPLOAD straight after the check stops a further call from uploading twice.
        if (stateController.state != STATE_WILL || answerAudio == null || (verifyManager.recordWillVideo && !videoReady)) {
            return;
        }
        stateController.setState(STATE_UPLOAD);
        service.stopWill(getChildFragmentManager());
        setTip("正在核验，请稍候");
        byte[] video = null;
        String md5 = null;
        try {
            // The video bytes and their MD5 are attached only when checkWillVideo is on and a path
            // has arrived. If reading or hashing throws, the upload still goes on with whatever
            // was set before the exception.
            if (verifyManager.checkWillVideo && videoPath != null) {
                video = Files.readAllBytes(new File(videoPath).toPath());
                // BigInteger(1, ...) treats the digest as positive, and %032x pads it to 32 hex
                // digits. A digest whose first byte is 0x0a therefore prints as "0a..." and keeps
                // its leading zero.
                md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(video)));
            }
        } catch (Exception e) {
            Logger.error(TAG, "read will video failed:" + e);
        }
        service.getFaceResult("30", null, video, md5, Param.getGradeCompareType(), null, null, answerAudio,
                new WillCallback<FaceWillResult>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFailed(WbFaceInnerError error) {
                        showResult(false, null, error, false);
                    }

                    @Override
                    public void onSuccess(FaceWillResult result) {
                        showResult(true, result, null, false);
                    }
                });
    }

    static void finishWithError(FaceLiveFragment f, String domain, String code, String desc, String reason) {
        // Sets localError to true, unlike the server-side paths into showResult.
        f.showResult(false, null, WbFaceInnerError.create(domain, code, desc, reason), true);
    }

    private void showResult(boolean success, FaceWillResult result, WbFaceInnerError error, boolean localError) {
        // Only the first outcome is shown. Later calls, and calls made after the fragment has left
        // its activity, do nothing.
        if (stateController.state == STATE_FINISHED || !isAdded()) {
            return;
        }
        // Set before the switch, because replacing this page destroys it, and onDestroy reports a
        // user cancel for any state other than STATE_FINISHED.
        stateController.setState(STATE_FINISHED);
        Bundle bundle = new Bundle();
        bundle.putBoolean("FACE_UPLOAD_VERIFY_SUCCESS", success);
        bundle.putBoolean("faceLocalError", localError);
        bundle.putString("willVideoPath", videoPath);
        bundle.putParcelable("finalResult", result);
        bundle.putParcelable("finalError", error);
        ((FaceVerifyActivity) getActivity()).switchFragment(FaceVerifyActivity.FragmentType.FaceResultFragment, bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (camera != null) {
            // The preview callback is cleared before release, so no frame reaches the service
            // after the camera is gone.
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
        if (retryDialog != null) {
            retryDialog.dismiss();
        }
        service.onQuitFaceLivePage();
        // Leaving before a result was shown reports code 41000 as a user cancel, unless the
        // manager says to skip the result. resultReturned is set before the listener is called.
        if (stateController.state != STATE_FINISHED && !verifyManager.shouldSkipResult()) {
            verifyManager.setResultReturned(true);
            verifyManager.getResultListener().onFinish(WbFaceInnerError.create("WBFaceErrorDomainNativeProcess", "41000",
                    "用户取消", "user quit the face live page").toFaceVerifyResult());
        }
    }

    @Override
    public void setTipVisibility(int visibility) {
        faceTipView.setVisibility(visibility);
    }

    @Override
    public void setWarnTip(String tip) {
        warnTipView.setText(tip);
    }

    @Override
    public void setTip(String tip) {
        tipView.setText(tip);
    }

    /** 刷脸页的阶段：准备、取资源、意愿、比对、结束。 */
    public static class StateController {
        /**
         * Changes are logged but not checked, so any value may follow any other. The fragment
         * reads the field directly.
         */
        int state = STATE_PREPARE;

        public void setState(int state) {
            Logger.info(TAG, "state " + this.state + " -> " + state);
            this.state = state;
        }
    }
}
