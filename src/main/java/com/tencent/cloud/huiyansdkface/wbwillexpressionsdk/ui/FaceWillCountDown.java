/*
 * Waits 3500 ms while the 3-2-1 digits are shown, then stops the tick timer, hides the countdown
 * layout and starts playback. The 3000 ms interval only affects onTick, which does nothing.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.ui;

import android.view.View;

import android.os.CountDownTimer;

/**
 * 意愿播报开始前的等待动画
 */
public final class FaceWillCountDown extends CountDownTimer {

    private final FaceWillFragment fragment;

    public FaceWillCountDown(FaceWillFragment fragment) {
        super(3500, 3000);
        this.fragment = fragment;
    }

    @Override
    public final void onTick(long millisUntilFinished) {}

    @Override
    public final void onFinish() {
        if (FaceWillFragment.getTickTimer(fragment) != null) {
            FaceWillFragment.getTickTimer(fragment).cancel();
            FaceWillFragment.clearTickTimer(fragment);
        }
        FaceWillFragment.getCountDownLayout(fragment).setVisibility(View.GONE);
        //延迟后播放意愿播报音频
        FaceWillFragment.startPlayAudioAndShowAni(fragment);
    }
}
