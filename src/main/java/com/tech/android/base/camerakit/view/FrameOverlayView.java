/*
 * Draws a white outlined rectangle and lets scroll gestures drag it. The rectangle is placed on
 * each size change. A GestureDetector built with a FrameScrollListener receives every touch, and
 * the static moveFrame shifts the frame and keeps it inside the view.
 */
package com.tech.android.base.camerakit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import camera.gesture.FrameScrollListener;

/**
 * 裁剪框视图：拖动裁剪框
 */
public class FrameOverlayView extends View {
    private final RectF frame = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;

    public FrameOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        gestureDetector = new GestureDetector(context, new FrameScrollListener(this));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The frame covers the middle three quarters of the width and the middle half of the
        // height, so an 800x1200 view gives (100,300,700,900). Any earlier drag is lost on resize.
        frame.set(w / 8f, h / 4f, w * 7 / 8f, h * 3 / 4f);
    }

    public static void moveFrame(FrameOverlayView view, float distanceX, float distanceY) {
        RectF f = view.frame;
        // Scroll distances are negated so the frame follows the finger, then clamped to keep it
        // inside the view: a frame spanning 100..700 in a width of 800, dragged right 150, moves
        // only 100.
        float dx = Math.max(-f.left, Math.min(-distanceX, view.getWidth() - f.right));
        float dy = Math.max(-f.top, Math.min(-distanceY, view.getHeight() - f.bottom));
        f.offset(dx, dy);
        view.invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(frame, paint);
    }
}
