/*
 * Shows a bitmap drawn through one Matrix that pinch gestures rescale. Touch events go to a
 * ScaleGestureDetector built with a CropScaleListener. The static scale method applies a gesture's
 * factor to the matrix and redraws, and getCropMatrix hands out that same live matrix.
 */
package com.tech.android.base.camerakit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import camera.gesture.CropScaleListener;

/**
 * 裁剪图片视图：双指缩放图片
 */
public class CropView extends View {
    /**
     * Holds the accumulated zoom, so two gestures of factor 1.1 compound to 1.21.
     */
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new CropScaleListener(this));
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Resetting makes each new bitmap start at identity, unscaled at the top-left corner.
        matrix.reset();
        invalidate();
    }

    public static void scale(CropView view, ScaleGestureDetector detector) {
        float factor = detector.getScaleFactor();
        // Scaling about the focus point keeps that point fixed: factor 1.1 at focus (200,300)
        // moves the point (300,300) to (310,300).
        view.matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
        view.invalidate();
    }

    public static Matrix getCropMatrix(CropView view) {
        // Returns the view's own matrix, so later gestures keep changing what the caller holds.
        return view.matrix;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scaleDetector.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, null);
        }
    }
}
