/*
 * Keeps a horizontal scroll offset for content wider than its area and draws a rounded track with
 * a thumb beneath it. Scrolling is active only when setRange gives a span selectEnd - selectStart
 * above 5; otherwise the offset clamps to 0, no space is reserved and nothing is drawn.
 * drawWithOffset shifts the canvas by scrollOffset, runs the caller's drawing, restores the canvas
 * and then paints the bar on top, while onDrag moves the offset and clamps it into 0..span. In
 * both the thumb mapping and the drag mapping, selectStart serves as the track length.
 */
package com.vallenix.android.ubb;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import unnamed.Colors;
import unnamed.DensityUtils;

public class SelectionScrollBar {
    /**
     * One Paint is reused for track and thumb, so each property set for one line stays until
     * changed; this is why the shadow is cleared after the thumb.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int barHeight = DensityUtils.dpToPx(51);
    public final Resources resources;
    public int selectStart;
    public int selectEnd;
    public int scrollOffset;

    public interface ScrollBarCallback {
        boolean isDraggable();

        int getProgress();

        void drag(float offsetX, float offsetY, int lastX);
    }

    public SelectionScrollBar(Resources resources) {
        this.resources = resources;
    }

    /**
     * Limits an offset to 0..(selectEnd - selectStart); with selectStart 600 and selectEnd 1200,
     * 700 becomes 600 and -20 becomes 0.
     */
    public final int clampOffset(int selectOffset) {
        if (!isScrollable()) {
            return 0;
        }
        return Math.max(0, Math.min(selectEnd - selectStart, selectOffset));
    }

    /**
     * Grows the rectangle downward by barHeight so the bar gets its own room below the content.
     */
    public void reserveBottomSpace(Rect availRect) {
        if (isScrollable()) {
            availRect.bottom += barHeight;
        }
    }

    public void setRange(int selectStart, int selectEnd) {
        this.selectStart = selectStart;
        this.selectEnd = selectEnd;
    }

    public boolean isScrollable() {
        return selectEnd - selectStart > 5;
    }

    public void drawScrollBar(Canvas canvas, Rect availRect) {
        if (!isScrollable()) {
            return;
        }
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xFFF5F6FA);
        paint.setStrokeWidth(DensityUtils.dpToPx(7));
        // The track centre sits 17dp above the bottom; insetting both ends by half the stroke
        // keeps the round caps inside the rectangle.
        int barTop = availRect.bottom - DensityUtils.dpToPx(17);
        canvas.drawLine(availRect.left + paint.getStrokeWidth() / 2, barTop,
                availRect.right - paint.getStrokeWidth() / 2, barTop, paint);
        // Example with selectStart 600, selectEnd 1200, scrollOffset 300: width 100, start
        // 300/600*600 - 50 = 250, then kept between left and right - width.
        int progressWidth = selectStart / 6;
        int progressStart = (int) (1f * scrollOffset / (selectEnd - selectStart) * selectStart) - progressWidth / 2;
        int progressLeft = Math.max(availRect.left, Math.min(availRect.right - progressWidth, progressStart));
        paint.setStrokeWidth(DensityUtils.dpToPx(16));
        int color = resources.getColor(Colors.ubb_input_focus);
        paint.setColor(color);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        // The shadow uses the focus colour at alpha 61, blurred 10dp and shifted 4dp down.
        paint.setShadowLayer(DensityUtils.dpToPx(10), 0, DensityUtils.dpToPx(4),  Color.argb(61, r, g, b));
        canvas.drawLine(Math.max(progressLeft, availRect.left + paint.getStrokeWidth() / 2), barTop,
                Math.min(progressLeft + progressWidth, availRect.right - paint.getStrokeWidth() / 2), barTop, paint);
        paint.clearShadowLayer();
    }

    public void drawWithOffset(Canvas canvas, Rect availRect, Runnable draw) {
        if (isScrollable()) {
            canvas.save();
            canvas.translate(availRect.left - scrollOffset, 0);
        }
        draw.run();
        if (isScrollable()) {
            canvas.restore();
            drawScrollBar(canvas, availRect);
        }
    }

    public void onDrag(float x, float y, int lastX, Rect availRect) {
        // A touch between 10dp below the bar area's top and the bottom edge jumps to that
        // position: x 300 with selectStart 600 and span 600 gives offset 300.
        if (isScrollable() && y > availRect.bottom - barHeight + DensityUtils.dpToPx(10) && y < availRect.bottom) {
            scrollOffset = (int) (1f * (selectEnd - selectStart) * x / selectStart);
        } else {
            // Outside the bar, moving the finger right by dx lowers the offset by dx, so the
            // content follows the finger.
            float dx = x - lastX;//滑动轨迹的变化量
            scrollOffset = (int) (scrollOffset + -dx);
        }
        scrollOffset = clampOffset(scrollOffset);
    }

    public int getScrollOffset() {
        return scrollOffset;
    }
}
