/*
 * Draws a small symmetric bar wave: each of the first nine entries in barHeights is drawn twice,
 * mirrored to the right and left of the view's center. barHeights starts as a copy of baseHeights.
 * applyAmplitude rewrites it from baseHeights using scaleFactor, and resetBars or restartBars
 * restore the base copy and schedule a redraw. Height units are multiplied by barWidth to give
 * pixels.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.LinkedList;
import java.util.List;

public class WaveView extends View {

    public Paint paint;
    public int defaultBarWidth = 4;
    public int minBarHeight = 2;
    public int maxBarHeight = 12;
    /**
     * 18 entries; barHeights must keep the same size, because applyAmplitude indexes baseHeights
     * with barHeights positions.
     */
    public int[] baseHeights = new int[]{2, 4, 2, 4, 3, 5, 7, 9, 12, 9, 7, 3, 4, 3, 4, 2, 4, 2};
    public int barWidth;
    public int barSpacing;

    public LinkedList<Integer> pendingHeights = new LinkedList<>();
    public RectF barRect = new RectF();
    public LinkedList<Integer> barHeights = new LinkedList<>();
    public float scaleFactor = 0.8f;

    public WaveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Clears the list first, so it ends with exactly heights.length entries in the same order.
     */
    public static void copyIntoList(List<Integer> list, int[] heights) {
        list.clear();
        for (int i = 0; i < heights.length; i++) {
            list.add(heights[i]);
        }
    }

    public final synchronized void applyAmplitude() {
        // With the defaults the threshold is 2 + round(10 × 0.8) = 10, so each base height below
        // 10 is scaled by 1.8 and truncated: 2 becomes 3, 4 becomes 7 and 9 becomes 16, while 12
        // stays 12.
        int factor = minBarHeight + Math.round((maxBarHeight - minBarHeight) * scaleFactor);
        for (int i = 0; i < barHeights.size(); i ++) {
            // Always reads baseHeights, so repeated calls give the same result instead of
            // compounding; no redraw is requested here, so the caller must invalidate.
            int height = baseHeights[i];
            // 赋值
            barHeights.set(i, height < factor ? (int) (height * (1 + scaleFactor)) : height);
        }
    }

    public final synchronized void resetBars() {
        pendingHeights.clear();
        copyIntoList(barHeights, baseHeights);
        // postInvalidate may be called from a thread other than the UI thread.
        postInvalidate();
    }

    /**
     * Does the same work as resetBars.
     */
    public final synchronized void restartBars() {
        pendingHeights.clear();
        copyIntoList(barHeights, baseHeights);
        postInvalidate();
    }

    public final void initView() {
        paint = new Paint();
        paint.setColor(0xFF5065FF);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        copyIntoList(barHeights, baseHeights);
        barWidth = defaultBarWidth;
        // Spacing is twice the width, 8 px by default, and onDraw's positions depend on both
        // values.
        barSpacing = barWidth * 2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        // Only indices 0 to 8 are read, index 0 nearest the center and index 8, height 12, at the
        // outer edge. With barWidth 4 and barSpacing 8, right-hand bars start at centerX + 4 and
        // repeat every 12 px: centerX + 4, + 16, + 28.
        for (int i = 0; i < barHeights.size() / 2; i++) {
            // 从中间向右侧绘制的小竖线
            barRect.left = centerX + barSpacing / 2 + i * barWidth + i * barSpacing;
            // Pixel height is the unit height times barWidth, centered on centerY: a unit height
            // of 12 gives a bar 48 px tall, from centerY − 24 to centerY + 24.
            barRect.top = centerY - barHeights.get(i) * barWidth / 2;

            barRect.right = barRect.left + barWidth;
            barRect.bottom = centerY + barHeights.get(i) * barWidth / 2;
            canvas.drawRoundRect(barRect, 6, 6, paint);
            // 从中间向左侧绘制的小竖线
            barRect.right = centerX - barSpacing / 2 - i * barWidth - i * barSpacing;
            // Mirrors the right-hand bar: its right edge is centerX − 4 − 12·i, leaving the same 4
            // px gap from center as on the right.
            barRect.left = barRect.right - barWidth;
            barRect.top = centerY - barHeights.get(i) * barWidth / 2;
            barRect.bottom = centerY + barHeights.get(i) * barWidth / 2;
            canvas.drawRoundRect(barRect, 6, 6, paint);
        }
    }

    public WaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
