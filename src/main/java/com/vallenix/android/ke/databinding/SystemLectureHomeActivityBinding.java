/*
 * Binds the lecture home screen layout, whose root is a ConstraintLayout, to 25 final fields.
 * These cover the app bar, title bar, tabs, pager, item list, filter and notice views. bind is the
 * single place where views are resolved: it checks twenty-four children by id in a fixed order and
 * wraps the latest episode bubble in its own binding. Only after that does it cast the root and
 * build the object. Any absent child stops the process with an exception naming that child's
 * resource name, and the inflate methods only produce the root and pass it to bind.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.ke.my.detail.filter.TagFilterView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

/**
 * Every field is final and set once in the constructor. bind calls the constructor only after each
 * required lookup has returned a non-null view, which is what backs the NonNull annotations.
 */
public final class SystemLectureHomeActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView calendar;

  @NonNull
  public final TabLayout courseTabLayout;

  @NonNull
  public final ImageView download;

  @NonNull
  public final FrameLayout downloadSelectContainer;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final RecyclerView homeItemList;

  @NonNull
  public final ConstraintLayout homeTitleBar;

  /**
   * Holds a nested binding object rather than a raw view, so the bubble's inner views are reached
   * through that binding.
   */
  @NonNull
  public final MyLectureDetailLatestEpisodeBubbleBinding latestEpisodeBubble;

  @NonNull
  public final ImageView notice;

  @NonNull
  public final ShadowFrameLayout noticeBackHomeBg;

  @NonNull
  public final ImageView noticeRedDot;

  @NonNull
  public final ImageView selectArrow;

  @NonNull
  public final TextView selectLecture;

  /**
   * A ConstraintLayout Group is a helper that controls the visibility of the views it references
   * rather than being drawn itself.
   */
  @NonNull
  public final Group selectLectureArea;

  @NonNull
  public final ImageView tabBack;

  @NonNull
  public final ShadowConstraintLayout tabLayoutBg;

  @NonNull
  public final TagFilterView tagFilterView;

  @NonNull
  public final ImageView title;

  @NonNull
  public final ConstraintLayout titleView;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View topBg;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView viewScan;

  /**
   * Parameters come in the same order bind finds the views. Many share a type, such as the
   * ImageViews, so swapping two arguments would still compile but bind the wrong views.
   */
  public SystemLectureHomeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView back, @NonNull ImageView calendar,
      @NonNull TabLayout courseTabLayout, @NonNull ImageView download,
      @NonNull FrameLayout downloadSelectContainer, @NonNull ImageView filter,
      @NonNull RecyclerView homeItemList, @NonNull ConstraintLayout homeTitleBar,
      @NonNull MyLectureDetailLatestEpisodeBubbleBinding latestEpisodeBubble,
      @NonNull ImageView notice, @NonNull ShadowFrameLayout noticeBackHomeBg,
      @NonNull ImageView noticeRedDot, @NonNull ImageView selectArrow,
      @NonNull TextView selectLecture, @NonNull Group selectLectureArea,
      @NonNull ImageView tabBack, @NonNull ShadowConstraintLayout tabLayoutBg,
      @NonNull TagFilterView tagFilterView, @NonNull ImageView title,
      @NonNull ConstraintLayout titleView, @NonNull View topBg, @NonNull ViewPager2 viewPager,
      @NonNull ImageView viewScan) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.calendar = calendar;
    this.courseTabLayout = courseTabLayout;
    this.download = download;
    this.downloadSelectContainer = downloadSelectContainer;
    this.filter = filter;
    this.homeItemList = homeItemList;
    this.homeTitleBar = homeTitleBar;
    this.latestEpisodeBubble = latestEpisodeBubble;
    this.notice = notice;
    this.noticeBackHomeBg = noticeBackHomeBg;
    this.noticeRedDot = noticeRedDot;
    this.selectArrow = selectArrow;
    this.selectLecture = selectLecture;
    this.selectLectureArea = selectLectureArea;
    this.tabBack = tabBack;
    this.tabLayoutBg = tabLayoutBg;
    this.tagFilterView = tagFilterView;
    this.title = title;
    this.titleView = titleView;
    this.topBg = topBg;
    this.viewPager = viewPager;
    this.viewScan = viewScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemLectureHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemLectureHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the new root, not the parent, and bind always
    // gets the layout root. Attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(LayoutIds5.system_lecture_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemLectureHomeActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves the id of the first missing child for
    // the message after the block. Children later in this order are not checked once one is
    // missing.
    missingId: {
      id = ViewIds6.appbar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds6.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = ViewIds6.calendar;
      ImageView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = ViewIds6.course_tab_layout;
      TabLayout courseTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseTabLayout == null) {
        break missingId;
      }

      id = ViewIds6.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = ViewIds6.download_select_container;
      FrameLayout downloadSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadSelectContainer == null) {
        break missingId;
      }

      id = ViewIds6.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = ViewIds6.home_item_list;
      RecyclerView homeItemList = ViewBindings.findChildViewById(rootView, id);
      if (homeItemList == null) {
        break missingId;
      }

      id = ViewIds6.home_title_bar;
      ConstraintLayout homeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleBar == null) {
        break missingId;
      }

      id = ViewIds6.latest_episode_bubble;
      // Found as a plain View because its own children are bound separately by
      // MyLectureDetailLatestEpisodeBubbleBinding, not by this class.
      View latestEpisodeBubble = ViewBindings.findChildViewById(rootView, id);
      if (latestEpisodeBubble == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining siblings
      // are checked. id still holds latest_episode_bubble until the next lookup overwrites it.
      MyLectureDetailLatestEpisodeBubbleBinding binding_latestEpisodeBubble = MyLectureDetailLatestEpisodeBubbleBinding.bind(latestEpisodeBubble);

      id = ViewIds6.notice;
      ImageView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = ViewIds6.notice_back_home_bg;
      ShadowFrameLayout noticeBackHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (noticeBackHomeBg == null) {
        break missingId;
      }

      id = ViewIds6.notice_red_dot;
      ImageView noticeRedDot = ViewBindings.findChildViewById(rootView, id);
      if (noticeRedDot == null) {
        break missingId;
      }

      id = ViewIds6.select_arrow;
      ImageView selectArrow = ViewBindings.findChildViewById(rootView, id);
      if (selectArrow == null) {
        break missingId;
      }

      id = ViewIds6.select_lecture;
      TextView selectLecture = ViewBindings.findChildViewById(rootView, id);
      if (selectLecture == null) {
        break missingId;
      }

      id = ViewIds6.select_lecture_area;
      // The Group is looked up by id like any other child, so it must exist in the layout or bind
      // fails.
      Group selectLectureArea = ViewBindings.findChildViewById(rootView, id);
      if (selectLectureArea == null) {
        break missingId;
      }

      id = ViewIds6.tab_back;
      ImageView tabBack = ViewBindings.findChildViewById(rootView, id);
      if (tabBack == null) {
        break missingId;
      }

      id = ViewIds6.tab_layout_bg;
      ShadowConstraintLayout tabLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutBg == null) {
        break missingId;
      }

      id = ViewIds6.tag_filter_view;
      TagFilterView tagFilterView = ViewBindings.findChildViewById(rootView, id);
      if (tagFilterView == null) {
        break missingId;
      }

      id = ViewIds6.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds6.title_view;
      ConstraintLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds6.top_bg;
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = ViewIds6.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = ViewIds6.viewScan;
      ImageView viewScan = ViewBindings.findChildViewById(rootView, id);
      if (viewScan == null) {
        break missingId;
      }

      // The tenth argument is binding_latestEpisodeBubble, the nested binding, not the raw bubble
      // view. The root cast requires the layout root to be a ConstraintLayout.
      return new SystemLectureHomeActivityBinding((ConstraintLayout) rootView, appBarLayout, back,
          calendar, courseTabLayout, download, downloadSelectContainer, filter, homeItemList,
          homeTitleBar, binding_latestEpisodeBubble, notice, noticeBackHomeBg, noticeRedDot,
          selectArrow, selectLecture, selectLectureArea, tabBack, tabLayoutBg, tagFilterView, title,
          titleView, topBg, viewPager, viewScan);
    }
    // getResourceName converts the numeric id into its package:type/entry form, so the message
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
