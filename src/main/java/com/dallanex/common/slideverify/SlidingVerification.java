/*
 * Seek bar used as a slide-to-verify control: a gesture is accepted only when it starts on the
 * thumb, and reset puts the progress back to zero.
 */
package com.dallanex.common.slideverify;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 滑动验证控件
 */
public class SlidingVerification extends AppCompatSeekBar {

    /**
     * When true, every event outside the thumb's horizontal span is rejected, not only the initial
     * press.
     */
    public boolean touchAnywhere = false;

    public SlidingVerification(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void reset() {
        // The animated setProgress overload exists only from API 24.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            setProgress(0, true);
        } else {
            setProgress(0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int left = getThumb().getBounds().left;
        int right = getThumb().getBounds().right;
        int x = (int)event.getX();
        if( (event.getAction() ==MotionEvent.ACTION_DOWN || touchAnywhere) &&
                (x<left || x>right) ) {
            // Rejecting the press means the gesture never starts on this view.
            return false;
        }
        return super.dispatchTouchEvent(event);
    }

    public SlidingVerification(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
