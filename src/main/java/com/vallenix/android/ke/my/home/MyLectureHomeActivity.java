/*
 * Shows the user's lecture courses as tabs, one fragment per displayed course. On create it sets
 * up the title bar and requests the course list. On success it stores the list and builds the
 * tabs, search, hidden and refund entries. On failure, or an empty list, it shows an error text
 * instead. kePrefix starts as the route path variable, is reset to the first displayed course when
 * content is shown, and changes with each selected tab. Every log call uses it. Hidden-page
 * results refresh all course fragments, and fragments call setRefundEntranceVisible to show or
 * hide the refund entry.
 */
package com.vallenix.android.ke.my.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.business.ke.utils.UiUtil;
import com.vallenix.android.ke.databinding.MyLectureHomeActivityBinding;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.List;

import unnamed.AppStrings;
import unnamed.CollectionUtils2;
import unnamed.GuidePresenter;
import unnamed.LectureLogger;
import unnamed.ListUtils2;
import unnamed.MarkService;
import unnamed.PagerItemsAdapter;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.StringUtils;

@Route({"/lecture/mine", "/{kePrefix}/lecture/mine"})
public class MyLectureHomeActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @PathVariable
    protected String kePrefix;
    @RequestParam
    protected String prevPage;
    @ViewBinding
    protected MyLectureHomeActivityBinding binding;
    public GuidePresenter pageHelper;
    // Full course list from the server. It is null until loading succeeds, and both
    // buildPagerItems and onPageSelected filter it the same way, so tab positions line up with the
    // filtered list.
    public List<LectureCourse> courses;
    // Request code for the hidden-lectures page. onActivityResult matches it to refresh every
    // course fragment.
    public final int requestCode = 100;
    public PagerItemsAdapter pagerAdapter;

    // Hook run after courses is assigned and before showCourses. It does nothing here.
    public void onCoursesLoaded() {

    }

    // Adds one tab per course kept by filterDisplayedCourses, in the filtered order. Each fragment
    // gets its course prefix and this activity's prevPage.
    public FragmentPagerItems.Creator buildPagerItems() {
        FragmentPagerItems.Creator builder = FragmentPagerItems.with(this);
        for(LectureCourse c : LectureCourse.filterDisplayedCourses(courses)) {
            builder.add(c.getShortName(), MyLectureHomeFragment.class, MyLectureHomeFragment.createArguments(c.getPrefix(), prevPage));
        }
        return builder;
    }

    public void setupTitleBar() {
        binding.titleBar.setTitle(getString(AppStrings.user_center_lecture_mine));
        binding.titleBar.setListener(new TitleBar.TitleBarListener() {
            @Override
            public boolean onBackClick() {
                // kePrefix may be empty before any course is loaded, because the "/lecture/mine"
                // route has no path variable. In that case the back click is not logged.
                if (!StringUtils.isEmpty(kePrefix)) {
                    LectureLogger.logClick(kePrefix, LectureLogger.PAGE_MY_COURSE, prevPage, LectureLogger.ELEMENT_BACK);
                }
                return TitleBar.TitleBarListener.super.onBackClick();
            }
        });
    }

    public void loadCourses() {
        // The loading dialog is dismissed on both success and failure.
        pageController.show(LoadingDataDialog.class);
        MarkService.getInstance().listLectureCourses().subscribe(new BaseRspObserver<List<LectureCourse>>(this) {
            @Override
            public void onFailed(int i, Throwable th) {
                super.onFailed(i, th);
                pageController.dismiss(LoadingDataDialog.class);
                showLoadError();
            }

            @Override
            public void onSuccess(@NonNull List<LectureCourse> data) {
                pageController.dismiss(LoadingDataDialog.class);

                // An empty successful list is treated like a failure. courses is left unchanged
                // and the error text is shown.
                if (CollectionUtils2.isEmpty(data)) {
                    showLoadError();
                    return;
                }

                courses = data;
                onCoursesLoaded();
                showCourses();
            }
        });
    }

    public void showCourses() {
        if (ListUtils2.isEmpty(courses)) {
            showLoadError();
            return;
        }

        List<LectureCourse> displayedCourses = LectureCourse.filterDisplayedCourses(courses);
        // Uses the first displayed course. If the filter removes every course, it falls back to
        // the first course in the full list, which is non-empty here because of the check above.
        // Example: courses [A(hidden), B] with only B displayed gives B's prefix.
        kePrefix = (displayedCourses.isEmpty() ? courses : displayedCourses).get(0).getPrefix();
        LectureLogger.logShow(kePrefix, LectureLogger.PAGE_MY_COURSE, prevPage, LectureLogger.ELEMENT_BACK);
        LectureLogger.logShow(kePrefix, LectureLogger.PAGE_MY_COURSE, prevPage, LectureLogger.ELEMENT_SEARCH);
        LectureLogger.logShow(kePrefix, LectureLogger.PAGE_MY_COURSE, prevPage, LectureLogger.ELEMENT_HIDDEN);
        LectureLogger.logShow(kePrefix, LectureLogger.PAGE_MY_COURSE, prevPage, LectureLogger.ELEMENT_TAB);

        binding.partRefundLecturesEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRefundPage();
                if (!StringUtils.isEmpty(kePrefix)) {
                    LectureLogger.logClick(kePrefix, LectureLogger.PAGE_MY_COURSE, prevPage, LectureLogger.ELEMENT_PART_REFUND);
                }
            }
        });
        binding.hiddenLecturesEntry.setOnClickListener(v -> onHiddenClicked(v));
        binding.searchLecturesEntry.setOnClickListener(view -> {
            onSearchClicked(view);
        });
        binding.contentGroup.setVisibility(View.VISIBLE);

        // Tabs are built only once the courses are known. The tab strip is hidden when there is a
        // single page.
        pagerAdapter = new PagerItemsAdapter(getSupportFragmentManager(), buildPagerItems().create());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(this);
        UiUtil.setupTabLayout(this, binding.tabLayout);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setVisibility(pagerAdapter.getCount() == 1 ? View.GONE : View.VISIBLE);

        pageHelper = new GuidePresenter(this);
    }

    // Called by course fragments when they become visible or load their header data, so the entry
    // reflects the currently visible course.
    public synchronized void setRefundEntranceVisible(boolean visible) {
        binding.partRefundLecturesEntry.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // Hides all content, including the tabs, and shows the failure text in the empty view.
    public void showLoadError() {
        binding.contentGroup.setVisibility(View.GONE);
        binding.empty.setText("加载失败");
        binding.empty.setVisibility(View.VISIBLE);
    }

    // Opened with requestCode so onActivityResult can refresh the lists after lectures are
    // unhidden. The refund and search pages are opened without a request code, so they trigger no
    // refresh.
    public void openHiddenPage() {
        Router.getInstance().open(getActivity2(),
                new RouteRequest.Builder()
                        .uri("/lecture/mine/hidden")
                        .addParam("prevPage", LectureLogger.PAGE_MY_COURSE)
                        .requestCode(this.requestCode)
                        .build());
    }

    public void openRefundPage() {
        Router.getInstance().open(getActivity2(),
                new RouteRequest.Builder()
                        .uri("/lecture/mine/part_refund")
                        .addParam("prevPage", LectureLogger.PAGE_MY_COURSE)
                        .build());
    }

    public void openSearchPage() {
        Router.getInstance().open(getActivity2(),
                new RouteRequest.Builder()
                        .uri("/lecture/mine/search")
                        .build());
    }

    private void onHiddenClicked(View v) {
        openHiddenPage();
        if (!StringUtils.isEmpty(kePrefix)) {
            LectureLogger.logClick(kePrefix, LectureLogger.PAGE_MY_COURSE, prevPage, LectureLogger.ELEMENT_HIDDEN);
        }
    }

    private void onSearchClicked(View view) {
        openSearchPage();

        if (!StringUtils.isEmpty(this.kePrefix)) {
            LectureLogger.logClick(kePrefix, LectureLogger.PAGE_MY_COURSE, prevPage, LectureLogger.ELEMENT_SEARCH);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Refreshes every attached MyLectureHomeFragment, not only the selected one, since any
        // course list may have changed.
        if (requestCode == this.requestCode) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (!ListUtils2.isEmpty(fragments)) {
                for (Fragment fragment: fragments) {
                    if (fragment instanceof MyLectureHomeFragment) {
                        ((MyLectureHomeFragment) fragment).refresh();
                    }
                }
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    // Resets kePrefix to the selected course and logs the same exposure set as showCourses, plus a
    // tab click.
    @Override
    public void onPageSelected(int position) {
        // The position indexes the displayed (filtered) courses list and sets the prefix used for
        // all later logging.
        kePrefix = LectureCourse.filterDisplayedCourses(courses).get(position).getPrefix();
        LectureLogger.logShow(kePrefix, LectureLogger.PAGE_MY_COURSE, prevPage, LectureLogger.ELEMENT_BACK);
        LectureLogger.logShow(kePrefix, LectureLogger.PAGE_MY_COURSE, prevPage, LectureLogger.ELEMENT_SEARCH);
        LectureLogger.logShow(kePrefix, LectureLogger.PAGE_MY_COURSE, prevPage, LectureLogger.ELEMENT_HIDDEN);
        LectureLogger.logShow(kePrefix, LectureLogger.PAGE_MY_COURSE, prevPage, LectureLogger.ELEMENT_TAB);

        LectureLogger.logClick(kePrefix, LectureLogger.PAGE_MY_COURSE, prevPage, LectureLogger.ELEMENT_TAB);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    // Name this activity reports to the base activity.
    @Override
    public String getPageName() {
        return "mycourse.page";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setupTitleBar runs before loadCourses, so back clicks are handled while the list is
        // still loading.
        super.onCreate(savedInstanceState);

        setupTitleBar();
        loadCourses();
    }
}
