/*
 * Shows hidden lectures grouped by course in a tabbed ViewPager. onCreate sets up the title bar
 * and loads the course list. On a non-empty result the courses are stored, the onCoursesLoaded
 * hook runs, and setupViewPager builds one HiddenLectureListFragment tab per displayed course and
 * wires up the tab layout. currentPrefix tracks the selected tab's course and is used for page,
 * tab and back-click logging. An empty or failed load hides the content group and shows a failure
 * text instead.
 */
package com.vallenix.android.ke.my.hidden;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.business.ke.utils.UiUtil;
import com.vallenix.android.ke.databinding.HiddenLectureListActivityBinding;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.CoursePagerAdapter;
import unnamed.LectureEventLogger;
import unnamed.ListUtils2;
import unnamed.MarkService;
import unnamed.StringUtils;

@Route({"/lecture/mine/hidden"})
public class HiddenLectureListActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @ViewBinding
    protected HiddenLectureListActivityBinding binding;
    protected List<LectureCourse> courses;
    private CoursePagerAdapter pagerAdapter;
    @RequestParam
    protected String prevPage;
    // Stays empty until setupViewPager runs, so a back click before the courses load logs nothing.
    private String currentPrefix;

    @Override
    public String getPageName() {
        return "hiddencourse.page";
    }

    public FragmentPagerItems.Creator createPagerItems() {
        FragmentPagerItems.Creator builder = FragmentPagerItems.with(this);
        // Tabs come from filterDisplayedCourses, the same filter onPageSelected uses, so a tab
        // position indexes the filtered list.
        for (LectureCourse course : LectureCourse.filterDisplayedCourses(courses)) {
            builder.add(course.getShortName(), HiddenLectureListFragment.class,
                    HiddenLectureListFragment.newArguments(course.getPrefix(), prevPage));
        }
        return builder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar5();
        loadCourses();
    }

    public void initTitleBar5() {
        binding.titleBar.setTitle("隐藏课程");
        binding.titleBar.setBarClickListener(new TitleBar.BarClickListener() {
            @Override
            public boolean onBackClick() {
                if (!StringUtils.isEmpty(currentPrefix)) {
                    LectureEventLogger.logClick(currentPrefix, LectureEventLogger.MODULE, prevPage, LectureEventLogger.PAGE);
                }
                // Returning the superclass result keeps the default back behaviour after the
                // optional log.
                return super.onBackClick();
            }
        });
    }

    public void loadCourses() {
        // Both observer paths dismiss this loading dialog before showing either content or the
        // error text.
        pageController.showDialog(LoadingDataDialog.class);
        MarkService.getInstance().listLectureCourses().subscribe(new BaseRspObserver<List<LectureCourse>>(this) {
            @Override
            public void onFailed(int code, Throwable cause) {
                super.onFailed(code, cause);
                pageController.dismissDialog(LoadingDataDialog.class);
                showLoadError();
            }

            @Override
            public void onSuccess(@NonNull List<LectureCourse> lectureCourses) {
                pageController.dismissDialog(LoadingDataDialog.class);
                if (CollectionUtils2.isEmpty(lectureCourses)) {
                    showLoadError();
                    return;
                }

                // courses is stored before the hook and setupViewPager run, because setupViewPager
                // and createPagerItems read it.
                HiddenLectureListActivity.this.courses = lectureCourses;
                onCoursesLoaded();
                setupViewPager();
            }
        });
    }

    // Empty hook that runs between storing the courses and building the pager.
    public void onCoursesLoaded() {
    }

    public void setupViewPager() {
        if (ListUtils2.isEmpty(courses)) {
            showLoadError();
            return;
        }
        List<LectureCourse> displayedCourses = LectureCourse.filterDisplayedCourses(courses);
        // If no course passes the display filter, the first course overall supplies the prefix, so
        // the initial page and tab logs still carry a course even though the pager then has no
        // tabs.
        currentPrefix = (displayedCourses.isEmpty() ? courses : displayedCourses).get(0).getPrefix();
        LectureEventLogger.logShow(currentPrefix, LectureEventLogger.MODULE, prevPage, LectureEventLogger.PAGE);
        LectureEventLogger.logShow(currentPrefix, LectureEventLogger.MODULE, prevPage, LectureEventLogger.TAB);
        binding.contentGroup.setVisibility(View.VISIBLE);
        // The pager items are built from the filtered courses; the listener added next drives the
        // per-tab logging in onPageSelected.
        pagerAdapter = new CoursePagerAdapter(getSupportFragmentManager(), createPagerItems().create());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(this);
        UiUtil.setupTabLayout(this, binding.tabLayout);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    public void showLoadError() {
        binding.contentGroup.setVisibility(View.GONE);
        binding.empty.setText("加载失败");
        binding.empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // position indexes the filtered list, matching how createPagerItems built the tabs.
        // Selecting a tab logs page and tab shows plus a tab click for the new course.
        currentPrefix = LectureCourse.filterDisplayedCourses(courses).get(position).getPrefix();
        LectureEventLogger.logShow(currentPrefix, LectureEventLogger.MODULE, prevPage, LectureEventLogger.PAGE);
        LectureEventLogger.logShow(currentPrefix, LectureEventLogger.MODULE, prevPage, LectureEventLogger.TAB);
        LectureEventLogger.logClick(currentPrefix, LectureEventLogger.MODULE, prevPage, LectureEventLogger.TAB);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
