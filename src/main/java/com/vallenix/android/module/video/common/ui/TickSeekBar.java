/*
 * Draws tick marks over a seek bar. setTicks stores progress values and asks for a redraw.
 * onMeasure turns the track width into pixels per progress unit and finds a vertical center.
 * onDraw first draws the normal seek bar, then drawTicks places a tick bitmap at each stored
 * value, hiding those near the thumb. Measurement must have run before ticks draw, so that
 * tickScale and tickY hold real values.
 */
package com.vallenix.android.module.video.common.ui;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DensityUtil;
import unnamed.Drawables;

public class TickSeekBar extends AppCompatSeekBar {
    /**
     * Sizes from DensityUtil.dp are used as pixel lengths in drawTicks, where they are divided by
     * tickScale to get progress units.
     */
    public final int thumbWidth = DensityUtil.dp(7.0F);
    public final int tickWidth = DensityUtil.dp(8.0F);
    public final int tickHeight = DensityUtil.dp(8.0F);
    public float tickY;
    // Pixels per unit of progress.
    public float tickScale;
    public Paint tickPaint;
    public final List<Integer> ticks = new ArrayList<>();

    public TickSeekBar(Context context) {
        super(context);
        initPaint();
    }

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public TickSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTicks(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: a measured width of 1000, padding of 20 on each side and a max of 480 give
        // tickScale (1000-40)/480 = 2.0 pixels per unit. tickY is half the measured height.
        tickScale = (float) (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) / getMax();
        tickY = (float) getMeasuredHeight() / 2.0f;
    }

    public final void drawTicks(Canvas canvas) {
        if (CollectionUtils.isEmpty(ticks)) {
            return;
        }
        // Pixel sizes become progress units here. With tickWidth 16, thumbWidth 14 and tickScale
        // 2, offset is 4 and thumbWidth is 7, so a tick at 100 is skipped while progress is above
        // 89 and below 100. Both divisions truncate toward zero.
        int offset = (int) (tickWidth / 2.0f / tickScale);
        int thumbWidth = (int) (this.thumbWidth / tickScale);

        for (int i = 0; i < ticks.size(); i++) {
            int tw = ticks.get(i);
            // Skip ticks just behind the current progress, where the thumb covers them.
            if (getProgress() > tw - offset - thumbWidth && getProgress() < tw) {
                continue;
            }

            // Centers the tick on its value: padding plus value times tickScale, minus half the
            // tick width. A left edge below zero is clamped to 0, which shifts a tick at the very
            // start to the right; since right is derived from left, the tick keeps its full width.
            float left = getPaddingLeft() + tickScale * ticks.get(i) - tickWidth / 2.0f;
            if (left < 0) {
                left = 0;
            }
            float right = left + tickWidth;
            // Centered vertically on tickY, which onMeasure computes.
            float top = tickY - tickHeight / 2.0f;
            float bottom = top + tickHeight;
            RectF rectF = new RectF(left, top, right, bottom);
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(),
                    Drawables.video_bottom_bar_seek_bar_tick), null, rectF, tickPaint);
        }
    }

    /**
     * Returns the field in pixels, not the local in progress units that has the same name in
     * drawTicks.
     */
    public int getThumbWidth() {
        return thumbWidth;
    }

    /**
     * Copies the values into the list this view owns, so later changes to the caller's list don't
     * move the ticks. The values are in progress units, and invalidate schedules a redraw that
     * uses them.
     */
    public void setTicks(List<Integer> ticks) {
        this.ticks.clear();
        this.ticks.addAll(ticks);

        invalidate();
    }
}
