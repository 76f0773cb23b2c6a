/*
 * Shows a tab per course, each page a GoodsFragment, above a sticky header whose alpha follows the
 * scroll position. Creating the view reports a page event, wires buttons and the scroll behaviour,
 * and loads the course list. A successful load picks the first course with a selected province,
 * builds the pager through showCourses and setupPager, and passes the location to every goods
 * page. Changing tabs rebuilds the multi-select exam type filter from selections kept per position
 * in pagerAdapter, and selecting tags writes them back there. Goods pages call back through
 * GoodsHost with their course nav, and only the current course's nav updates the area and member
 * entries; the adjust-course panel can reorder tabs, rebuild the pager and save the new order.
 */
package com.vallenix.android.ke.sale.home;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.business.ke.data.CourseNav;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.business.ke.data.Location;
import com.vallenix.android.business.ke.data.TopBar;
import com.vallenix.android.business.ke.utils.UiUtil;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.ke.databinding.LectureHomeFragmentBinding;
import com.vallenix.android.ke.sale.home.course.AdjustCourseListFragment;
import com.vallenix.android.ke.sale.home.location.LocationViewUtils;
import com.vallenix.android.ke.utils.ActivityUtil;
import com.vallenix.android.log.exposure.ViewExposureManager;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.tracker.view.ViewTracker;
import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccountManager;
import unnamed.ApiClient;
import unnamed.ClickLogger;
import unnamed.CollectionUtils2;
import unnamed.CoursePagerAdapter;
import unnamed.DensityUtils;
import unnamed.DrawableIds;
import unnamed.ExamTypeViewHolder;
import unnamed.GuidePresenter;
import unnamed.JsonUtils;
import unnamed.KeyValueStore;
import unnamed.ListUtils2;
import unnamed.LogTags;
import unnamed.LoginUtils;
import unnamed.MyCourseConfig;
import unnamed.PageEventReporter;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.StatsLogger;
import unnamed.StringIds;
import unnamed.TagItem;
import unnamed.TagSelector;
import unnamed.ViewIds6;
import io.reactivex.schedulers.Schedulers;

public class LectureHomeFragment extends BaseFragment implements GoodsFragment.GoodsHost {

    /**
     * If the hosting activity implements this and returns a non-null prefix, setupPager opens the
     * tab whose course has that prefix; otherwise the first tab opens.
     */
    public interface PrefixProvider {
        String getPrefix2();
    }

    @Override
    public String getPageName() {
        return "lecture";
    }

    public LectureHomeFragmentBinding binding;
    /**
     * Set only by showCourses after filtering, so its indexes match pager positions; the page
     * listener and the filter code index into it by position.
     */
    public List<LectureCourse> courses;
    public CoursePagerAdapter pagerAdapter;
    /**
     * Window y of the sticky header in its resting position, recorded by the scroll behaviour
     * while this is still 0.
     */
    public int stickyHeaderTop;
    public TagSelector<LectureCourse.TargetExamType> examTypeFilter;
    /**
     * True only when the header alpha has reached exactly 0; it is passed to the adjust-course
     * panel when it opens.
     */
    public boolean headerCollapsed = false;
    public AdjustCourseListFragment adjustCourseFragment;
    public LocationViewUtils locationViewUtils;
    /**
     * Comes from the first course with a selected province, or from the area selector.
     */
    public Location selectedLocation;
    /**
     * Cleared when the view is destroyed, so a pager in a newly created view gets its own listener
     * in setupPager.
     */
    private ViewPager.i pageChangeListener;

    @Override
    public Location getSelectedLocation() {
        return selectedLocation;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initViews and loadCourses, which both use it.
        binding = LectureHomeFragmentBinding.inflate(inflater, container, false);
        trackPageEvent("30001");
        initViews();
        loadCourses();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        pageChangeListener = null;
        // Reported with the id paired with the one sent from onCreateView.
        trackPageEvent("30002");
    }

    public final void initViews() {
        binding.myLectureEntryBtn.setOnClickListener(this::onMyCourseClick);
        binding.searchLectureBtn.setOnClickListener(this::onSearchClick);

        // The lite app version hides search.
        if (FbAppConfig.getInstance().isLiteVersion()) {
            binding.searchLectureBtn.setVisibility(View.GONE);
        }

        // 根据吸顶栏的位置调整顶部栏的透明度
        CoordinatorLayout.e layoutParams = (CoordinatorLayout.e) binding.viewPager.getLayoutParams();
        // On each call the header's current window top is compared with its resting top: at or
        // below it the header is fully shown, above it the alpha fades over one header height.
        layoutParams.o(new AppBarLayout.ScrollingViewBehavior() {
            @Override
            public boolean h(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
                int[] thisLocation = new int[2];
                View stickyHeaderView = parent.findViewById(ViewIds6.sticky_header);
                stickyHeaderView.getLocationInWindow(thisLocation);
                // The first call records the resting position; if that position really is 0 it is
                // recorded again on each call.
                if (stickyHeaderTop == 0) {
                    stickyHeaderTop = thisLocation[1];
                }
                int currentHeaderTop = thisLocation[1];
                if (currentHeaderTop >= stickyHeaderTop) {
                    expandHeader();
                } else {
                    // Example: resting top 300, current top 260 and header height 80 give dy -40
                    // and range -80, so collapseHeader sets alpha 1 - 0.5 = 0.5; at top 220 alpha
                    // reaches 0.
                    int range = stickyHeaderView.getHeight();
                    int dy = currentHeaderTop - stickyHeaderTop;
                    collapseHeader(dy, -range);
                }
                return super.h(parent, child, dependency);
            }
        });
        this.locationViewUtils = new LocationViewUtils(new GuidePresenter(getActivity()), binding.location);
        binding.emptyView.setOnClickListener(this::onRetryClick);
    }

    public void loadCourses() {
        // The progress dialog is dismissed on both success and failure.
        getDialogManager().showProgress(getActivity(), getString(StringIds.loading));
        ApiClient.getInstance().listCourses()
                .subscribe(new BaseRspObserver<List<LectureCourse>>(this) {

                    @Override
                    public void onFailed(int code, Throwable e) {
                        super.onFailed(code, e);
                        getDialogManager().dismissProgress();
                        showLoadError();
                    }

                    @Override
                    public void onSuccess(@NonNull List<LectureCourse> list) {
                        getDialogManager().dismissProgress();
                        // The first course with a province wins; if none has one, selectedLocation
                        // keeps its earlier value, which is null on the first load.
                        for (LectureCourse course : list) {
                            if (course.getSelectProvince() != null) {
                                selectedLocation = course.getSelectProvince();
                                break;
                            }
                        }
                        if (CollectionUtils2.isNotEmpty(list)) {
                            showCourses(list);
                        } else {
                            showLoadError();
                        }
                        // Called on the error path too; applyLocationToGoods returns at once while
                        // no pager has been built.
                        applyLocationToGoods(selectedLocation);
                    }
                });
    }

    public final void collapseHeader(int dy, int range) {
        // The result is clamped to 0..1, so scrolling past the header height keeps alpha at 0.
        float alpha = 1.0f - dy * 1.0f / range;
        if (alpha < 0) alpha = 0;
        if (alpha > 1.0f) alpha = 1.0f;
        binding.stickyHeader.setAlpha(alpha);

        // allCourseBtn is clickable only when fully collapsed here, and always when expanded;
        // partial fades leave it unclickable.
        boolean collapsed = alpha == 0;
        headerCollapsed = collapsed;
        binding.allCourseBtn.setClickable(collapsed);
        if (pagerAdapter != null) {
            pagerAdapter.setHeaderExpanded(false);
        }
    }

    public final void expandHeader() {
        headerCollapsed = false;
        binding.stickyHeader.setAlpha(1.0f);
        binding.allCourseBtn.setClickable(true);
        if (pagerAdapter != null) {
            pagerAdapter.setHeaderExpanded(true);
        }
    }

    public final void trackPageEvent(String eventId) {
        // The map is used twice: its first four entries are serialized into the source JSON, then
        // it is cleared and refilled with the timestamp, page id and event id, so the source keys
        // are not sent again as labels.
        Map<String, Object> labels = new HashMap<>();
        labels.put("fb_source", "bottom_nav_lectures");
        labels.put("lecture_id", "-1");
        labels.put("lecture_set_id", "-1");
        labels.put("course_id", "-1");
        String source = JsonUtils.toJson(labels);
        labels.clear();
        labels.put("ts", System.currentTimeMillis() + "");
        labels.put("page_id", "lecture_list");
        labels.put("event_id", eventId);
        PageEventReporter.init();
        PageEventReporter.report("", labels, source);
    }

    public void showCourses(List<LectureCourse> list) {
        // Filtering can remove every course, which is treated like a failed load.
        list = LectureCourse.filterDisplayedCourses(list);
        if (ListUtils2.isEmpty(list)) {
            showLoadError();
        } else {
            binding.tabContainer.setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
            // courses is assigned before setupPager because the initial filter update there reads
            // it.
            this.courses = list;
            setupPager(list);
            updateAdjustButton(list);
        }
    }

    public void showLoadError() {
        binding.tabContainer.setVisibility(View.GONE);
        binding.viewPager.setVisibility(View.GONE);
        binding.emptyView.setHint("加载课程失败", true);
        binding.emptyView.setVisibility(View.VISIBLE);
    }

    public void updateAdjustButton(List<LectureCourse> list) {
        // The adjust button appears only with at least five courses, e.g. four courses hide it.
        if (CollectionUtils2.isEmpty(list) || list.size() < 5) {
            binding.allCourseBtn.setVisibility(View.GONE);
        } else {
            binding.allCourseBtn.setVisibility(View.VISIBLE);
            binding.allCourseBtn.setOnClickListener(v -> showAdjustCourseList(list, v));
        }
    }

    public void setupPager(final List<LectureCourse> courseList) {
        // One GoodsFragment per course, titled with the course's short name; the whole pager is
        // rebuilt each time this runs, e.g. after reordering.
        final FragmentPagerItems.a pages = FragmentPagerItems.with(getContext());
        for (final LectureCourse course : courseList) {
            pages.b(course.getShortName(),
                    GoodsFragment.class,
                    GoodsFragment.newInstance(course, "lecture.card"));
        }
        this.pagerAdapter = new CoursePagerAdapter(getChildFragmentManager(), pages.c());
        binding.viewPager.setAdapter(pagerAdapter);
        UiUtil.setupTabLayout(getContext(), binding.tabLayout);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        pagerAdapter.m();
        // The listener is created and added only once per view, so rebuilding the pager does not
        // stack duplicate listeners.
        if (pageChangeListener == null) {
        pageChangeListener = new ViewPager.i() {
            @Override
            public void a(final int position) {
                final LectureCourse course = courses.get(position);
                Map<String, Object> props = new HashMap<>();
                props.put("course_id", course.getId());

                ViewTracker.getInstance()
                        .trackWithParams(binding.tabLayout, "lecture.courseselect", props);
                ClickLogger.logCourse(course, null);
                ClickLogger.logCoursePage(getActivity(), course.getPrefix());

                // The filter update is posted to the thread's looper, so it runs after this
                // callback returns.
                new Handler().post(() -> updateFilter(position));
            }

            @Override
            public void q(final int position, float positionOffset, int positionOffsetPixels) {
                // A zero pixel offset means the pager has settled on a page, so visible items are
                // checked for exposure then.
                if (positionOffsetPixels == 0) {
                    ViewExposureManager.of(binding.viewPager).check();
                }
            }

            @Override
            public void y(final int state) {
            }

            private void updateFilter(int position) {
                updateExamTypeFilter(position);
            }
        };
            binding.viewPager.c(pageChangeListener);
        }

        FragmentActivity activity = getActivity();
        // A prefix that matches no course gives -1, which falls back to the first tab.
        if (activity instanceof PrefixProvider && ((PrefixProvider) activity).getPrefix2() != null) {
            String prefix = ((PrefixProvider) activity).getPrefix2();
            int index = indexOfPrefix(prefix, courseList);
            binding.viewPager.setCurrentItem(index == -1 ? 0 : index);
        } else {
            binding.viewPager.setCurrentItem(0);
        }

        // The filter for the initial tab is set up here directly instead of waiting for the
        // listener.
        updateExamTypeFilter(binding.viewPager.getCurrentItem());
        // Logs the page of the first course in the list, which may differ from the tab just
        // opened.
        if (CollectionUtils2.isNotEmpty(courseList)) {
            final LectureCourse firstCourse = courseList.get(0);
            ClickLogger.logCoursePage(getActivity(), firstCourse.getPrefix());
        }
    }

    public final int indexOfPrefix(String prefix, List<LectureCourse> courseList) {
        for (int i = 0; i < courseList.size(); i++) {
            if (courseList.get(i).getPrefix().equals(prefix)) {
                return i;
            }
        }
        return -1;
    }

    public final void updateExamTypeFilter(int position) {
        // Out-of-range positions and an empty course list leave the filter untouched.
        if (CollectionUtils2.isEmpty(courses) || position >= courses.size() || position < 0) return;
        LectureCourse lectureCourse = courses.get(position);
        if (!ListUtils2.isEmpty(lectureCourse.getTargetExamTypes())) {
            binding.subTabLayout.setVisibility(View.VISIBLE);
            // Built once and reused for every tab: four columns, multi-select, with selections
            // reported to onExamTypeSelected.
            if (examTypeFilter == null) {
                examTypeFilter = new TagSelector.Builder<LectureCourse.TargetExamType>()
                        .container(binding.subTabLayout)
                        .columns(4)
                        .horizontalGap(DensityUtils.dp2px(9.5f))
                        .verticalGap(DensityUtils.dp2px(9.5f))
                        .multiSelect(true)
                        .onSelect(this::onExamTypeSelected)
                        .itemViewFactory(ExamTypeViewHolder::new)
                        .build();
            }
            List<TagItem<LectureCourse.TargetExamType>> records = new ArrayList<>();
            // Each tab's earlier choices are kept by pagerAdapter and restored by id, e.g. a
            // course with types 1, 2 and 3 and a stored choice of [2] shows only type 2 selected.
            List<LectureCourse.TargetExamType> selectedTargetExamTypes = pagerAdapter.getTargetExamTypes(position);
            for (LectureCourse.TargetExamType targetExamType : lectureCourse.getTargetExamTypes()) {
                TagItem<LectureCourse.TargetExamType> record = new TagItem<>();
                record.setData(targetExamType);

                boolean selected = false;
                if (!ListUtils2.isEmpty(selectedTargetExamTypes)) {
                    for (LectureCourse.TargetExamType e : selectedTargetExamTypes) {
                        if (targetExamType.getId() == e.getId()) {
                            selected = true;
                            break;
                        }
                    }
                }
                record.setSelected(selected);
                records.add(record);
            }
            examTypeFilter.setData(records);
        } else {
            binding.subTabLayout.setVisibility(View.GONE);
        }
    }

    private void onExamTypeSelected(TagItem<LectureCourse.TargetExamType> item, List<TagItem<LectureCourse.TargetExamType>> selectedList) {
        // An empty selection is stored as null for the current tab rather than as an empty list.
        if (!ListUtils2.isEmpty(selectedList)) {
            List<LectureCourse.TargetExamType> types = new ArrayList<>();
            for (TagItem<LectureCourse.TargetExamType> targetExamType : selectedList) {
                types.add(targetExamType.getData());
            }
            pagerAdapter.setTargetExamTypes(binding.viewPager.getCurrentItem(), types);
        } else {
            pagerAdapter.setTargetExamTypes(binding.viewPager.getCurrentItem(), null);
        }
    }

    public final LectureCourse currentCourse(List<LectureCourse> list) {
        // Returns null when the list is empty or the current page lies past its end.
        if (CollectionUtils2.isEmpty(list) || binding.viewPager.getCurrentItem() > list.size() - 1) {
            return null;
        } else {
            return list.get(binding.viewPager.getCurrentItem());
        }
    }

    public final String currentPrefix() {
        LectureCourse course = currentCourse(courses);
        // An empty prefix is logged when no course is current.
        return course == null ? "" : course.getPrefix();
    }

    private void onMyCourseClick(View v) {
        // Nothing is tracked or opened when LoginUtils.needLogin reports true.
        if (LoginUtils.needLogin(v.getContext())) {
            return;
        }
        StatsLogger.log(20010003L);
        ViewTracker.getInstance().track(binding.myLectureEntryBtn, "lecture.mycourse");
        ActivityUtil.toMyCourse(getActivity(), MyCourseConfig.DEFAULT);
        ClickLogger.logClick("我的课程", currentPrefix(), null);
    }

    private void onSearchClick(View v) {
        StatsLogger.log(20010002L);
        RouteRequest.Builder builder = new RouteRequest.Builder().path("/lecture/search");
        // Search receives the current course's prefix only when the current index is valid.
        if (CollectionUtils2.isNotEmpty(courses) && binding.viewPager.getCurrentItem() < courses.size()) {
            builder.param("initCoursePrefix", courses.get(binding.viewPager.getCurrentItem()).getPrefix());
        }
        Router.getInstance().open(getActivity(), builder.build());
        ViewTracker.getInstance().track(binding.searchLectureBtn, "lecture.coursesearch");
        ClickLogger.logClick("搜索", currentPrefix(), null);
    }

    private void showAdjustCourseList(final List<LectureCourse> list, final View v) {
        // Anonymous users are sent to login instead of seeing the panel.
        if (AccountManager.getInstance().isAnonymous()) {
            LoginUtils.toLogin(getPageActivity());
            return;
        }
        LectureCourse course = currentCourse(list);
        adjustCourseFragment = controller.showFragment(AdjustCourseListFragment.class, AdjustCourseListFragment.buildArguments(list, course, headerCollapsed));
        controller.sendEvent("home.tab.mask.on");
        // Runs when the panel closes; a scroll-driven change reorders the tabs, and in every case
        // the tab of the chosen course is then opened.
        adjustCourseFragment.setListener((newList, selectedCourse, fromScroll) -> {
            controller.removeFragment(AdjustCourseListFragment.class);
            controller.sendEvent("home.tab.mask.remove");
            if (fromScroll) {
                // The list is refilled in place because the button's click listener and the
                // courses field hold this same list, so later opens and page lookups see the new
                // order; the identity check keeps clear from emptying newList when both are the
                // same object.
                if (list != newList) {
                    list.clear();
                    list.addAll(newList);
                }
                setupPager(newList);
                saveCourseOrder(newList);
                ClickLogger.logClick( "调整course顺序", selectedCourse.getPrefix(), null);
            }
            // Finds the chosen course by id in the new order; if it is absent, the first tab
            // opens.
            int i;
            for (i = 0; i < newList.size(); i++) {
                if (newList.get(i).getId() == selectedCourse.getId()) {
                    break;
                }
            }
            if (i < newList.size()) {
                binding.viewPager.setCurrentItem(i);
            } else {
                binding.viewPager.setCurrentItem(0);
            }
        });
    }

    private void showAreaSelector(final LectureCourse course, final View v) {
        // Choosing a location updates the label, the stored location and the course's province,
        // then passes it to every goods page.
        locationViewUtils.loadLocations(getActivity(), courses, course, location -> {
            binding.location.setText(location.getShortName());
            selectedLocation = location;
            course.setSelectProvince(location);
            applyLocationToGoods(location);

            StatsLogger.logWithParam(20010009L, "course", course.getShortName());
            Map<String, Object> props = new HashMap<>();
            props.put("province_selected", location.getShortName());
            ViewTracker.getInstance().trackWithParams(binding.location, "lecture.areaselected", props);
            ClickLogger.logClick("地区切换", course.getPrefix(), null);
        });
        StatsLogger.logWithParam(20010008L, "course", course.getShortName());
        ViewTracker.getInstance().track(binding.location, "lecture.areaselect");
    }

    private void onVipClick(LectureCourse course, boolean hasNewContent, TopBar topBar, View v) {
        if (LoginUtils.needLogin(v.getContext())) {
            return;
        }
        StatsLogger.log(20010004L);

        ViewTracker.getInstance().track(binding.memberLectureBtn, "lecture.vip");
        ClickLogger.logClick("会员", course.getPrefix(), null);
        // hasNewContent was captured when the listener was bound, so the icon is reset to the
        // plain one on the first click after new content.
        if (hasNewContent) {
            binding.memberLectureBtn.setImageResource(DrawableIds.icon_member_lecture);
        }
        KeyValueStore.put("host.common.pref", "member.lecture.tip.showed", Boolean.TRUE);

        RouteRequest routeRequest = new RouteRequest.Builder().path(topBar.getJumpPath()).build();
        // The top bar's own path is tried first; if the router cannot open it, a path is built
        // from the course prefix and the top bar's course id, e.g. "/abc/member/lecture/5".
        boolean jumped = Router.getInstance().open(getActivity(), routeRequest);
        if (!jumped) {
            String coursePrefix = course.getPrefix();
            routeRequest = new RouteRequest.Builder().path(String.format("/%s/member/lecture/%s", coursePrefix, topBar.getCourseId())).build();
            Router.getInstance().open(getActivity(), routeRequest);
        }
    }

    public void updateAreaEntry(LectureCourse course) {
        // The area entry is shown only when the course has a province with a non-empty short name.
        if (course.getSelectProvince() != null && !TextUtils.isEmpty(course.getSelectProvince().getShortName())) {
            binding.location.setText(course.getSelectProvince().getShortName());
            StatsLogger.logWithParam(20010007L, "course", course.getShortName());
            binding.location.setVisibility(View.VISIBLE);
            View.OnClickListener listener = v1 -> showAreaSelector(course, v1);
            binding.location.setOnClickListener(listener);
            // The label and locationViewUtils share one listener, so both open the same selector
            // for this course.
            locationViewUtils.setOnClickListener(listener);

            LogTags.put("course", course.getPrefix());
            LogTags.put("province", course.getSelectProvince().getShortName());
        } else {
            binding.location.setText(null);
            binding.location.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCourseNavLoaded(CourseNav nav, int courseId) {
        final LectureCourse course = currentCourse(courses);

        // Navs from pages that are not the current tab are ignored.
        if (course == null || course.getId() != courseId) {
            return;
        }
        updateAreaEntry(course);

        // Only the first top bar is used; a missing list or a null first entry hides the member
        // button.
        if (nav == null || CollectionUtils2.isEmpty(nav.getTopBars())) {
            binding.memberLectureBtn.setVisibility(View.GONE);
        } else {
            TopBar topBar = nav.getTopBars().get(0);
            if (topBar == null) {
                binding.memberLectureBtn.setVisibility(View.GONE);
            } else {
                binding.memberLectureBtn.setVisibility(View.VISIBLE);
                updateVipEntry(course, topBar);
            }
        }
    }

    public final void updateVipEntry(@NonNull LectureCourse course, @NonNull TopBar topBar) {
        // With no stored version the default is -1, so any version of 0 or more counts as new.
        int contentVersion = KeyValueStore.get("host.common.pref", "member.lecture.content.version", -1);
        boolean hasNewContent = topBar.getCurrentVersion() > contentVersion;
        binding.memberLectureBtn.setImageResource(hasNewContent ? DrawableIds.icon_member_lecture_new_content : DrawableIds.icon_member_lecture);
        // The new version is stored at once, e.g. stored 2 and current 3 stores 3, so the next
        // bind shows the plain icon even if the button was never clicked.
        if (hasNewContent) {
            KeyValueStore.put("host.common.pref", "member.lecture.content.version", topBar.getCurrentVersion());
        }
        binding.memberLectureBtn.setOnClickListener(v1 -> onVipClick(course, hasNewContent, topBar, v1));
    }


    public final void saveCourseOrder(List<LectureCourse> courseList) {
        // Returning on an empty list keeps deleteCharAt from running on an empty builder.
        if (ListUtils2.isEmpty(courseList)) return;
        StringBuilder builder = new StringBuilder();
        for (LectureCourse course : courseList) {
            builder.append(course.getId());
            builder.append(",");
        }
        // Drops the trailing comma, e.g. ids 12, 5, 9 give "12,5,9".
        builder.deleteCharAt(builder.length() - 1);
        // The request's result is not observed.
        ApiClient.getInstance().updateCourseOrder(builder.toString())
                .subscribeOn(Schedulers.io()).subscribe();
    }

    private void onRetryClick(View v) {
        loadCourses();
    }

    public final void applyLocationToGoods(Location location) {
        if (pagerAdapter == null) return;
        // Only pages that are GoodsFragment instances receive the location.
        for (int i = 0; i < pagerAdapter.f(); i++) {
            Fragment fragment = pagerAdapter.z(i);
            if (fragment instanceof GoodsFragment) {
                ((GoodsFragment) fragment).selectProvince(location);
            }
        }
        if (CollectionUtils2.isNotEmpty(courses) && binding.viewPager.getCurrentItem() < courses.size()) {
            ClickLogger.logCourse(courses.get(binding.viewPager.getCurrentItem()), null);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After a configuration change only the current page is refreshed.
        if (pagerAdapter != null) {
            Fragment fragment = pagerAdapter.z(binding.viewPager.getCurrentItem());
            if (fragment instanceof GoodsFragment) {
                ((GoodsFragment) fragment).refresh();
            }
        }
    }
}
