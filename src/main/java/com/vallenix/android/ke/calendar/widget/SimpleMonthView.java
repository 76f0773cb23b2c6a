/*
 * Draws the calendar library's month grid at a fixed 200 dp height. Each day cell shows its
 * number, a filled circle behind the selected day, and a small dot below the number for days with
 * a scheme. onMeasure splits the fixed height evenly across the rows, and the draw hooks choose
 * paints by selection, scheme, current-day and current-month state.
 */
package com.vallenix.android.ke.calendar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.vallenix.android.ui.haibin.calendarview.Calendar;
import com.vallenix.android.ui.haibin.calendarview.MonthView;

import unnamed.DensityUtils;

public class SimpleMonthView extends MonthView {

    /**
     * Shared by every scheme dot; its color and alpha are set again on each onDrawScheme call.
     */
    public final Paint dotPaint = new Paint();
    public final int viewHeight;
    public final int dotMargin;
    public final float dotRadius;
    /**
     * Radius in pixels of the circle drawn behind the selected day.
     */
    public final int selectRadius;

    public SimpleMonthView(Context context) {
        super(context);
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        viewHeight = DensityUtils.dpToPx(200f);
        dotMargin = DensityUtils.dpToPx(3f);
        dotRadius = DensityUtils.dpToPx(2f);
        selectRadius = DensityUtils.dpToPx(14f);

        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setTextAlign(Paint.Align.CENTER);
        dotPaint.setColor(Color.RED);
    }

    @Override
    public void onLoopStart(int w, int h) {

    }

    @Override
    public void onPreviewHook() {
        // Makes the scheme paint draw outlines instead of filled shapes.
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Recomputed after super.onMeasure from the fixed height. For example, 600 px with a mLineCount of
        // 6 gives mItemHeight = 100.
        mItemHeight = viewHeight / mLineCount;
        // The height is forced to exactly viewHeight, whatever the parent requested.
        setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY));
    }

    public static int getTextHeight(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return getFontHeight(fontMetrics);
    }

    /**
     * For example, a top of -35.2 and a bottom of 9.1 give ceil(44.3) = 45.
     */
    public static int getFontHeight(Paint.FontMetrics fm) {
        return (int) Math.ceil(fm.bottom - fm.top);
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        boolean isSelected = isSelected(calendar);
        boolean isCurMonth = calendar.isCurrentMonth();
        if (isSelected) {
            // A transparent dot means nothing shows on top of the selected day's circle.
            dotPaint.setColor(Color.TRANSPARENT);
        } else {
            dotPaint.setColor(calendar.getSchemeColor());
        }
        if (!isCurMonth && !isSelected) {
            // setColor above replaces the alpha on every call, so this fade to 0x33 (about 20%
            // opacity) affects only the current dot.
            dotPaint.setAlpha(0x33);
        }
        int textHeight = getTextHeight(mCurDayTextPaint);
        // The dot sits below the cell center by half the day-text height plus the margin. For
        // example, mItemHeight 100, textHeight 40 and dotMargin 9 put it at y + 50 + 20 + 9 = y +
        // 79.
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2 + textHeight/2 + dotMargin, dotRadius, dotPaint);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        //选中日期的圆形背景
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, selectRadius, mSelectedPaint);
        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;

        final Paint textPaint;
        // Selection wins first, then scheme state, then the plain state; within each group the
        // current day comes before the current month, which comes before other months.
        if (isSelected) {
            textPaint = mSelectTextPaint;
        } else if (hasScheme) {
            //有日程的颜色
            if (calendar.isCurrentDay()) {
                textPaint = mCurDayTextPaint;
            } else if (calendar.isCurrentMonth()) {
                textPaint = mSchemeTextPaint;
            } else {
                textPaint = mOtherMonthTextPaint;
            }
        } else if (calendar.isCurrentDay()) {
            //无日程
            textPaint = mCurDayTextPaint;
        } else if (calendar.isCurrentMonth()) {
            textPaint = mCurMonthTextPaint;
        } else {
            textPaint = mOtherMonthTextPaint;
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Turns the cell center into a text baseline. For example, ascent -30 and descent 10 give
        // (40 / 2) - 10 = 10, so the glyphs span from 20 above the center to 20 below it.
        float offset = (metrics.descent - metrics.ascent) / 2 - metrics.descent;
        int cy = y + mItemHeight / 2 + (int) offset;
        canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, textPaint);
    }
}
