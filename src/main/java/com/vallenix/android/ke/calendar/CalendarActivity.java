/*
 * Shows a month calendar above a list of one day's episodes. Each load zips up to two requests:
 * timetable items across the calendar's shown dates, which become scheme markers, and the detail
 * episodes of one day, which fill the adapter. A month change reloads only the markers, a tap
 * reloads only the day list, and any other selection reloads both. Both requests fall back to
 * empty data on error, so one failure doesn't sink the zip. setUpListeners posts the initial
 * selection so it runs after onCreate returns.
 */
package com.vallenix.android.ke.calendar;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.ContentEpisode;
import com.vallenix.android.ke.calendar.entity.TimetableDetailData;
import com.vallenix.android.ke.calendar.entity.TimetableEpisode;
import com.vallenix.android.ke.calendar.entity.TimetableMergeData;
import com.vallenix.android.ke.databinding.CalendarActivityBinding;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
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
import unnamed.ApiClient;
import unnamed.ColorResIds;
import unnamed.ContentAdapter;
import unnamed.CollectionUtils2;
import unnamed.DateFormatter;
import unnamed.DimenUtils;
import unnamed.DrawableIds;
import unnamed.ItemDividerDecoration;
import io.reactivex.Observable;

@Route("/episode/calendar")
public class CalendarActivity extends BaseActivity{

    public final ContentAdapter adapter = createAdapter();

    @ViewBinding
    private CalendarActivityBinding binding;

    @RequestParam
    private long dayTime;

    @RequestParam
    private String from;

    /**
     * Static so that toCalendar can stamp every marker with it; it is set in onCreate and stays 0
     * until then.
     */
    public static int schemeColor;

    @NonNull
    public static CharSequence formatTitle(int year, int month) {
        // Year and month are appended as given with no padding, so month 3 produces "3月" after the
        // year digits.
        return new StringBuilder(16).append(year).append("年").append(month).append("月");
    }

    @NonNull
    public static Calendar toCalendar(long time) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeInMillis(time);
        Calendar result = new Calendar();
        result.setYear(calendar.get(java.util.Calendar.YEAR));
        // java.util.Calendar months start at 0, so January (0) becomes 1, which is the value the
        // calendar view's Calendar takes.
        result.setMonth(calendar.get(java.util.Calendar.MONTH) + 1);
        result.setDay(calendar.get(java.util.Calendar.DAY_OF_MONTH));
        result.setSchemeColor(schemeColor);
        return result;
    }

    private void updateTitle(int year, int month) {
        binding.month.setText(formatTitle(year, month));
        // A month change refreshes only the scheme markers; -1 tells loadTimetable not to request
        // any day's details.
        loadTimetable(true, -1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before any toCalendar call, because each marker copies this static value.
        schemeColor = getResources().getColor(ColorResIds.calendar_scheme_text_color);
        binding.month.setText(formatTitle(binding.calendar.getCurYear(), binding.calendar.getCurMonth()));
        binding.preMonth.setOnClickListener(this::onPrevMonthClick);
        binding.nextMonth.setOnClickListener(this::onNextMonthClick);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.episodeList.setLayoutManager(layoutManager);
        binding.episodeList.addItemDecoration(new ItemDividerDecoration(getActivity2(), DrawableIds.list_divider, true));
        binding.episodeList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                int count = 0;
                if (parent.getAdapter() != null) {
                    count = parent.getAdapter().getItemCount();
                }
                // 最后一项底部留出额外间距
                outRect.bottom += position == count - 1 ? DimenUtils.dpToPx(15) : 0;
            }
        });

        binding.episodeList.setAdapter(adapter);
        setUpListeners();
        // 页面入口日志
        String trackEvent;
        // A null entry source falls to the default branch, since switching on a null String would
        // throw a NullPointerException.
        switch (from == null ? "" : from) {
            case "my_lecture":
                trackEvent = "我的课程";
                break;
            case "profile_my_lecture":
                trackEvent = "我的";
                break;
            default:
                trackEvent = "其它";
        }
        AnalyticsLogger.logPageEnter(trackEvent);
    }

    private void onPrevMonthClick(View v) {
        binding.calendar.scrollToPre();
    }

    private void onNextMonthClick(View v) {
        binding.calendar.scrollToNext();
    }

    private void initSelectedDay() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // A missing or non-positive requested time means "now"; the field is overwritten so later
        // reads see the same time.
        if (dayTime <= 0) {
            dayTime = System.currentTimeMillis();
        }
        calendar.setTimeInMillis(dayTime);
        long selectTime = DateFormatter.getDayStart(calendar.getTimeInMillis());
        // After scrolling the calendar to that day, both the markers for the shown dates and the
        // selected day's list are loaded explicitly.
        binding.calendar.scrollToCalendar(calendar.get(java.util.Calendar.YEAR),
                calendar.get(java.util.Calendar.MONTH) + 1, calendar.get(java.util.Calendar.DAY_OF_MONTH));
        loadTimetable(true, selectTime);
    }

    public final Observable<TimetableMergeData.DetailData> fetchDetailData(long time) {
        long startTime = DateFormatter.getDayStart(time);
        return ApiClient.getApi().getTimetableItemDetail(startTime)
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends TimetableMergeData.DetailData>>() {
                    @Override
                    public ObservableSource<? extends TimetableMergeData.DetailData> apply(Throwable e) throws Exception {
                        // 这个接口错也不告知用户了
                        TimetableMergeData.DetailData data = new TimetableMergeData.DetailData();
                        // The substitute wraps an empty TimetableDetailData, so mergeResults sees
                        // non-null data and passes its episodes on instead of the whole zip
                        // failing.
                        data.setData(new TimetableDetailData());
                        return Observable.just(data);
                    }
                });
    }

    /**
     * Error fallback for fetchListData: it emits a ListData holding an empty list, so the zip
     * still delivers and the calendar receives an empty marker map.
     */
    public static ObservableSource emptyTimetableList(Throwable e) throws Exception {
        TimetableMergeData.ListData data = new TimetableMergeData.ListData();
        data.setData(new ArrayList<>());
        return Observable.just(data);
    }

    public final Observable<TimetableMergeData.ListData> fetchListData() {
        List<Calendar> shownDates = binding.calendar.getCurrentMonthCalendars();
        long startTime = 0;
        long endTime = 0;
        // The range runs from the start of the first shown date to the end of the last one. With
        // no shown dates both bounds stay 0 and are sent as they are.
        if (CollectionUtils2.isNotEmpty(shownDates)) {
            int size = shownDates.size();
            startTime = DateFormatter.getDayStart(shownDates.get(0).getTimeInMillis());
            endTime = DateFormatter.getDayEnd(shownDates.get(size - 1).getTimeInMillis());
        }

        return ApiClient.getApi().listTimetableItems(startTime, endTime)
                .onErrorResumeNext(CalendarActivity::emptyTimetableList);
    }

    /**
     * Results are matched by type, not by position, so the order of tasks in loadTimetable doesn't
     * matter. A ListData sets listData, a DetailData with non-null data sets detailData, and
     * anything else is ignored. The flag is passed along so onSuccess knows whether the list was
     * requested, rather than testing listData for null.
     */
    public static TimetableMergeData mergeResults(boolean containTimetableList, Object[] results) throws Exception {
        TimetableMergeData mergedData = new TimetableMergeData();
        for (int i = 0; results != null && i < results.length; i++) {
            Object result = results[i];
            if (result instanceof TimetableMergeData.ListData) {
                mergedData.listData = (List<TimetableEpisode>) ((TimetableMergeData.ListData) result).getData();
            } else if (result instanceof TimetableMergeData.DetailData) {
                TimetableMergeData.DetailData detailData = (TimetableMergeData.DetailData) result;
                if (detailData.getData() != null) {
                    mergedData.detailData = ((TimetableDetailData) detailData.getData()).getEpisodes();
                }
            }
        }
        mergedData.containTimetableList = containTimetableList;
        return mergedData;
    }

    /**
     * Builds the task list from the two arguments. For example, a tap passes false plus a day
     * start, so only fetchDetailData runs. With false and -1 there are no sources, and RxJava's
     * zip completes without emitting, so onSuccess is not called.
     */
    public final void loadTimetable(boolean needListData, long selectedDay) {
        List<Observable<?>> tasks = new LinkedList<>();
        if (needListData) {
            tasks.add(fetchListData());
        }
        if (selectedDay != -1) {
            tasks.add(fetchDetailData(selectedDay));
        }
        Observable.zip(tasks, results -> mergeResults(needListData, results))
                .subscribe(new BaseApiObserver<TimetableMergeData>(this) {
                    @Override
                    public void onSuccess(@NonNull TimetableMergeData timetableMergeData) {
                        if (timetableMergeData.containTimetableList) {
                            applyListData(CalendarActivity.this, timetableMergeData.listData);
                        }
                        // This checks the captured argument, because the merged data carries no
                        // flag for the detail request.
                        if (selectedDay != -1) {
                            applyDetailData(CalendarActivity.this, timetableMergeData.detailData);
                        }
                    }
                });
    }

    public final void setUpListeners() {
        binding.calendar.setOnMonthChangeListener((year, month) -> updateTitle(year, month));

        binding.calendar.setOnCalendarSelectListener(new OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(com.vallenix.android.ui.haibin.calendarview.Calendar calendar, boolean isClick) {
                // A tap (isClick true) reloads only that day's episodes; any other selection also
                // reloads the markers for the shown dates.
                long selectedDay = DateFormatter.getDayStart(calendar.getTimeInMillis());
                reloadTimetable(CalendarActivity.this, !isClick, selectedDay);
                AnalyticsLogger.logEvent("切换日期");
            }
        });
        binding.calendar.getMonthViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                ViewGroup.LayoutParams params = binding.calendar.getMonthViewPager().getLayoutParams();
                // The pager's height is reapplied from the calendar's current height on every onPageScrolled
                // callback.
                params.height = binding.calendar.getHeight();
                binding.calendar.getMonthViewPager().setLayoutParams(params);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Logged on every scroll-state change, so a single swipe can log more than once.
                AnalyticsLogger.logEvent("翻页");
            }
        });
        // View.post defers the first selection so it runs on the UI thread after onCreate and this
        // setup have returned.
        binding.calendar.post(() -> initSelectedDay());
    }

    /**
     * Static relay used from the anonymous select listener; it forwards unchanged to
     * loadTimetable.
     */
    public static void reloadTimetable(CalendarActivity activityContext, boolean needListData, long selectedDay) {
        activityContext.loadTimetable(needListData, selectedDay);
    }

    public static void applyDetailData(CalendarActivity activityContext, List<ContentEpisode> timetableDetailEpisodes) {
        activityContext.updateEpisodeList(timetableDetailEpisodes);
    }

    public final void updateEpisodeList(List<ContentEpisode> timetableDetailEpisodes) {
        adapter.setData(timetableDetailEpisodes);
        // Exactly one of the empty placeholder and the list is visible, depending on whether the
        // episodes are empty.
        boolean isEmpty = CollectionUtils2.isEmpty(timetableDetailEpisodes);
        binding.emptyContainer.setVisibility(isEmpty? View.VISIBLE : View.GONE);
        binding.episodeList.setVisibility(isEmpty? View.GONE : View.VISIBLE);
    }

    public static void applyListData(CalendarActivity activityContext, List<TimetableEpisode> listData) {
        activityContext.updateSchemeDates(listData);
    }

    public final void updateSchemeDates(List<TimetableEpisode> listData) {
        Map<String, com.vallenix.android.ui.haibin.calendarview.Calendar> schemeDates = new HashMap<>();
        for (int i = 0; listData != null && i < listData.size(); i++) {
            TimetableEpisode episode = listData.get(i);
            com.vallenix.android.ui.haibin.calendarview.Calendar scheme = CalendarActivity.toCalendar(episode.getStartTime());
            // Entries are keyed by the Calendar's toString, so episodes that give the same key
            // share one entry, with the later one replacing the earlier. A null list gives an
            // empty map.
            schemeDates.put(scheme.toString(), scheme);
        }
        binding.calendar.setSchemeDate(schemeDates);
    }

    @Override
    public String getPageName() {
        return "coursecalendar";
    }

    public ContentAdapter createAdapter() {
        return new ContentAdapter();
    }
}
