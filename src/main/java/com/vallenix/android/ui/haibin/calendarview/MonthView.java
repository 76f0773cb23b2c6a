package com.vallenix.android.ui.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One month of CalendarView: a grid of seven columns and as many week rows as the month needs.
 * Subclasses draw each day: onDrawText the text, onDrawSelected the selected background (returning whether the mark is
 * drawn too), onDrawScheme the mark of a day that has one; onPreviewHook runs before each draw and onLoopStart before the cells.
 */
public abstract class MonthView extends View {
    /** Text of this month's days. */
    protected Paint mCurMonthTextPaint = textPaint(0xFF1F1F28);
    /** Text of other months' days, and of days that can't be picked. */
    protected Paint mOtherMonthTextPaint = textPaint(0xFFCED1DB);
    /** Marks of the days that have one. */
    protected Paint mSchemePaint = fillPaint(0xFF4FD080);
    /** Background of the selected day. */
    protected Paint mSelectedPaint = fillPaint(0xFF4FD080);
    /** Text of this month's days that have a mark. */
    protected Paint mSchemeTextPaint = textPaint(0xFF1F1F28);
    /** Text of the selected day. */
    protected Paint mSelectTextPaint = textPaint(Color.WHITE);
    /** Text of today. */
    protected Paint mCurDayTextPaint = textPaint(0xFF4FD080);
    /** Height of a row. */
    protected int mItemHeight;
    /** Width of a column. */
    protected int mItemWidth;
    /** Rows of the grid. */
    protected int mLineCount;

    CalendarView calendarView;
    final List<Calendar> items = new ArrayList<>();
    int year;
    int month;

    public MonthView(Context context) {
        super(context);
    }

    private Paint textPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getResources().getDisplayMetrics().density * 14);
        return paint;
    }

    private static Paint fillPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        return paint;
    }

    /** Fills the grid: the month's days, with the days of the weeks around them from Sunday. */
    void setup(CalendarView calendarView, int year, int month) {
        this.calendarView = calendarView;
        this.year = year;
        this.month = month;
        items.clear();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        Calendar today = calendarView.today();
        do {
            for (int d = 0; d < 7; d++) {
                items.add(Calendar.of(c, today, month));
                c.add(java.util.Calendar.DAY_OF_MONTH, 1);
            }
        } while (c.get(java.util.Calendar.MONTH) == month - 1);
        mLineCount = items.size() / 7;
    }

    protected boolean isSelected(Calendar calendar) {
        return calendarView != null && calendar.equals(calendarView.selected);
    }

    protected void onLoopStart(int width, int height) {
    }

    protected void onPreviewHook() {
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        mItemWidth = width / 7;
        if (mItemHeight == 0) {
            mItemHeight = Math.round(getResources().getDisplayMetrics().density * 48);
        }
        setMeasuredDimension(width, mItemHeight * Math.max(mLineCount, 1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        onPreviewHook();
        onLoopStart(getWidth(), getHeight());
        for (int index = 0; index < items.size(); index++) {
            Calendar calendar = items.get(index);
            int x = (index % 7) * mItemWidth;
            int y = (index / 7) * mItemHeight;
            Calendar scheme = calendarView == null ? null : calendarView.schemes.get(calendar.toString());
            boolean hasScheme = scheme != null;
            if (hasScheme) {
                calendar.setSchemeColor(scheme.getSchemeColor());
            }
            boolean selected = isSelected(calendar);
            boolean drawScheme = !selected || onDrawSelected(canvas, calendar, x, y, hasScheme);
            if (hasScheme && drawScheme) {
                onDrawScheme(canvas, calendar, x, y);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0 && mItemHeight > 0) {
            int index = (int) (event.getY() / mItemHeight) * 7 + (int) (event.getX() / mItemWidth);
            if (index >= 0 && index < items.size() && calendarView != null) {
                calendarView.onDayTapped(items.get(index));
            }
        }
        return true;
    }
}
