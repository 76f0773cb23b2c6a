/*
 * Each pager page is one MonthView, made by reflection from the month_view class name. The page's
 * month is its index counted in months from min. The selected day and the marked days live here,
 * and month views read them while drawing, so changes only invalidate the pages already built.
 * Taps come back from the month views through onDayTapped, which checks the day against the range
 * before selecting it. Page changes report the shown year and month from getCurYear and
 * getCurMonth.
 */
package com.vallenix.android.ui.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralmedor.android.health.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A month calendar that pages between the months of its range. The month grid is the MonthView
 * subclass named by the month_view attribute. A tapped day inside the range is selected and
 * reported; one outside is reported as out of range.
 */
public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        /**
         * An empty default, so a listener only has to implement onCalendarSelect. In this code
         * isClick is true on every call.
         */
        default void onCalendarOutOfRange(Calendar calendar) {
        }

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final ViewPager pager;
    private final String monthViewClass;
    /**
     * Page 0 is min's month, so both ends of the range decide the page count and every
     * index-to-month step.
     */
    private Calendar min = day(1971, 1, 1);
    private Calendar max = day(2100, 12, 31);
    @Nullable
    Calendar selected;
    /**
     * Keyed by yyyyMMdd and looked up by MonthView.onDraw for each day.
     */
    final Map<String, Calendar> schemes = new HashMap<>();
    @Nullable
    private OnCalendarSelectListener selectListener;
    @Nullable
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(@NonNull Context context) {
        this(context, null);
    }

    public CalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        monthViewClass = a.getString(R.styleable.CalendarView_month_view);
        a.recycle();
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The adapter goes in before setCurrentItem, so monthIndex can clamp against its page
        // count.
        pager.setAdapter(new MonthAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (monthChangeListener != null) {
                    monthChangeListener.onMonthChange(getCurYear(), getCurMonth());
                }
            }
        });
        pager.setCurrentItem(monthIndex(today()), false);
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        Calendar c = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        // MonthView compares each grid day with this by date to mark today.
        c.setCurrentDay(true);
        return c;
    }

    private int monthIndex(Calendar c) {
        // Months from min's month, clamped to the pages. With min in March of year Y, January of
        // Y+1 gives 12 + 1 − 3 = 10.
        int index = (c.getYear() - min.getYear()) * 12 + c.getMonth() - min.getMonth();
        return Math.max(0, Math.min(index, pager.getAdapter() == null ? 0 : pager.getAdapter().getCount() - 1));
    }

    /** The months from the first day's to the last day's can be shown; days outside can't be picked. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        min = day(minYear, minMonth, minDay);
        max = day(maxYear, maxMonth, maxDay);
        // Every page reports POSITION_NONE, so the pages are rebuilt with months counted from the
        // new min.
        pager.getAdapter().notifyDataSetChanged();
        pager.setCurrentItem(monthIndex(today()), false);
    }

    /** The shown month's year. */
    public int getCurYear() {
        // With min in March and page 10, months is 2 + 10 = 12, so the year is min's year + 1 and
        // getCurMonth gives 12 % 12 + 1 = 1.
        int months = min.getMonth() - 1 + pager.getCurrentItem();
        return min.getYear() + months / 12;
    }

    /** The shown month, 1 to 12. */
    public int getCurMonth() {
        return (min.getMonth() - 1 + pager.getCurrentItem()) % 12 + 1;
    }

    public ViewPager getMonthViewPager() {
        return pager;
    }

    /** The days of the shown month's grid, those of the weeks around it included. */
    public List<Calendar> getCurrentMonthCalendars() {
        // Pages are tagged with their position when they are made. If the page is not built yet, a
        // spare MonthView is set up only to work out the grid days.
        MonthView view = pager.findViewWithTag(pager.getCurrentItem());
        if (view != null) {
            return new ArrayList<>(view.items);
        }
        MonthView probe = newMonthView();
        probe.setup(this, getCurYear(), getCurMonth());
        return new ArrayList<>(probe.items);
    }

    /** Replaces the marked days, keyed by Calendar.toString(). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        // The entries are copied, so later changes to the caller's map are not seen until this is
        // called again.
        schemes.putAll(schemeDates);
        invalidateMonths();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /** Shows the day's month and selects the day, without telling the listener. */
    public void scrollToCalendar(int year, int month, int day) {
        // selected is set before the page changes, so the new month draws it as selected.
        selected = day(year, month, day);
        pager.setCurrentItem(monthIndex(selected), false);
        invalidateMonths();
    }

    /** Back to the month of today. */
    public void scrollToCurrent() {
        pager.setCurrentItem(monthIndex(today()), true);
    }

    /** Back to the month before. */
    public void scrollToPre() {
        pager.setCurrentItem(pager.getCurrentItem() - 1, true);
    }

    /** On to the next month. */
    public void scrollToNext() {
        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
    }

    void onDayTapped(Calendar day) {
        // compareTo orders days by year × 10000 + month × 100 + day, so both min and max
        // themselves can be picked.
        if (day.compareTo(min) < 0 || day.compareTo(max) > 0) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        // Selection goes by date, so the same day shown in a neighbouring month's grid is
        // highlighted too.
        selected = day;
        invalidateMonths();
        if (selectListener != null) {
            selectListener.onCalendarSelect(day, true);
        }
    }

    private void invalidateMonths() {
        // Only the pages the pager holds now are redrawn. Pages built later read the current state
        // when they draw.
        for (int index = 0; index < pager.getChildCount(); index++) {
            pager.getChildAt(index).invalidate();
        }
    }

    private MonthView newMonthView() {
        try {
            // The class needs a public constructor that takes only a Context. A missing attribute
            // or an unsuitable class ends in IllegalStateException.
            return (MonthView) Class.forName(monthViewClass).getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new IllegalStateException("month_view must name a MonthView: " + monthViewClass, e);
        }
    }

    private final class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // The months from min's to max's, both included. March of Y to February of Y+1 gives
            // 12 + 2 − 3 + 1 = 12 pages.
            return (max.getYear() - min.getYear()) * 12 + max.getMonth() - min.getMonth() + 1;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            MonthView view = newMonthView();
            // A zero-based month count from min's month, split into a year step and a month from 1
            // to 12.
            int months = min.getMonth() - 1 + position;
            view.setup(CalendarView.this, min.getYear() + months / 12, months % 12 + 1);
            // The tag that getCurrentMonthCalendars looks the page up by.
            view.setTag(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes notifyDataSetChanged recreate every page, because a position's
            // month depends on min.
            return POSITION_NONE;
        }
    }
}
