/*
 * Draws dashed horizontal gridlines with numeric labels for a scale from 0 to maxValue. The scale
 * uses the ChartLayout top and bottom margins. setMaxValue builds the tick values and drops any
 * cached bitmap. onDraw then renders lines and labels once into cacheBitmap at the current size
 * and copies that bitmap on every frame. The coordColor and axisColor attributes are kept as
 * resource ids and resolved only when the cache is built, and nothing is drawn until setMaxValue
 * sets a positive maximum.
 */
package com.vallenix.android.business.question.view.report;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ChartLayout;
import unnamed.BitmapUtils;
import unnamed.DimenUtils;
import unnamed.dimen;
import unnamed.color;
import unnamed.styleable;

public class ReportImageAxis extends View {

    public final int lineWidth = 1;
    public final int dashOn = DimenUtils.dpToPx(4);
    public final int dashOff = DimenUtils.dpToPx(3);

    public int coordColor;
    public int axisColor;
    public int maxValue;
    public int[] ticks;
    public Bitmap cacheBitmap;

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Path path = new Path();

    // 按 5 格切分
    public static int tickStep(int maxValue) {
        // Integer division with a floor of 1: 100 gives 20, while 7 and 3 both give 1.
        return Math.max(1, maxValue / 5);
    }

    public static int[] buildTicks(int maxValue) {
        int step = tickStep(maxValue);
        // The count is round(maxValue / step) + 1 and the last slot is forced to maxValue: 100
        // gives 0,20,40,60,80,100; 12 gives 0,2,4,6,8,10,12; 0 gives the single tick 0.
        int n = Math.round(maxValue * 1.0f / step) + 1;
        int[] ticks = new int[n];
        for (int i = 0; i < ticks.length - 1; ++i) {
            ticks[i] = i * step;
        }
        if (ticks.length > 0) {
            ticks[ticks.length - 1] = maxValue;
        }
        return ticks;
    }

    public final void createCache(int w, int h) {
        BitmapUtils.recycle(cacheBitmap);

        cacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(cacheBitmap);
        // The fields hold resource ids; these locals shadow them with the resolved colour values.
        int coordColor = getResources().getColor(this.coordColor);
        int axisColor = getResources().getColor(this.axisColor);

        int paddingTop = ChartLayout.paddingTop;
        int paddingBottom = ChartLayout.paddingBottom;
        int graphHeight = h - paddingBottom - paddingTop;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineWidth);
        paint.setTextSize(getContext().getResources().getDimension(dimen.text_small));
        int len = ticks.length;
        int coordShift = DimenUtils.dpToPx(10);
        int textShift = DimenUtils.dpToPx(1);

        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{dashOn, dashOff}, 0);
        // 画边界的虚线
        for (int i = 0; i < len; ++i) {
            // Ticks map linearly from the top: maxValue lands at paddingTop and 0 at h -
            // paddingBottom; graphHeight 400, maxValue 100 and tick 20 give paddingTop + 320, with
            // the multiplication before the integer division.
            int y = paddingTop + graphHeight * (maxValue - ticks[i]) / maxValue;
            paint.setColor(axisColor);
            path.moveTo(0, y);
            path.lineTo(w, y);
            paint.setPathEffect(dashPathEffect);
            paint.setStyle(Paint.Style.STROKE);
            cv.drawPath(path, paint);
        }

        // 画坐标，标识数字
        for (int i = 0; i < len; ++i) {
            int y = paddingTop + graphHeight * (maxValue - ticks[i]) / maxValue;
            paint.setColor(coordColor);
            paint.setPathEffect(null);
            paint.setStyle(Paint.Style.FILL);
            // Each label sits at the left edge, textShift to the right and coordShift above its
            // gridline.
            cv.drawText(String.valueOf(ticks[i]), 0 + textShift, y - coordShift, paint);
        }
    }

    /**
     * Keeps the attribute values as resource ids, falling back to report_trend_coord and
     * report_trend_axis; recycle comes after both reads because the TypedArray is released there.
     */
    public final void readAttributes(Context ctx, AttributeSet attrs) {
        TypedArray a = ctx.obtainStyledAttributes(
                attrs,
                styleable.ReportImageAxis,
                0,
                0);
        coordColor = a.getResourceId(
                styleable.ReportImageAxis_coordColor,
                color.report_trend_coord);
        axisColor = a.getResourceId(
                styleable.ReportImageAxis_axisColor,
                color.report_trend_axis);
        a.recycle();

        // Gives the layout editor preview a 0-to-100 scale.
        if (isInEditMode()) {
            setMaxValue(100);
        }
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        ticks = buildTicks(maxValue);
        // The cached drawing depends on the ticks, so it is rebuilt on the next draw.
        BitmapUtils.recycle(cacheBitmap);
        cacheBitmap = null;
        // createCache keeps adding lines to this shared path, so it is cleared here before a new
        // scale is drawn.
        path.reset();
        invalidate();
    }

    public ReportImageAxis(Context context) {
        super(context);
    }

    public ReportImageAxis(Context context, AttributeSet attrs){
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public ReportImageAxis(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A zero or negative maximum would divide by zero in createCache's int arithmetic, so
        // nothing is drawn until setMaxValue supplies a positive value.
        if (maxValue <= 0) {
            return;
        }

        // Built from the size at the first draw with a valid maximum and kept until setMaxValue
        // clears it.
        if (cacheBitmap == null) {
            createCache(getWidth(), getHeight());
        }

        canvas.drawBitmap(cacheBitmap, 0, 0, paint);
    }
}
