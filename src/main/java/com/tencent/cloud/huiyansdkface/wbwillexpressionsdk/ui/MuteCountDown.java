/*
 * Ends the listening phase when no voice arrives in time. The caller passes muteTimeout as the
 * total, and onTick does nothing. Unless onVolumeChanged(false) cancels it first, onFinish
 * releases the recorder and reports a WbFaceInnerError to the fragment's error listener.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.ui;

import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;

import android.os.CountDownTimer;

import log.Logger;

/**
 * 语音检测阶段静音超时的倒计时
 */
public final class MuteCountDown extends CountDownTimer {

    private final FaceWillFragment fragment;

    public MuteCountDown(FaceWillFragment fragment, long total, long interval) {
        super(total, interval);
        this.fragment = fragment;
    }

    @Override
    public final void onTick(long millisUntilFinished) {}

    @Override
    public final void onFinish() {
        Logger.info(FaceWillFragment.TAG, "muteCtd finished!");
        FaceWillFragment.getRecorder(fragment).release();
        WbFaceInnerError error = new WbFaceInnerError();
        error.domain = "WBFaceWillErrorDomainNativeException";
        error.code = "41102";
        error.desc = "没有检测到麦克风声音";
        error.reason = "MUTE last 5s,voice detect timeout!";
        FaceWillFragment.getErrorListener(fragment).onError(error);
    }
}
