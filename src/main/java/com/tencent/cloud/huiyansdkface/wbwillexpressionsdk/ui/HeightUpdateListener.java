/*
 * Applies each animated int value as the audio layout's height in pixels, so the 0-to-60dp
 * animator in startPlayAudioAndShowAni unfolds the layout.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.ui;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener  {
    private final FaceWillFragment fragment;

    public HeightUpdateListener(FaceWillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int height = (Integer) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = FaceWillFragment.getAudioLayout(fragment).getLayoutParams();
        layoutParams.height = height;
        // setLayoutParams is called again so the changed height triggers a new layout pass.
        FaceWillFragment.getAudioLayout(fragment).setLayoutParams(layoutParams);
    }
}
