/*
 * Shows a card of today's classes split into time periods: a horizontal row of period tabs above a
 * vertical list of the chosen period's episodes, or an empty view when there are none. loadData
 * fetches the data, and showEpisodes fills the tabs and picks a period. After short delays it
 * scrolls to that tab and clicks it. The click reaches onTabSelected through the tab adapter's
 * listener, and onTabSelected loads the period's episodes into the episode adapter. selectedIndex
 * is static, so the chosen period is shared by all card instances and kept across reloads while it
 * still fits the period count.
 */
package com.ralmedor.health.ke.today.card;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.vallenix.android.business.ke.data.ContentEpisode;
import com.vallenix.android.business.ke.data.ContentEpisodePeriod;
import com.vallenix.android.business.ke.data.UserTodayEpisode;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.ke.utils.ActivityUtil;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.DimenUtils;
import unnamed.Analytics;
import unnamed.LayoutIds;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ListUtils2;
import unnamed.MarkService;
import unnamed.Routes;
import unnamed.StatsLogger;
import unnamed.ViewIds;
import unnamed.ViewIds4;

/**
 * 我的上课 Card
 *
 */
public class MyEpisodeTodayCard {

    public RecyclerView tabRecycler;
    public RecyclerView episodeRecycler;
    public View emptyView;
    public ViewGroup rootView;
    public LinearLayoutManager layoutManager;
    public PeriodTabAdapter tabAdapter;
    /**
     * Set by showEpisodes. onTabSelected indexes into it, so a tab must not be selected before
     * data has arrived.
     */
    public List<ContentEpisodePeriod> periods;
    public MyEpisodeTodayAdapter episodeAdapter;
    /**
     * -1 means no period has been chosen yet. showEpisodes replaces any out-of-range value with
     * the period for the current time.
     */
    public static int selectedIndex = -1;
    public View titleContainer;
    public LifecycleOwner lifecycleOwner;


    public MyEpisodeTodayCard(@NonNull ViewGroup root, LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        Context context = root.getContext();
        // attachToRoot is true, so inflate returns root itself, and the lookups below search all
        // of root.
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(LayoutIds.card_my_episode_today, root, true);
        titleContainer = rootView.findViewById(ViewIds.title_container);
        tabRecycler = rootView.findViewById(ViewIds4.tab_container);
        episodeRecycler = rootView.findViewById(ViewIds4.episode_list);
        emptyView = rootView.findViewById(ViewIds4.empty_episodes_container);
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        tabRecycler.setLayoutManager(layoutManager);
        // Snap helpers make a fling in each list settle with one item centered.
        LinearSnapHelper period = new LinearSnapHelper();
        period.attachToRecyclerView(tabRecycler);
        tabAdapter = new PeriodTabAdapter();
        tabAdapter .setListener(this::onTabSelected);
        tabRecycler.setAdapter(tabAdapter);
        episodeRecycler.setLayoutManager(new LinearLayoutManager(context));
        episodeRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row, the footer included, gets 15 dp more top space on top of whatever the
                // base call set.
                outRect.top += DimenUtils.dp(15);
            }
        });
        LinearSnapHelper card = new LinearSnapHelper();
        card.attachToRecyclerView(episodeRecycler);

        // One adapter lives for the whole card, and a tab change only swaps its list.
        episodeAdapter = new MyEpisodeTodayAdapter();
        episodeRecycler.setAdapter(episodeAdapter);
        //添加生命周期监听
        lifecycleOwner.getLifecycle().addObserver(episodeAdapter);
    }

    private void onTabSelected(int position) {
        // 判断是否需要滚动
        int targetPosition = position;
        // With 5 tabs and selectedIndex 1, choosing 3 scrolls to 4 so the next tab shows, while
        // choosing 4 stays at 4 because it is the last tab. Going back from 1 to 0 stays at 0, and
        // re-choosing the current tab scrolls to itself.
        if (position > selectedIndex) {
            // 用户选择的 Tab 在后面，需要向右滚动
            if (position < tabAdapter.getItemCount() - 1) {
                targetPosition = position + 1; // 滚动一位
            }
        } else if (position < selectedIndex) {
            // 用户选择的 Tab 在前面，需要向左滚动
            if (position > 0) {
                targetPosition = position - 1; // 滚动一位
            }
        }
        tabRecycler.smoothScrollToPosition(targetPosition);

        // Stored before the list loads, so the next showEpisodes can reuse it.
        selectedIndex = position;

        updateEpisodeList(periods.get(position).getEpisodes());

    }

    private void onMoreClick(View v) {
        // The logged event depends on whether any periods loaded. Both paths open the all-courses
        // page.
        if (ListUtils2.isEmpty(periods)) {
            StatsLogger.logEvent(40010503L);
        } else {
            StatsLogger.logEvent(40010502L);
        }
        openAllCourses();
        Analytics.getInstance()
                .addParam("action_name","点击我的全部课程")
                .logEvent("jkx_personal_click");
    }

    private void clickSelectedTab() {
        // A simulated click runs the same path as a user tap: listener, episode list and
        // highlight. If no view comes back for the index, the selection handler runs directly.
        View firstVisibleItem = layoutManager.findViewByPosition(selectedIndex);
        if (firstVisibleItem != null) {
            firstVisibleItem.performClick();
        } else {
            onTabSelected(selectedIndex);
        }
    }

    /**
     * 参考给出的 periodStarts 列表，选取当前时间的时段。 规则如下：
     * 1. 如果当前时间 <= periodStarts.get(0)，选择时段1
     * 2. 如果当前时间 >= periodStarts.get(n)，选择最后一个时段
     * 3. 其他情况：
     *    3.1. 如果当前时间 > periodStarts.get(i) 且 <= periodStarts.get(i+1)，时段 i 有直播中或未开课的课，且 [i+1] 无直播，则选择时段 i
     *    3.2. 否则选择时段 i + 1
     */
    public final int findCurrentPeriodIndex(List<ContentEpisodePeriod> episodePeriods, List<Long> periodStarts) {
        // Needs at least one start, and showEpisodes calls it only then. With starts at 9:00,
        // 14:00 and 19:00 and a time of 15:00, the loop stops at i = 1. Period 1 is chosen only if
        // it has a status 1 or 0 class and period 2 has no status 1 class; otherwise period 2 is
        // chosen.
        long currentTime = System.currentTimeMillis();
        // 默认选择第一个时段
        int selectedIndex = 0;
        // 如果当前时间小于等于第一个时段的开始时间，直接返回第一个索引
        if (currentTime <= periodStarts.get(0)) {
            return Math.min(selectedIndex, periodStarts.size() - 1);
        }

        // 如果当前时间大于等于最后一个时段的开始时间，直接返回最后一个索引
        if (currentTime >= periodStarts.get(periodStarts.size() - 1)) {
            selectedIndex = periodStarts.size() - 1;
            return Math.min(selectedIndex, periodStarts.size() - 1);
        }

        // 遍历所有时段，找到当前时间的合适索引
        for (int i = 0; i < periodStarts.size() - 1; ++i) {
            // 当前时间在两个时段之间
            if (currentTime > periodStarts.get(i) && currentTime <= periodStarts.get(i + 1)) {
                // 检查下一个时段是否有直播
                boolean isNextPeriodLive = hasEpisodeWithStatus(episodePeriods.get(i + 1).getEpisodes(), 1);
                //当前时段有正在直播或未开课的课
                boolean hasLively = hasEpisodeWithStatus(episodePeriods.get(i).getEpisodes(), 1)
                        || hasEpisodeWithStatus(episodePeriods.get(i).getEpisodes(), 0);
                if (hasLively
                        && !isNextPeriodLive) {

                    selectedIndex = i;  // 当前时段有课且下一个无直播时，选中当前时段
                }else {
                    selectedIndex = i + 1;  // 否则选中下一个时段
                }
                break;
            }
        }
        return Math.min(selectedIndex, periodStarts.size() - 1); // 确保索引不超出范围
    }

    // 判断是否有指定播放状态的课
    public final boolean hasEpisodeWithStatus(List<ContentEpisode> episodes, int playStatus) {
        // Each entry must carry an episode. The loop returns at the first match and gives false
        // for an empty list.
        for (ContentEpisode episode : episodes) {
            if (episode.getEpisode().getPlayStatus() == playStatus) {
                return true;
            }
        }
        return false;
    }


    public void loadData() {
        // On success the whole card is redrawn from the response through showEpisodes.
        MarkService
                .getInstance()
                .getUserTodayEpisode()
                .subscribe(new BaseRspObserver<UserTodayEpisode>() {
                    @Override
                    public void onSuccess(@NonNull UserTodayEpisode userTodayEpisode) {
                        showEpisodes(userTodayEpisode);
                    }
                });
    }

    public void showEpisodes(UserTodayEpisode userTodayEpisode) {
        periods = userTodayEpisode.getUserEpisodes();
        // The title shows and opens all courses whether or not any periods came back.
        titleContainer.setVisibility(View.VISIBLE);
        titleContainer.setOnClickListener(
                v -> {
                    onMoreClick(v);
                }
        );

        // With no periods, only the empty view shows and one event is logged. Otherwise both lists
        // show and another event is logged.
        if (ListUtils2.isEmpty(periods)) {
            StatsLogger.logEvent(40010501L);
            tabRecycler.setVisibility(View.GONE);
            episodeRecycler.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            StatsLogger.logEvent(40010500L);
            tabRecycler.setVisibility(View.VISIBLE);
            episodeRecycler.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            List<Long> periodStarts = new ArrayList<>();
            for (ContentEpisodePeriod period : periods) {
                periodStarts.add(period.getStartTime());
            }
            updateTabs(periodStarts);

            // 安全检查 selectedIndex
            if (selectedIndex < 0 || selectedIndex >= periodStarts.size()) {
                // A kept index is reused while it is still in range. A kept 3 with only 2 periods
                // falls back to the time-based choice.
                selectedIndex = findCurrentPeriodIndex(periods, periodStarts);//选取当前时间合适的时段
            }
            // Tab 项延迟点击选中，并展开对应列表
            new Handler().postDelayed(this::scrollTabToSelected, 200);
            // Posting lets the tab list lay out first, since findViewByPosition finds only
            // laid-out views. clickSelectedTab still calls onTabSelected if the view is missing.
            new Handler().postDelayed(this::clickSelectedTab, 300);
        }


    }

    public final void updateEpisodeList(List<ContentEpisode> episodes) {
        // setEpisodes resets the collapsed state for the new list but leaves the notify to its
        // caller, which happens here.
        episodeAdapter.setEpisodes(episodes);
        episodeAdapter.notifyDataSetChanged();
    }

    public final void updateTabs(List<Long> periodStarts) {
        tabAdapter.setPeriodStarts(periodStarts);
        // The new starts only appear after this notify.
        tabAdapter.notifyDataSetChanged();
    }

    public final void openAllCourses() {
        ActivityUtil.launch(
                AppRuntime.getInstance().getCurrentActivity(),
                Routes.ALL_COURSES
        );
    }


    private void scrollTabToSelected() {
        // Brings the chosen tab into view before clickSelectedTab runs.
        tabRecycler.smoothScrollToPosition(selectedIndex);
    }
}
