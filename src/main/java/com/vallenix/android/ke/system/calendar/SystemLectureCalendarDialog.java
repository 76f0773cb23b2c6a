/*
 * Bottom popup that shows a month calendar for one course, marks the days that have episodes, and
 * lists the episodes of the selected day. onCreate wires up the list and the listeners, then posts
 * initCurrentMonth, which opens the earlier of today and maxTime. loadData zips up to two
 * requests, the month's episode list and one day's detail. Each request falls back to an empty
 * result on error, so one failure still lets the other be shown. The merged result then updates
 * the calendar markers, the episode list, or both. The static schemeTextColor is written in
 * onCreate and read by toCalendar for every marker.
 */
package com.vallenix.android.ke.system.calendar;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.app.ui.dialog.PopDialog;
import com.vallenix.android.business.ke.data.ContentEpisode;
import com.vallenix.android.ke.calendar.entity.TimetableDetailData;
import com.vallenix.android.ke.calendar.entity.TimetableEpisode;
import com.vallenix.android.ke.calendar.entity.TimetableMergeData;
import com.vallenix.android.ke.calendar.entity.TimetableMergeData.DetailData;
import com.vallenix.android.ke.calendar.entity.TimetableMergeData.ListData;
import com.vallenix.android.ke.databinding.SystemLectureEpisodeCalendarDialogBinding;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.ui.haibin.calendarview.Calendar;
import com.vallenix.android.ui.haibin.calendarview.CalendarView.OnCalendarSelectListener;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import unnamed.AnalyticsLogger;
import unnamed.CollectionUtils2;
import unnamed.ColorResIds;
import unnamed.DateFormatter;
import unnamed.DimenUtils;
import unnamed.DrawableIds;
import unnamed.ApiClient;
import unnamed.ItemDividerDecoration;
import io.reactivex.Observable;
import unnamed.ResourceStyles;

public class SystemLectureCalendarDialog extends PopDialog {

    public long courseId;
    public String kePrefix;
    @ViewBinding
    private SystemLectureEpisodeCalendarDialogBinding binding;
    /**
     * Latest time the dialog may open on; initCurrentMonth uses it when it is earlier than now.
     */
    public long maxTime;
    public final SystemLectureCalendarAdapter adapter;
    /**
     * Static, so the color is shared by all instances and holds whatever the last onCreate
     * assigned.
     */
    public static int schemeTextColor;

    public SystemLectureCalendarDialog(@NonNull FragmentActivity activity, DialogManager dialogManager, long courseId, String kePrefix, long maxTime) {
        super(activity, dialogManager, true, null, Gravity.BOTTOM, ResourceStyles.Fb_Dialog, 0);
        this.courseId = courseId;
        this.kePrefix = kePrefix;
        this.maxTime = maxTime;

        // A holder that routes to the detail page closes this popup through this listener.
        adapter = new SystemLectureCalendarAdapter(activity, new SystemLectureCalendarAdapter.DismissListener() {
            @Override
            public void onDismiss() {
                dismiss();
            }
        });
    }

    /**
     * The month is 1-based, so month 3 gives "3月" after the year and "年".
     */
    @NonNull
    public static CharSequence formatTitle(int year, int month) {
        StringBuilder sb = new StringBuilder(16);
        sb.append(year).append("年").append(month).append("月");
        return sb;
    }

    /**
     * java.util.Calendar months are 0-based, while the calendar view expects 1 to 12, hence the
     * +1. Year, month and day are taken in the device's default time zone.
     */
    @NonNull
    public static Calendar toCalendar(long timeMills) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeInMillis(timeMills);
        Calendar ret = new Calendar();
        ret.setYear(calendar.get(java.util.Calendar.YEAR));
        ret.setMonth(calendar.get(java.util.Calendar.MONTH) + 1);
        ret.setDay(calendar.get(java.util.Calendar.DAY_OF_MONTH));
        ret.setSchemeColor(schemeTextColor);
        return ret;
    }

    /**
     * Emits a ListData holding an empty list in place of the error, so the zip still gets a value
     * for this source.
     */
    public static ObservableSource emptyListOnError(Throwable throwable) throws Exception {
        // on failure, continue with an empty list
        ListData empty = new ListData();
        empty.setData(new ArrayList<TimetableEpisode>());
        return Observable.just(empty);
    }

    /**
     * Results are told apart by type, not by position, so the order in which loadData adds sources
     * does not matter. A DetailData whose data is null leaves detailData null, and showEpisodes
     * then clears the list and shows the empty state.
     */
    public static TimetableMergeData mergeResults(boolean containTimetableList, Object[] results) throws Exception {
        TimetableMergeData ret = new TimetableMergeData();
        for (int i = 0; results != null && i < results.length; i++) {
            Object result = results[i];
            if (result instanceof ListData) {
                ret.listData = ((ListData) result).getData();
            } else if (result instanceof DetailData) {
                DetailData detailData = (DetailData) result;
                if (detailData.getData() != null) {
                    ret.detailData = detailData.getData().getEpisodes();
                }
            }
        }
        ret.containTimetableList = containTimetableList;
        return ret;
    }

    /**
     * A month change refreshes only the markers; the -1 leaves the episode list as it was.
     */
    private void onMonthChange(int year, int month) {
        binding.month.setText(formatTitle(year, month));
        loadData(true, -1);
    }


    /**
     * If maxTime is earlier than now, the dialog opens on maxTime's day; otherwise it opens on
     * today.
     */
    private void initCurrentMonth() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        long now = System.currentTimeMillis();
        if (maxTime > now) {
            calendar.setTimeInMillis(now);
        } else {
            calendar.setTimeInMillis(maxTime);
        }

        // The start of the chosen day, used to fetch that day's episodes along with the month's
        // markers.
        long monthStarTime = DateFormatter.getDayStart(calendar.getTimeInMillis());
        binding.calendar.scrollToCalendar(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH) + 1, calendar.get(java.util.Calendar.DATE));
        loadData(true, monthStarTime);
    }

    /**
     * The timestamp is cut to the start of its day before the request. On error, a DetailData
     * wrapping an empty TimetableDetailData is emitted, so the zip can still complete.
     */
    public final Observable<DetailData> fetchDetail(final long timestamps) {
        long date = DateFormatter.getDayStart(timestamps);
        return ApiClient.getApi()
                .getSystemLectureTimetableItemDetail(kePrefix, courseId, date)
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends DetailData>>() {
                    @Override
                    public ObservableSource<? extends DetailData> apply(Throwable throwable) throws Exception {
                        DetailData empty = new DetailData();
                        TimetableDetailData data = new TimetableDetailData();
                        empty.setData(data);
                        return Observable.just(empty);
                    }
                });
    }

    /**
     * The range runs from the start of the first visible date to the end of the last one. If the
     * calendar returns no dates, both bounds stay 0.
     */
    public final Observable<ListData> fetchList() {
        long start = 0L;
        long end = 0L;
        List<Calendar> dates = binding.calendar.getCurrentMonthCalendars();
        if (CollectionUtils2.isNotEmpty(dates)) {
            int count = dates.size();
            start = DateFormatter.getDayStart(dates.get(0).getTimeInMillis());
            end = DateFormatter.getDayEnd(dates.get(count - 1).getTimeInMillis());
        }
        return ApiClient.getApi()
                .listSystemLectureTimetableItems(kePrefix, courseId, start, end)
                .onErrorResumeNext((Throwable throwable) -> emptyListOnError(throwable));
    }

    // detailTime of -1 skips loading the episodes of a day
    public final void loadData(final boolean containTimetableList, final long detailTime) {
        // Sources are added in a fixed order, list first, then detail; mergeResults does not
        // depend on it.
        LinkedList<Observable<?>> list = new LinkedList<>();
        if (containTimetableList) {
            list.add(fetchList());
        }
        if (detailTime != -1) {
            list.add(fetchDetail(detailTime));
        }

        // zip waits for one value from each added source. Because both fall back on error, a
        // failed request yields empty data instead of dropping the whole result.
        Observable.zip(list, objects -> mergeResults(containTimetableList, objects))
                .subscribe(new BaseApiObserver<TimetableMergeData>() {
                    @Override
                    public void onSuccess(@NonNull TimetableMergeData ret) {
                        // The flag is copied into the merged result by mergeResults, so it
                        // reflects what this call requested.
                        if (ret.containTimetableList) {
                            setSchemeDates(ret.listData);
                        }
                        // detailTime is captured from the call, so episodes are shown only when a
                        // day was requested.
                        if (detailTime != -1) {
                            showEpisodes(ret.detailData);
                        }
                    }
                });
    }

    public final void initListeners() {
        binding.calendar.setOnMonthChangeListener((year, month) -> onMonthChange(year, month));
        binding.calendar.setOnCalendarSelectListener(new OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // A tap (isClick true) fetches only that day's episodes and keeps the current
                // markers. Any other selection also reloads the month's markers.
                long clickTime = DateFormatter.getDayStart(calendar.getTimeInMillis());
                loadData(!isClick, clickTime);
                AnalyticsLogger.log("切换日期");
            }
        });

        binding.calendar.getMonthViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                AnalyticsLogger.log("翻页");
            }

            @Override
            public void onPageScrolled(int i, float v, int i2) {
                // On every scroll frame, the month pager's height is set to the calendar view's
                // current height.
                ViewGroup.LayoutParams layoutParams = binding.calendar.getMonthViewPager().getLayoutParams();
                layoutParams.height = binding.calendar.getHeight();
                binding.calendar.getMonthViewPager().setLayoutParams(layoutParams);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Posted to the calendar view's queue, so it runs after onCreate has finished rather than
        // during it.
        binding.calendar.post(() -> initCurrentMonth());

    }

    /**
     * A null or empty list shows the empty container and hides the list container; a non-empty
     * list does the reverse.
     */
    public final void showEpisodes(List<ContentEpisode> data) {
        adapter.updateEpisodes(data);
        boolean empty = CollectionUtils2.isEmpty(data);
        binding.emptyContainer.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.episodeListContainer.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * Markers are keyed by Calendar.toString, so several episodes on the same day collapse into
     * one entry. For example, three episodes on one day give one marked date.
     */
    public final void setSchemeDates(List<TimetableEpisode> listData) {
        Map<String, Calendar> calendarMap = new HashMap<>();
        for (int i = 0; listData != null && i < listData.size(); i++) {
            long start = listData.get(i).getStartTime();
            Calendar calendar = toCalendar(start);
            calendarMap.put(calendar.toString(), calendar);
        }
        binding.calendar.setSchemeDate(calendarMap);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        binding.close.setOnClickListener(v -> onCancelClick(v));
        // Set before any load can run, because the first load is only posted later by
        // initListeners.
        schemeTextColor = binding.getRoot().getResources().getColor(ColorResIds.calendar_scheme_text_color);
        // The initial title comes from the calendar's current year and month; later changes go
        // through onMonthChange.
        binding.month.setText(formatTitle(binding.calendar.getCurYear(), binding.calendar.getCurMonth()));
        binding.preMonth.setOnClickListener(v -> onPrevClick(v));
        binding.nextMonth.setOnClickListener(v -> onNextClick(v));

        LinearLayoutManager manager = new LinearLayoutManager(binding.getRoot().getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.addItemDecoration(new ItemDividerDecoration(
                binding.getRoot().getContext(),
                DrawableIds.system_lecture_calendar_episode_list_divider,
                true));
        // Adds 15dp below the row whose position equals the adapter's count minus one, leaving
        // space under the last episode.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                int lastPos = parent.getAdapter() != null ? parent.getAdapter().getItemCount() - 1 : -1;
                outRect.bottom += position == lastPos ? DimenUtils.dp2px(15) : 0;
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // Called last, after the adapter is attached, because it posts the first data load.
        initListeners();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onPrevClick(View v) {
        binding.calendar.scrollToPre();
    }

    private void onNextClick(View v) {
        binding.calendar.scrollToNext();
    }

}
