/*
 * Shows the final verification result and hands one result to the verify manager's listener.
 * onCreate reads the outcome flags, either a success result or an error, and the video path from
 * the arguments; setupViews adds the result layout and initViews picks the success, local-error or
 * fail display. Button clicks and the back key set the shared operated flag before reporting,
 * after which handleReturn in onStop and onDestroy reports nothing. Retry goes back to the live
 * fragment and counts the attempt in the shared manager.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.cloud.huiyansdkface.R;
import com.tencent.cloud.huiyansdkface.facelight.net.model.FaceWillResult;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;
import com.tencent.cloud.huiyansdkface.facelight.ui.FaceVerifyActivity;

import faceresult.FaceVerifyError;
import faceresult.FaceVerifyResult;

import manager.FaceVerifyManager;

import log.Logger;
import common.EventReporter;

/**
 * 结果页
 * 展示成功或者失败的结果
 * 成功，返回willresult
 * 失败分两种：本地错误或者外部返回错误
 * 本地错误不展示“重新验证”
 * 外部错误需根据返回结果决定是否展示
 */
public class FaceResultFragment extends BaseFragment2 {

    public ImageView successIcon, failIcon;
    public TextView tipText, reasonText, reasonText2, reasonText3,
            completeButton, retryButton, exitButton;
    public LinearLayout reasonLayout;

    public boolean uploadSuccess, localError, operated, retryClicked;

    public String willVideoPath, userImage;

    public WbFaceInnerError finalError;

    public FaceWillResult finalResult;

    public FaceVerifyManager verifyManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.info("FaceResultFragment", "onCreate");
        // Without arguments every flag stays false and neither a result nor an error is read.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            uploadSuccess = bundle.getBoolean("FACE_UPLOAD_VERIFY_SUCCESS");
            localError = bundle.getBoolean("faceLocalError");
            willVideoPath = bundle.getString("willVideoPath");

            // Only one of finalResult and finalError is read, chosen by uploadSuccess; the build
            // methods depend on this pairing.
            if (uploadSuccess) {
                finalResult = bundle.getParcelable("finalResult");
                userImage = bundle.getString("userImage");
            } else {
                finalError = bundle.getParcelable("finalError");
            }

            String willStr, errStr;

            willStr = (finalResult == null ? "" : finalResult.toString());
            errStr = (finalError == null ? "" : finalError.toString());
            Logger.info("FaceResultFragment", "FaceResult收到的结果：isUploadSuccess =" + uploadSuccess + "; isFaceLocalError="
                    + localError + ";willVideoPath=" + willVideoPath + ";willResult" + willStr + ";error" + errStr);
        }
        // The manager is a single shared instance holding the retry count, listener and extra data
        // across fragments.
        verifyManager = FaceVerifyManager.getInstance();
    }


    @Override
    public void setupViews() {
        Logger.info("FaceResultFragment", "setFragmentView");
        addLayoutView(R.layout.wbcf_verify_result_layout);
        hideTitleBar();
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Logger.info("FaceResultFragment", "onDestroy");

        // When the manager asks to skip, nothing is reported from onDestroy.
        if (verifyManager.shouldSkipResult()) {
           return;
        }

        // handleReturn is false when a button or the back key already reported.
        boolean handle = handleReturn();
        if (handle) {
            Logger.info("FaceResultFragment", "onDestroy return");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.info("FaceResultFragment", "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.info("FaceResultFragment", "onResume");
        // Reattached on each resume so the root view regains focus and receives the back key.
        registerBackKey();
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.info("FaceResultFragment", "onStop");
        // Leaving the page without pressing a button still reports the result here and then closes
        // the Activity.
        boolean handle = handleReturn();
        if (handle){
            Logger.info("FaceResultFragment", "onStop return");
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    public final void initViews() {
        Logger.info("FaceResultFragment", "init");
        // find Views
        successIcon = findView(R.id.verify_result_sucess);
        failIcon = findView(R.id.verify_result_fail);
        tipText = findView(R.id.tip_type);
        reasonLayout = findView(R.id.reasonLl);
        reasonText = findView(R.id.reason);
        reasonText2 = findView(R.id.reason2);
        reasonText3 = findView(R.id.reason3);
        completeButton = findClickView(R.id.complete_button);
        retryButton = findClickView(R.id.retry_button);
        exitButton = findClickView(R.id.exit_button);

        // Local error is checked first, so it wins even if uploadSuccess is also true.
        if (localError) {
            showLocalErrorView();
        } else if (uploadSuccess) {
            showSuccessView();
        } else {
            showFailView();
        }
    }

    public final void showSuccessView() {
        tipText.setText(R.string.wbcf_verify_success);
        successIcon.setVisibility(View.VISIBLE);
        reasonLayout.setVisibility(View.GONE);
        completeButton.setVisibility(View.VISIBLE);
    }

    public final void showLocalErrorView() {
        Logger.info("FaceResultFragment", "goToFailView");
        tipText.setText(R.string.wbcf_verify_failed);
        failIcon.setVisibility(View.VISIBLE);
        // Local errors never offer retry; the exit button is restyled as the main quit button.
        retryButton.setVisibility(View.GONE);
        exitButton.setText(R.string.wbcf_quit_verify);
        exitButton.setTextColor(getColorSafe(R.color.wbcf_white));
        exitButton.setBackgroundResource(R.drawable.wbcf_button_bg);
        exitButton.setVisibility(View.VISIBLE);

        showReason(finalError.reason);
    }

    public final void showFailView() {
        Logger.info("FaceResultFragment", "showFailView");
        tipText.setText(R.string.wbcf_verify_failed);
        failIcon.setVisibility(View.VISIBLE);

        // Retry shows only when the error allows it and fewer than three retries have been used: a
        // count of 2 shows it, 3 hides it.
        if ("1".equals(finalError.showRetryBtn)) {
            int retryCount = verifyManager.getRetryCount();
            if (retryCount<3) {
                retryButton.setVisibility(View.VISIBLE);
            }else {
                retryButton.setVisibility(View.GONE);
            }
        } else {
            retryButton.setVisibility(View.GONE);
            exitButton.setText(R.string.wbcf_quit_verify);
            exitButton.setTextColor(getColorSafe(R.color.wbcf_white));
            exitButton.setBackgroundResource(R.drawable.wbcf_button_bg);
        }
        exitButton.setVisibility(View.VISIBLE);

        showReason(finalError.reason);
    }

    /**
     * Splits the message at its first two semicolons into up to three lines: "a;b;c;d" gives "a",
     * "b" and "cd" because later semicolons are removed, "a;b" hides the third line, and "a" hides
     * the second and third.
     */
    private void showReason(String msg) {
        Logger.info("FaceResultFragment", "to show msg=" + msg);
        // 拆分errMsg
        if (msg.contains(";")){
            int i = msg.indexOf(";");
            String reason1 = msg.substring(0, i);
            String temp = msg.substring(i+1);
            Logger.info("FaceResultFragment", "i=" + i + " ;reason1=" + reason1 + " ;temp="+temp);
            if (temp.contains(";")){
                int i2 = temp.indexOf(";");
                String reason2 = temp.substring(0, i2);
                String reason3 = temp.substring(i2+1);
                Logger.info("FaceResultFragment", "i=" + i2 + " ;reason2=" + reason2 + " ;temp="+reason3);
                reason3 = reason3.replaceAll(";","");
                Logger.info("FaceResultFragment", "i=" + i2 + " ;reason3=" + reason3);
                reasonText.setText(reason1);
                reasonText2.setText(reason2);
                reasonText3.setText(reason3);
            }else {
                Logger.info("FaceResultFragment", "no more msg! reason2=" + temp);
                reasonText.setText(reason1);
                reasonText2.setText(temp);
                reasonText3.setVisibility(View.GONE);
            }
        }else {
            reasonText.setText(msg);
            reasonText2.setVisibility(View.GONE);
            reasonText3.setVisibility(View.GONE);
        }


    }

    @Override
    public void onClick(View v) {
        // The bundle is only filled and used by the retry branch.
        Bundle bundle = new Bundle();
        int id = v.getId();
        if (id == R.id.complete_button) {
            Logger.info("FaceResultFragment", "complete_button click:" + operated);
            // Each button first checks operated, so repeat taps, or a tap after the back key, do
            // nothing.
            if (operated) {
                return;
            }
            operated = true;
            Logger.info("FaceResultFragment", "complete_button click return");
            finishPage(true);
        } else if (id == R.id.retry_button) {
            Logger.info("FaceResultFragment", "retry_button click:" + operated);
            if (operated) {
                return;
            }
            operated = true;
            retryClicked = true;
            // The count is raised in the shared manager before switching, so the next fail view
            // sees the new count.
            int retryCount = verifyManager.getRetryCount();
            Logger.info("FaceResultFragment", "origin retryCount=" + retryCount);
            retryCount++;
            Logger.info("FaceResultFragment", "after click retryCount=" + retryCount);
            verifyManager.setRetryCount(retryCount);
            EventReporter.getInstance().report(getActivity(), "resultpage_retry_clicked", "retryCount=" + retryCount,   null);
            // Tells the live fragment that this is a repeat attempt.
            bundle.putBoolean("isTryAgain", true);
            ((FaceVerifyActivity) getActivity()).switchFragment(FaceVerifyActivity.FragmentType.FaceLiveFragment, bundle);
        } else if (id == R.id.exit_button) {
            Logger.info("FaceResultFragment", "exit_button click:" + operated);
            if (operated) {
                return;
            }
            operated = true;
            finishPage(false);
        }
    }

    private void finishPage(boolean success) {
        // Marks the result as returned before the listener runs; with no listener nothing is
        // reported, but the Activity still finishes.
        verifyManager.setResultReturned(true);
        if (verifyManager.getResultListener() != null) {
            FaceVerifyResult result;
            if (success) {
                result = buildSuccessResult();
            } else {
                result = buildFailResult();
            }

            verifyManager.getResultListener().onFinish(result);
        }
        if (getActivity() != null){
            getActivity().finish();
        }
    }

    // 包了一层，防止外面多次callback
    private boolean handleReturn() {
        Logger.info("FaceResultFragment", "checkIsNeedReturn");

        // A click or back key has already reported, so nothing is sent again.
        if (operated) {
            Logger.info("FaceResultFragment", "click page btn,no more operates!");
            return false;
        }

        verifyManager.setResultReturned(true);
        FaceVerifyResult result;
        if (uploadSuccess) {
            // With no listener the result is still marked as returned and true is returned, so
            // onStop still finishes the Activity.
            if (verifyManager.getResultListener() == null){
                return true;
            }
            result = buildSuccessResult();
        } else {
            if (verifyManager.getResultListener() == null){
                return true;
            }
            result = buildFailResult();
        }
        verifyManager.getResultListener().onFinish(result);
        return true;
    }

    public final void registerBackKey() {
        /**
         * 处理返回事件
         */
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on key release of back; once operated is set, false lets the system
                // handle back as usual.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (operated) {
                        return false;
                    }
                    operated = true;

                    if (uploadSuccess) {
                        finishPage(true);
                    } else {
                        finishPage(false);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Uses finalResult, so it needs uploadSuccess to have been true in onCreate.
     */
    public final FaceVerifyResult buildSuccessResult() {
        FaceVerifyResult result = finalResult.toWbFaceVerifyResult(willVideoPath);
        result.setExtraData(verifyManager.getExtraData());
        result.setUserImage(userImage);
        return result;
    }

    public final FaceVerifyResult buildFailResult() {
        FaceVerifyResult result = finalError.toFaceVerifyResult();
        // The video path is attached only to errors that did not come from the local check.
        if (!localError) {
            FaceVerifyError willErrMsg = result.error();
            Logger.info("FaceResultFragment", "set will video path");
            willErrMsg.setVideoPath(willVideoPath);
            Logger.info("FaceResultFragment", "video path:" + willErrMsg.getVideoPath());
            result.setError(willErrMsg);
        }

        result.setExtraData(verifyManager.getExtraData());
        return result;
    }

}
