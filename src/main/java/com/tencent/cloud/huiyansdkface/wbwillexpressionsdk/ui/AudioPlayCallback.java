/*
 * Handles each stage of the prompt audio's playback and moves the page forward from it. onPrepared
 * stores the duration, and onStartPlay divides that duration by the prompt text length to start
 * the timer that highlights willText. onPlayFinish restores the saved volume and starts answer
 * detection. Both error paths build a WbFaceInnerError and pass it to the fragment's error
 * listener. All state lives in the fragment and is reached through its static accessors.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.ui;

import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;

import java.util.Timer;

import audio.AudioPlayer;
import audio.VolumeControl;

import log.Logger;

/**
 * 播放音频结果
 */
public final class AudioPlayCallback implements AudioPlayer.PlayCallback {

    private final FaceWillFragment fragment;

    public AudioPlayCallback(FaceWillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(int duration) {
        Logger.debug(FaceWillFragment.TAG, "audio prepared:" + duration);
        FaceWillFragment.setAudioDuration(fragment, duration);
    }

    @Override
    public void onStartPlay() {
        Logger.info(FaceWillFragment.TAG, "onStartPlay");
        int len = FaceWillFragment.getWillText(fragment).length();
        // The interval per character is in whole milliseconds: 6000 ms over 20 characters gives
        // 300 ms. willText must be non-empty, and Timer.schedule rejects a period of 0, so the
        // duration must be at least the text length.
        long speed = FaceWillFragment.getAudioDuration(fragment) / len;
        Logger.debug(FaceWillFragment.TAG, "len=" + len + ",speed=" + speed);
        // The typewriter timer is scheduled only while none exists, at delay 0, so the first
        // character is highlighted at once.
        if (FaceWillFragment.getPlayTimer(fragment) == null) {
            FaceWillFragment.setPlayTimer(fragment, new Timer());
            FaceWillFragment.getPlayTimer(fragment).schedule(FaceWillFragment.getTypewriterTask(fragment), 0, speed);
        }
    }

    @Override
    public void onPlayFinish() {
        Logger.info(FaceWillFragment.TAG, "onPlayFinish");
        // The volume read before playback is restored before detection begins.
        VolumeControl.setVolumePercent(FaceWillFragment.getAppContext(fragment), FaceWillFragment.getCurVolume(fragment));
        FaceWillFragment.startDetectAnswerAndUpload(fragment);
    }

    @Override
    public void onPrepareError(String msg, String errLog) {
        Logger.error(FaceWillFragment.TAG, "onPrepareError:" + msg + "," + errLog);
        WbFaceInnerError error = new WbFaceInnerError();
        error.domain = "WBFaceWillErrorDomainNativeException";
        error.code = "41103";
        error.desc = "播报音频文件加载失败";
        error.reason = msg + "," + errLog;
        FaceWillFragment.getErrorListener(fragment).onError(error);
    }

    @Override
    public void onPlayError(String msg, String errLog) {
        Logger.error(FaceWillFragment.TAG, "onPlayError:" + msg + "," + errLog);
        WbFaceInnerError error = new WbFaceInnerError();
        error.domain = "WBFaceWillErrorDomainNativeException";
        error.code = "41104";
        error.desc = "麦克风被占用，音频播报失败";
        error.reason = msg + "," + errLog;
        FaceWillFragment.getErrorListener(fragment).onError(error);
    }
}
