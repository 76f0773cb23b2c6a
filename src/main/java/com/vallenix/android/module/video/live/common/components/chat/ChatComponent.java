/*
 * Runs a live-video chat panel that has two layouts: a landscape one (the primary fields) and a
 * portrait one (the secondary fields). Each layout holds a two-page pager, with messages on page 0
 * and mic on page 1, plus custom tabs and a message filter panel. onModeChanged picks a layout and
 * inflates it once, on first use. Every later switch rebinds the shared message, ban-state and mic
 * presenters to that layout's components. The pager page and whether the filter is open live in
 * fields, so they carry across switches and are reapplied after each rebind. Online count and
 * tab-title updates arrive through listener callbacks and are written to whichever bindings exist.
 */
package com.vallenix.android.module.video.live.common.components.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.module.video.live.common.components.chat.mic.MicBasePresenter;
import com.vallenix.android.module.video.live.common.components.chat.msg.MessageBanStatePresenter;
import com.vallenix.android.module.video.live.common.components.chat.msg.MessagePresenter;
import com.vallenix.android.module.video.live.common.components.onlineusercount.OnlineUserCountPresenter;
import com.vallenix.android.module.video.live.common.databinding.VideoChatMsgAndMicViewBinding;
import com.vallenix.android.module.video.live.common.databinding.VideoChatViewBinding;
import com.google.android.material.tabs.TabLayout;

import unnamed.BanStateAware;
import unnamed.MicComponent;
import unnamed.ModeChangeListener;
import unnamed.MsgComponent;
import unnamed.MsgViewComponent;
import unnamed.OnlineUserCountListener;
import unnamed.OrientationListener;
import unnamed.OrientationUtils;
import unnamed.PlayPageInfoSupplier;
import unnamed.StatisticsLogger;
import unnamed.StringUtils;
import unnamed.TabCustomView;
import unnamed.bw3;
import unnamed.lb5;
import androidx.lifecycle.DefaultLifecycleObserver;

public class ChatComponent implements DefaultLifecycleObserver, OrientationListener, OnlineUserCountListener,
        ModeChangeListener {
    public bw3 lifecycleOwner;
    public String courseType;
    public Episode episode;

    public MsgComponentFactory presenterFactory;
    public MicComponentFactory micFactory;
    public MessagePresenter messagePresenter;
    public MessageBanStatePresenter banStatePresenter;
    public OnlineUserCountPresenter onlineCountPresenter;
    public MicBasePresenter micPresenter;
    public ViewGroup primaryContainer;
    public ViewGroup secondaryContainer;
    public VideoChatMsgAndMicViewBinding primaryBinding;
    public VideoChatMsgAndMicViewBinding secondaryBinding;
    public MsgViewComponent primaryMsgComponent;
    public MsgViewComponent secondaryMsgComponent;
    public MicComponent primaryMicComponent;
    public MicComponent secondaryMicComponent;
    /**
     * True while the landscape (primary) layout is the one shown. It is set from the mode in
     * onModeChanged.
     */
    public boolean primaryMode;
    /**
     * Whether the filter panel should be open. It is kept outside both layouts so a mode switch
     * can reopen or hide the panel on the newly shown layout.
     */
    public boolean filterExpanded;
    /**
     * Last pager position seen while scrolling. The layout that is switched to starts on this
     * page.
     */
    public int currentPage;
    public PlayPageInfoSupplier statsParams;

    /**
     * Replaces the default tabs with custom views: index 0 gets the message tab and index 1 gets
     * the mic tab. Other indices are left as they are. Must run after setupPager, because
     * setupWithViewPager rebuilds the tabs from the pager and would discard these custom views.
     */
    public final void setupTabs(boolean isLandMode, TabLayout tabLayout, ChatMsgFilterView filterView, ViewPager pager) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // The message tab's title follows the presenter's current filter, so the tab reads
                // "老师" when only teacher messages are shown and "聊天" otherwise.
                if (i == 0) {
                    ChatTabMsgCustomView tabView = new ChatTabMsgCustomView(tabLayout.getContext());
                    tabView.setOnClickListener(view -> onMsgTabClick(pager, filterView, tabView, view));
                    tabView.applyLayoutMode(isLandMode);
                    tabView.setTitle(getTabTitle(messagePresenter.isTeacherOnly()));
                    tab.setCustomView(tabView);
                    // 确保Tab的高度占满页面
                    ((LinearLayout.LayoutParams) tabView.getLayoutParams()).height = LinearLayout.LayoutParams.MATCH_PARENT;
                } else if (i == 1) {
                    ChatTabMicCustomView tabView = new ChatTabMicCustomView(tabLayout.getContext());
                    tabView.setOnClickListener(view -> onMicTabClick(pager, view));
                    tabView.applyCompactLayout(isLandMode);
                    tab.setCustomView(tabView);
                    // 确保Tab的高度占满页面
                    ((LinearLayout.LayoutParams) tabView.getLayoutParams()).height = LinearLayout.LayoutParams.MATCH_PARENT;
                }
            }
        }
        // Keeps each custom tab's selected look in step with the TabLayout selection. Any tab
        // whose view is not a TabCustomView is ignored.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() instanceof TabCustomView) {
                    ((TabCustomView) tab.getCustomView()).setTabSelected(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() instanceof TabCustomView) {
                    ((TabCustomView) tab.getCustomView()).setTabSelected(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Installs a fixed two-page adapter over the given views and links the tabs to the pager.
     * setupTabs must come afterwards for the custom tab views to stick.
     */
    public final void setupPager(TabLayout tabLayout, ViewPager pager, View msgView, View micView) {
        pager.setAdapter(new ChatPagerAdapter(msgView, micView));
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Records the page on every scroll callback rather than on selection, so
                // currentPage holds the latest position even mid-swipe.
                currentPage = position;
            }

            @Override
            public void onPageSelected(int position) {
            }
        });
        tabLayout.setupWithViewPager(pager);
    }

    /**
     * Tapping the message tab while already on page 0 toggles the filter panel and its arrow. On
     * the mic page the same tap only switches back to messages. Closing here does not clear
     * filterExpanded; the filter's close callback in bindFilterView does that.
     */
    private void onMsgTabClick(ViewPager pager, ChatMsgFilterView filterView,
                               ChatTabMsgCustomView customView, View view) {
        if (pager.getCurrentItem() == 0) {
            if (filterView.getVisibility() == View.GONE) {
                customView.setArrowCollapsed(true);
                // The argument is true when all messages are shown (not teacher-only), so the
                // panel opens with the current choice highlighted.
                filterView.setFilterSelection(!messagePresenter.isTeacherOnly());
                filterExpanded = true;
            } else {
                customView.setArrowCollapsed(false);
                filterView.hide();
            }
        } else {
            pager.setCurrentItem(0);
        }
    }

    /**
     * Static because it only moves the pager to page 1. The clicked view is not used.
     */
    public static void onMicTabClick(ViewPager pager, View view) {
        pager.setCurrentItem(1);
    }

    /**
     * Connects filter choices to the message presenter and logs each choice as a click event
     * together with the episode and page parameters.
     */
    public final void bindFilterView(boolean isLandMode, ChatMsgFilterView filterView) {
        filterView.setCompactMode(isLandMode);
        filterView.setOnFilterListener(new ChatMsgFilterView.FilterListener() {
            @Override
            public void onTeacherSelected() {
                messagePresenter.showTeacherMessages();
                logFilterEvent("chat.teacher");
            }

            @Override
            public void onAllSelected() {
                messagePresenter.showAllMessages();
                logFilterEvent("chat.all");
            }

            @Override
            public void onFilterClosed() {
                // The only place filterExpanded becomes false, so any path that closes the panel
                // must reach this callback for the state to survive a layout switch.
                filterExpanded = false;
            }

            private void logFilterEvent(String className) {
                StatisticsLogger.logEvent(episode, "fb_course_live_click", className,
                        statsParams);
            }
        });
    }

    /**
     * Writes the count into both layouts that exist. The landscape layout shows a "N人在线" label,
     * for example 35 gives "35人在线", and the label is hidden when the count is 0 or less. The
     * portrait message tab gets the number as well.
     */
    @Override
    public void setOnlineCount(int count) {
        // For the "shjn" course type the count is forced to 0, which hides the landscape label.
        if (StringUtils.equals(courseType, "shjn")) {
            count = 0;
        }
        if (primaryBinding != null) {
            primaryBinding.landOnlineUserCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            primaryBinding.landOnlineUserCount.setText(String.format("%s人在线", count));
        }

        // The portrait tab may not exist yet or may lack the custom view, so every link in the
        // chain is checked before the cast.
        if (secondaryBinding != null && secondaryBinding.tabLayout.getTabAt(0) != null &&
                secondaryBinding.tabLayout.getTabAt(0).getCustomView() instanceof ChatTabMsgCustomView) {
            ((ChatTabMsgCustomView) secondaryBinding.tabLayout.getTabAt(0)
                    .getCustomView()).setUnreadCount(count);
        }
    }

    public final String getTabTitle(boolean teacherOnly) {
        return teacherOnly ? "老师" : "聊天";
    }

    /**
     * Refreshes the message-tab title in every inflated layout, so the layout that is not shown is
     * already correct when it next appears.
     */
    @Override
    public void updateTabTitles(boolean teacherOnly) {
        if (primaryBinding != null) {
            ChatTabMsgCustomView tabMsgView = (ChatTabMsgCustomView) primaryBinding.tabLayout.getTabAt(0).getCustomView();
            tabMsgView.setTitle(getTabTitle(teacherOnly));
        }
        if (secondaryBinding != null) {
            ChatTabMsgCustomView tabMsgView = (ChatTabMsgCustomView) secondaryBinding.tabLayout.getTabAt(0).getCustomView();
            tabMsgView.setTitle(getTabTitle(teacherOnly));
        }
    }

    /**
     * Landscape shows the primary layout and anything else shows the secondary one. The count is
     * then re-pushed so the newly shown layout reflects the presenter's latest value, not whatever
     * it held when last hidden.
     */
    @Override
    public void onModeChanged(int mode) {
        primaryMode = OrientationUtils.isLandscape(mode);
        if (primaryMode) {
            showPrimaryLayout();
        } else {
            showSecondaryLayout();
        }
        setOnlineCount(onlineCountPresenter.getOnlineCount());
    }

    public void showPrimaryLayout() {
        // Inflates and wires the landscape layout once. Its mic component gets the teacher
        // container from this layout, while the portrait one gets null.
        if (primaryBinding == null) {
            VideoChatViewBinding viewBinding = VideoChatViewBinding
                    .inflate(LayoutInflater.from(primaryContainer.getContext()), primaryContainer, true);
            primaryBinding = VideoChatMsgAndMicViewBinding.bind(viewBinding.getRoot());
            primaryMsgComponent = (MsgViewComponent) presenterFactory.createMsgComponent(true);
            primaryMicComponent = micFactory.createMicComponent(1, true, micPresenter,
                    viewBinding.videoLandTeacherContainer);
            setupPager(primaryBinding.tabLayout, primaryBinding.msgAndMicViewPager, primaryMsgComponent.getView(),
                    primaryMicComponent.getView());
            setupTabs(true, primaryBinding.tabLayout, primaryBinding.msgFilterView,
                    primaryBinding.msgAndMicViewPager);
            bindFilterView(true, primaryBinding.msgFilterView);
        }

        // Binding runs on every call because the presenters are shared with the portrait layout
        // and would otherwise keep feeding whichever layout was bound last.
        messagePresenter.register(this);
        messagePresenter.setComponent(primaryMsgComponent);
        // Ban state is attached only when the message component supports it.
        if (primaryMsgComponent instanceof BanStateAware) {
            banStatePresenter.attach(primaryMsgComponent);
        }
        micPresenter.bindMicView(primaryMicComponent);
        // Restores the page and the filter state saved from the other layout. It comes after the
        // presenters are bound, so the filter reads the current teacher-only flag.
        primaryBinding.msgAndMicViewPager.setCurrentItem(currentPage);
        if (filterExpanded) {
            primaryBinding.msgFilterView.setFilterSelection(!messagePresenter.isTeacherOnly());
        } else {
            primaryBinding.msgFilterView.hide();
        }
    }

    /**
     * Portrait counterpart of showPrimaryLayout. It inflates once into secondaryContainer, then
     * rebinds the shared presenters and restores the page and filter state on every call.
     */
    public void showSecondaryLayout() {
        if (secondaryBinding == null) {
            secondaryBinding = VideoChatMsgAndMicViewBinding
                    .inflateInto(LayoutInflater.from(secondaryContainer.getContext()), secondaryContainer);
            secondaryMsgComponent = (MsgViewComponent) presenterFactory.createMsgComponent(false);
            secondaryMicComponent = micFactory.createMicComponent(1, false, micPresenter,
                    null);
            setupPager(secondaryBinding.tabLayout, secondaryBinding.msgAndMicViewPager,
                    secondaryMsgComponent.getView(), secondaryMicComponent.getView());
            setupTabs(false, secondaryBinding.tabLayout, secondaryBinding.msgFilterView,
                    secondaryBinding.msgAndMicViewPager);
            bindFilterView(false, secondaryBinding.msgFilterView);
        }

        messagePresenter.register(this);
        messagePresenter.setComponent(secondaryMsgComponent);
        banStatePresenter.attach(secondaryMsgComponent);
        micPresenter.bindMicView(secondaryMicComponent);
        secondaryBinding.msgAndMicViewPager.setCurrentItem(currentPage);
        if (filterExpanded) {
            secondaryBinding.msgFilterView.setFilterSelection(!messagePresenter.isTeacherOnly());
        } else {
            secondaryBinding.msgFilterView.hide();
        }
    }

    /**
     * Empties both host containers so neither layout's views stay attached after the owner is
     * destroyed.
     */
    @Override
    public void onDestroy(@NonNull bw3 owner) {
        lifecycleOwner.getLifecycle().d(this);
        primaryContainer.removeAllViews();
        secondaryContainer.removeAllViews();
    }

    /**
     * Fixed two-page adapter that reuses the same two views rather than creating pages. k returns
     * msgView for position 0 and micView for any other position, after adding it to the container;
     * c removes it again. l matches by identity because k returns the view itself as the page key.
     */
    public static class ChatPagerAdapter extends lb5 {
        public final View msgView;
        public final View micView;

        public ChatPagerAdapter(View msgView, View micView) {
            this.msgView = msgView;
            this.micView = micView;
        }

        @Override
        public boolean l(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object k(@NonNull ViewGroup container, int position) {
            View view = (position == 0) ? msgView : micView;
            OrientationUtils.addViewSafely(container, view);
            return view;
        }

        @Override
        public void c(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int f() {
            // Always two pages: messages and mic.
            return 2;
        }
    }

    /**
     * Supplies the message component for one layout. ChatComponent passes true for landscape and
     * casts the result to MsgViewComponent.
     */
    public interface MsgComponentFactory  {
        MsgComponent createMsgComponent(boolean fullscreen);
    }

    /**
     * Supplies the mic component for one layout. ChatComponent always passes type 1, and passes a
     * teacher container only for landscape (null for portrait).
     */
    public interface MicComponentFactory {
        MicComponent createMicComponent(int type, boolean fullscreen, MicBasePresenter micPresenter,
                                        ViewGroup micAudioContainer);
    }
}
