/*
 * Draws month-group headers for a RecyclerView whose rows are grouped by the label that
 * LabelProvider returns for each adapter position; consecutive equal labels form one group.
 * getItemOffsets reserves headerHeight pixels above the first row of each group and dividerHeight
 * above the other rows. onDrawOver then walks the visible children each frame and paints a
 * background band with the label in that reserved space. The first visible child always gets a
 * band clamped to the top edge, so the current group's header stays pinned until the next group's
 * header pushes it up.
 */
package com.dallanex.common.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.timing.ScreenUtils;

/**
 * 账单记录月份置顶显示
 */
public class MonthStickyDecoration extends RecyclerView.ItemDecoration {

    /**
     * Fills both the header band and the divider strip drawn above rows inside a group.
     */
    public Paint backgroundPaint;
    public TextPaint textPaint;
    public LabelProvider labelProvider;
    /**
     * Keyed by child index, not adapter position, and rebuilt from empty on every onDrawOver pass.
     */
    public final SparseArray<RectF> headerRects = new SparseArray<>();


    /**
     * Pixel height converted from 43dp in the constructor; dividerHeight comes from 0dp, so rows
     * inside a group get no gap.
     */
    public int headerHeight;
    public int dividerHeight;

    public Context context;

    /**
     * context must be assigned before the dpToPx calls below, because dpToPx reads its resources.
     */
    public MonthStickyDecoration(Context context, LabelProvider labelProvider) {
        this.context = context;
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(Color.parseColor("#fff8fa"));

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setFakeBoldText(false); // 不使用伪粗体效果
        textPaint.setAntiAlias(true);// 抗锯齿
        textPaint.setTextSize(ScreenUtils.INSTANCE.dpToPx(14.0F, context.getResources()));
        textPaint.setColor(Color.parseColor("#232323"));
        textPaint.setTextAlign(Paint.Align.LEFT);

        headerHeight = dpToPx(43);
        dividerHeight = dpToPx(0);

        this.labelProvider = labelProvider;
    }

    public final int dpToPx(int i) {
        return ScreenUtils.INSTANCE.dpToPx(i, context.getResources());
    }

    /**
     * 每个月的第一个
     */
    public final boolean isMonthStart(int position) {
        // Any other position starts a month when its label differs from the previous one; a null
        // label at position - 1 would throw here.
        if (position == 0) {
            return true;
        } else {
            if (labelProvider.getLabel(position - 1).equals(labelProvider.getLabel(position))) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // This can be RecyclerView.NO_POSITION (-1) for a view being removed, and that value goes
        // to the provider unchanged.
        int position = parent.getChildAdapterPosition(view);
        // A row with a null or empty label gets no extra top offset and gets no header.
        if (TextUtils.isEmpty(labelProvider.getLabel(position))) {
            return;
        }
        if (position == 0) {
            outRect.top = headerHeight;
        } else {
            if (isMonthStart(position)) {
                outRect.top = headerHeight;
            } else {
                outRect.top = dividerHeight;
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        headerRects.clear();

        int childCount = parent.getChildCount();
        int itemCount = state.getItemCount();
        // pastLabel starts as null, so the first visible child with a non-empty label always takes
        // the header branch; this is what pins the current month.
        String pastLabel = null;

        int paddingLeft = parent.getLeft() + parent.getPaddingLeft();
        int paddingRight = parent.getRight() - parent.getPaddingRight();

        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            String label = labelProvider.getLabel(position);
            String nextLabel = labelProvider.getLabel(position);

            // Same label as the previous visible child, or no label: only a strip of dividerHeight
            // is drawn above the view, and that strip has zero height at 0dp.
            if (TextUtils.isEmpty(nextLabel) || TextUtils.equals(nextLabel, pastLabel)) {
                float top = Math.max(dividerHeight, view.getTop());
                c.drawRect(new Rect(paddingLeft, (int) top - dividerHeight, paddingRight, (int) top), backgroundPaint);
            } else {
                if (!TextUtils.isEmpty(label)) {
                    int y1 = view.getBottom();
                    // Clamping at headerHeight keeps the band at least fully on screen. Example:
                    // view top -20, headerHeight 43 gives a band from 0 to 43.
                    float top = Math.max(headerHeight, view.getTop());
                    // The next adapter position is checked. If its label differs, this row ends
                    // its group, and once the row's bottom rises above the clamped top, the band
                    // follows that bottom. Example: bottom 30 gives a band from -13 to 30, which
                    // pushes the header up.
                    position++;
                    if (position < itemCount) {
                        String nexMonthLabel = labelProvider.getLabel(position);
                        if (!nextLabel.equals(nexMonthLabel) && y1 < top) {
                            top = y1;
                        }
                    }
                    c.drawRect(new Rect(paddingLeft, (int) top - headerHeight, paddingRight, (int) top), backgroundPaint);

                    Rect bounds = new Rect();
                    textPaint.getTextBounds(label, 0, label.length(), bounds);
                    final int width = bounds.width();
                    final int height = bounds.height();

                    // 背景圆角矩阵
                    RectF rectF = new RectF(paddingLeft + dpToPx(14),
                            ((int) top) - headerHeight + (headerHeight - (height + dpToPx(15))) / 2,
                            paddingLeft + width + dpToPx(60),
                            ((int) top) - headerHeight + (headerHeight + (height + dpToPx(15))) / 2);
                    // The rectF above is centred vertically in the band, text height plus 15dp
                    // tall, spanning from 14dp to text width plus 60dp right of the padding. This
                    // line puts the midpoint of the font's top-to-bottom range on that centre.
                    // Example: rect 10..40, top -20, bottom 5 gives (50 - 5 + 20) / 2 = 32.5.
                    Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                    float baseLine = (rectF.bottom + rectF.top - fontMetrics.bottom - fontMetrics.top) / 2;

                    c.drawText(label, paddingLeft + dpToPx(25), baseLine, textPaint);


                    // The rectF is not drawn here; it is only recorded for this child index.
                    headerRects.put(i, rectF);
                }
            }


            // Updated after every child, so the next child draws a header only when its label
            // differs from this one.
            pastLabel = nextLabel;
        }

    }


    /**
     * Returns the group label for an adapter position; a null or empty label marks a row without a
     * header.
     */
    public interface LabelProvider {
        String getLabel(int position);
    }

}
