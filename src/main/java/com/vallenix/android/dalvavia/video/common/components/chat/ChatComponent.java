/*
 * Puts a chat panel with a messages page and a mic page into one of two containers: a landscape
 * layout in liveContainer or a portrait layout in playbackContainer, chosen on each orientation
 * change. Each layout is inflated, paged and given tabs on its first show, then kept. Later
 * switches only reattach the shared message, ban-state and mic presenters to that layout's views.
 * tabIndex and filterOn carry the current page and the filter panel's state across switches, and
 * online counts go to whichever layouts exist. The component observes the lifecycle from
 * construction; on destroy it stops observing and empties both containers.
 */
package com.vallenix.android.dalvavia.video.common.components.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.module.video.live.common.components.chat.ChatMsgFilterView;
import com.vallenix.android.module.video.live.common.components.chat.ChatTabMsgCustomView;
import com.vallenix.android.module.video.live.common.components.chat.mic.MicBasePresenter;
import com.vallenix.android.module.video.live.common.components.chat.msg.MessageBanStatePresenter;
import com.vallenix.android.module.video.live.common.components.chat.msg.MessagePresenter;
import com.vallenix.android.module.video.live.common.components.onlineusercount.OnlineUserCountPresenter;
import com.vallenix.android.module.video.live.common.databinding.VideoChatMsgAndMicViewBinding;
import com.vallenix.android.module.video.live.common.databinding.VideoChatViewBinding;
import com.vallenix.android.truman.engine.BaseEngine;
import com.google.android.material.tabs.TabLayout;

import unnamed.BanStateChatMessageView;
import androidx.viewpager.widget.PagerAdapter;
import unnamed.ChatMessageView;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MessageFilterListener;
import unnamed.MicView;
import unnamed.OnlineUserCountListener;
import unnamed.OrientationListener;
import unnamed.OrientationUtils;
import unnamed.PlayPageInfoSupplier;
import unnamed.SelectableTabView;
import unnamed.StatisticsLogger;

/**
 * Gets onDestroy from the lifecycle and count updates from the online-count presenter, and is set
 * as messagePresenter's listener on every show.
 */
public class ChatComponent implements DefaultLifecycleObserver, MessageFilterListener, OrientationListener, OnlineUserCountListener {

    @NonNull
    public final  String courseId;

    @NonNull
    public final Episode episode;

    @NonNull
    public final PlayPageInfoSupplier courseInfo;

    @NonNull
    public final LifecycleOwner lifecycle;

    @NonNull
    public final MessagePresenter messagePresenter;

    @NonNull
    public final MessageBanStatePresenter banStatePresenter;

    @NonNull
    public final OnlineUserCountPresenter onlineCountPresenter;

    @NonNull
    public final MicBasePresenter micPresenter;

    @NonNull
    public final ViewGroup liveContainer;

    @NonNull
    public final ViewGroup playbackContainer;

    @NonNull
    public final MessageViewFactory presenterFactory;

    @NonNull
    public final MicViewFactory micFactory;

    /**
     * Pager page to restore on the next show (0 messages, 1 mic), updated while scrolling by
     * setupPager's listener.
     */
    public int tabIndex;

    /**
     * Whether the filter panel should be open when a layout is shown; onMsgTabClicked sets it when
     * opening the panel, and only setupFilter's onDismiss clears it.
     */
    public boolean filterOn;

    /**
     * True in landscape, which uses the live layout; false selects the playback layout.
     */
    public boolean isLive;

    /**
     * Both bindings and their views stay null until the first showLive or showPlayback, so
     * callbacks that can run earlier must check them.
     */
    @Nullable
    public VideoChatMsgAndMicViewBinding liveBinding;

    @Nullable
    public ChatMessageView livePresenter;

    @Nullable
    public MicView liveMicPresenter;

    @Nullable
    public VideoChatMsgAndMicViewBinding playbackBinding;

    @Nullable
    public ChatMessageView playbackPresenter;

    @Nullable
    public MicView playbackMicPresenter;

    public ChatComponent(
            @NonNull String courseId,
            @NonNull Episode episode,
            @NonNull BaseEngine engine,
            @NonNull PlayPageInfoSupplier courseInfo,
            @NonNull final LifecycleOwner lifecycle,
            @NonNull final MessagePresenter messagePresenter,
            @NonNull MicBasePresenter micPresenter,
            @NonNull ViewGroup liveContainer,
            @NonNull ViewGroup playbackContainer,
            @NonNull MessageViewFactory presenterFactory,
            @NonNull MicViewFactory micFactory) {
        // Observing starts before the remaining fields are set; onDestroy removes the observer.
        this.lifecycle = lifecycle;
        lifecycle.getLifecycle().addObserver(this);
        this.courseId = courseId;
        this.episode = episode;
        this.courseInfo = courseInfo;
        this.messagePresenter = messagePresenter;
        // The ban-state and online-count presenters are built here from the engine; the count
        // presenter reports back to onOnlineUserCountChanged.
        banStatePresenter = new MessageBanStatePresenter(lifecycle, engine);
        onlineCountPresenter = new OnlineUserCountPresenter(lifecycle, engine, this);
        this.micPresenter = micPresenter;
        this.liveContainer = liveContainer;
        this.playbackContainer = playbackContainer;
        this.presenterFactory = presenterFactory;
        this.micFactory = micFactory;
    }

    // 点击消息tab：在消息页时切换过滤面板，否则切回消息页
    private void onMsgTabClicked(final ViewPager pager,
                                 final ChatMsgFilterView filterView,
                                 final DalvaviaChatTabMsgCustomView msgTabCustomView, View v) {
        if (pager.getCurrentItem() == 0) {
            if (filterView.getVisibility() == View.GONE) {
                msgTabCustomView.setFilterExpanded(true);
                // Passes true when not in teacher-only mode; in DalvaviaChatMsgFilterView that shows
                // the tick on the "all" option.
                filterView.showFilter(!messagePresenter.isTeacherOnly());
                filterOn = true;
            } else {
                msgTabCustomView.setFilterExpanded(false);
                filterView.hideFilter();
            }
        } else {
            // From the mic page the message tab only navigates back and leaves the filter alone.
            pager.setCurrentItem(0);
        }
    }

    @Override
    public void onOnlineUserCountChanged(int nums) {
        if (liveBinding != null) {
            // Example: nums 0 hides the landscape count and nums 25 shows it with 25 before the
            // suffix; the text is set even while hidden.
            liveBinding.landOnlineUserCount.setVisibility(nums > 0 ? View.VISIBLE : View.GONE);
            liveBinding.landOnlineUserCount.setText(String.format("%s人在线", nums));
        }
        // Portrait shows the count inside its message tab; the checks skip the call when that tab
        // or its custom view is missing.
        if (playbackBinding != null
                && playbackBinding.tabLayout.getTabAt(0) != null
                && playbackBinding.tabLayout.getTabAt(0).getCustomView() instanceof ChatTabMsgCustomView) {
            ChatTabMsgCustomView tabMsgCustomView = (ChatTabMsgCustomView)
                    playbackBinding.tabLayout.getTabAt(0).getCustomView();
            tabMsgCustomView.setOnlineUserCount(nums);
        }
    }

    @Override
    public void onTeacherOnlyChanged(boolean isOwner) {
        // Cast unchecked: setupTabs installs a DalvaviaChatTabMsgCustomView at tab 0 in the same
        // block that assigns the binding.
        if (liveBinding != null) {
            ChatTabMsgCustomView tabCustomView = (ChatTabMsgCustomView)
                    liveBinding.tabLayout.getTabAt(0).getCustomView();
            tabCustomView.setTitle(tabLabel(isOwner));
        }

        if (playbackBinding != null) {
            ChatTabMsgCustomView tabCustomView = (ChatTabMsgCustomView)
                    playbackBinding.tabLayout.getTabAt(0).getCustomView();
            tabCustomView.setTitle(tabLabel(isOwner));
        }
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // Orientation alone decides which layout is shown; portrait picks playback.
        isLive = OrientationUtils.isLandscape(orientation);
        if (isLive) {
            showLive();
        } else {
            showPlayback();
        }
        // Replays the latest count, because a layout built just now missed any earlier reports.
        onOnlineUserCountChanged(onlineCountPresenter.getOnlineUserCount());
    }

    public void clearMessages() {
        if (messagePresenter != null) {
            messagePresenter.clear();
        }
    }

    /**
     * Message tab title: the first literal when isOwner is true, else the second; setupTabs passes
     * isTeacherOnly() so the title follows the filter.
     */
    public final String tabLabel(boolean isOwner) {
        return isOwner ? "老师" : "聊天";
    }

    /**
     * teacherAscend only sets the panel's landscape style; showLive passes true and showPlayback
     * passes false.
     */
    public final void setupFilter(boolean teacherAscend, ChatMsgFilterView filterView) {
        filterView.setLandscapeStyle(teacherAscend);
        filterView.setOnFilterListener(new ChatMsgFilterView.OnFilterListener() {
            @Override
            public void onTeacherSelected() {
                messagePresenter.showTeacherOnly();
                // Both choices log the same event name and differ only in the tag.
                StatisticsLogger.logEvent(
                        episode,
                        "fb_course_live_click",
                        "chat.teacher",
                        courseInfo);
            }

            @Override
            public void onAllSelected() {
                messagePresenter.showAll();
                StatisticsLogger.logEvent(
                        episode,
                        "fb_course_live_click",
                        "chat.all",
                        courseInfo);
            }

            @Override
            public void onDismiss() {
                // Clearing this stops the next show in either orientation from reopening the
                // panel.
                filterOn = false;
            }
        });
    }

    /**
     * Must run after setupPager, because setupWithViewPager rebuilds the tabs from the adapter and
     * would drop custom views set earlier. Index 0 gets the message tab, index 1 the mic tab, and
     * any other index is left as is.
     */
    public final void setupTabs(boolean showChat,
                   TabLayout tabLayout,
                   final ChatMsgFilterView filterView,
                   final ViewPager pager) {
        for (int index = 0; index < tabLayout.getTabCount(); index ++) {
            final TabLayout.Tab tab = tabLayout.getTabAt(index);
            if (tab == null) {
                continue;
            }
            // 聊天
            if (index == 0) {
                final DalvaviaChatTabMsgCustomView msgTabCustomView = new DalvaviaChatTabMsgCustomView(
                        tabLayout.getContext());
                // Clicks go to onMsgTabClicked, which toggles the filter when page 0 is already
                // shown.
                msgTabCustomView.setOnClickListener(v ->
                        onMsgTabClicked(pager, filterView, msgTabCustomView, v));
                msgTabCustomView.setLandscapeStyle(showChat);
                msgTabCustomView.setTitle(tabLabel(messagePresenter.isTeacherOnly()));
                // Layout params are read only after setCustomView has added the view to the tab;
                // the cast assumes that parent is a LinearLayout, and MATCH_PARENT makes the view
                // fill the tab's height.
                tab.setCustomView(msgTabCustomView);
                ((LinearLayout.LayoutParams) msgTabCustomView.getLayoutParams()).height =
                        LinearLayout.LayoutParams.MATCH_PARENT;
            } else if (index == 1) {
                DalvaviaChatTabMicCustomView micTabCustomView = new DalvaviaChatTabMicCustomView(tabLayout.getContext());
                micTabCustomView.setOnClickListener(v -> selectMicTab(pager, v));
                micTabCustomView.setLandscapeStyle(showChat);
                tab.setCustomView(micTabCustomView);
                ((LinearLayout.LayoutParams) micTabCustomView.getLayoutParams()).height =
                        LinearLayout.LayoutParams.MATCH_PARENT;
            }
        }

        // Keeps each custom view's selected look in step with TabLayout's selection; views that
        // are not SelectableTabView are ignored.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() instanceof SelectableTabView) {
                    ((SelectableTabView) tab.getCustomView()).setTabSelected(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() instanceof SelectableTabView) {
                    ((SelectableTabView) tab.getCustomView()).setTabSelected(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public static void selectMicTab(ViewPager pager, View view) {
        pager.setCurrentItem(1);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Empties both containers so no layout stays attached after the owner is destroyed; the
        // bindings themselves are not cleared.
        lifecycle.getLifecycle().removeObserver(this);
        liveContainer.removeAllViews();
        playbackContainer.removeAllViews();
    }

    public final void setupPager(TabLayout tabLayout,
                            ViewPager pager,
                            View chatView,
                            View micView) {
        // The two page views come from the factories once per layout and go to a fixed two-page
        // adapter.
        pager.setAdapter(new ChatPagerAdapter(chatView, micView));
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the leftmost visible page, so once a scroll settles tabIndex equals
                // the shown page, e.g. 1 after swiping to the mic page.
                tabIndex = position;
            }

            @Override
            public void onPageSelected(int position) {

            }
        });
        // Creates one tab per adapter page, here two, which setupTabs then decorates.
        tabLayout.setupWithViewPager(pager);
    }

    public void showLive() {
        if (liveBinding == null) {
            // The live chat layout is inflated straight into liveContainer, and the
            // message-and-mic binding is bound to the same root to reach its tab layout, pager and
            // filter panel.
            VideoChatViewBinding chatViewBinding = VideoChatViewBinding.inflate(
                    LayoutInflater.from(liveContainer.getContext()),
                    liveContainer,
                    true);
            liveBinding = VideoChatMsgAndMicViewBinding.bind(chatViewBinding.getRoot());
            livePresenter = (ChatMessageView) presenterFactory.create(true);
            // The live mic panel gets the landscape teacher container from the chat layout, while
            // playback passes null.
            liveMicPresenter = micFactory.create(
                    1,
                    true,
                    micPresenter,
                    chatViewBinding.videoLandTeacherContainer
            );
            setupPager(liveBinding.tabLayout,
                    liveBinding.msgAndMicViewPager,
                    livePresenter.getView(),
                    liveMicPresenter.getView());
            setupTabs(true,
                    liveBinding.tabLayout,
                    liveBinding.msgFilterView,
                    liveBinding.msgAndMicViewPager);
            setupFilter(true, liveBinding.msgFilterView);
        }
        // Runs on every show, not just the first, so the shared presenters move to this layout's
        // views.
        messagePresenter.setListener(this);
        messagePresenter.attachView(livePresenter);
        // Here ban state is attached only when the live view supports it; playback attaches it
        // unconditionally.
        if (livePresenter instanceof BanStateChatMessageView) {
            banStatePresenter.attachView(livePresenter);
        }
        micPresenter.attachMicView(liveMicPresenter);
        // Restores the page and filter panel state left by the other orientation.
        liveBinding.msgAndMicViewPager.setCurrentItem(tabIndex);

        if (filterOn) {
            liveBinding.msgFilterView.showFilter(!messagePresenter.isTeacherOnly());
        } else {
            liveBinding.msgFilterView.hideFilter();
        }
    }

    public void showPlayback() {
        if (playbackBinding == null) {
            // Inflated with playbackContainer as parent and kept for later switches.
            playbackBinding = VideoChatMsgAndMicViewBinding.inflate(
                    LayoutInflater.from(playbackContainer.getContext()),
                    playbackContainer
            );
            playbackPresenter = (ChatMessageView) presenterFactory.create(false);
            playbackMicPresenter = micFactory.create(
                    1,
                    false,
                    micPresenter,
                    null
            );
            setupPager(playbackBinding.tabLayout,
                    playbackBinding.msgAndMicViewPager,
                    playbackPresenter.getView(),
                    playbackMicPresenter.getView());
            setupTabs(false,
                    playbackBinding.tabLayout,
                    playbackBinding.msgFilterView,
                    playbackBinding.msgAndMicViewPager);
            setupFilter(false, playbackBinding.msgFilterView);
        }

        messagePresenter.setListener(this);
        messagePresenter.attachView(playbackPresenter);
        banStatePresenter.attachView(playbackPresenter);
        micPresenter.attachMicView(playbackMicPresenter);

        playbackBinding.msgAndMicViewPager.setCurrentItem(tabIndex);
        if (filterOn) {
            playbackBinding.msgFilterView.showFilter(!messagePresenter.isTeacherOnly());
        } else {
            playbackBinding.msgFilterView.hideFilter();
        }
    }

    /** Makes the chat's message list, for landscape (live) or portrait (playback). */
    public interface MessageViewFactory {
        ChatMessageView create(boolean live);
    }

    /** Makes the chat's mic panel, with the container of the teacher's tile in landscape. */
    public interface MicViewFactory {
        MicView create(int type, boolean live, MicBasePresenter micPresenter, @Nullable ViewGroup teacherContainer);
    }

    /**
     * Fixed two-page adapter: page 0 is firstView and page 1 is secondView. Each view is its own
     * page key, so isViewFromObject compares by identity. The same objects are reused whenever a
     * page is instantiated again, so they keep their state.
     */
    public static class ChatPagerAdapter extends PagerAdapter {

        public final View firstView;

        public final View secondView;

        public ChatPagerAdapter(View firstView, View secondView) {
            super();
            this.firstView = firstView;
            this.secondView = secondView;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View destView = position == 0 ? firstView : secondView;
            OrientationUtils.attachToParent(container, destView);
            return destView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view; the adapter still holds it for reuse.
            container.removeView((View) object);
        }
    }
}
