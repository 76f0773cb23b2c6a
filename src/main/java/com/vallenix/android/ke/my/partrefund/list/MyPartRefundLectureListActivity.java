/*
 * Loads the user's lecture courses behind a loading dialog, then builds one
 * MyPartRefundLectureListFragment tab per displayed course, passing each tab the course prefix and
 * prevPage. Both a failed request and an empty list hide the content and show "加载失败". courses is
 * set only on success, just before setupViewPager reads it.
 */
package com.vallenix.android.ke.my.partrefund.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.business.ke.utils.UiUtil;
import com.vallenix.android.ke.databinding.MyPartRefundLectureListActivityBinding;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.CoursePagerAdapter;
import unnamed.MarkService;

/**
 * The user's partly refunded lectures, one tab per displayed course (opened from the my-lectures
 * home's part-refund entry).
 */
@Route({"/lecture/mine/part_refund"})
public class MyPartRefundLectureListActivity extends BaseActivity {

    @ViewBinding
    protected MyPartRefundLectureListActivityBinding binding;
    @RequestParam
    protected String prevPage;
    // Null until loadCourses succeeds. setupViewPager reads it, so it is called only after the
    // field is set.
    protected List<LectureCourse> courses;

    @Override
    public String getPageName() {
        return "partrefundcourse.page";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.setTitle("部分退费课程");
        loadCourses();
    }

    public void loadCourses() {
        // The dialog is dismissed on both the failure path and the success path.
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
                // An empty course list is treated as a load failure rather than shown as an empty
                // pager.
                if (CollectionUtils2.isEmpty(lectureCourses)) {
                    showLoadError();
                    return;
                }
                courses = lectureCourses;
                setupViewPager();
            }
        });
    }

    public void setupViewPager() {
        FragmentPagerItems.Creator builder = FragmentPagerItems.with(this);
        // Only courses that pass filterDisplayedCourses get a tab, so the tab count can be smaller
        // than the number of courses.
        for (LectureCourse course : LectureCourse.filterDisplayedCourses(courses)) {
            builder.add(course.getShortName(), MyPartRefundLectureListFragment.class,
                    MyPartRefundLectureListFragment.newArguments(course.getPrefix(), prevPage));
        }
        // Content becomes visible only here. showLoadError hides it again.
        binding.contentGroup.setVisibility(View.VISIBLE);
        binding.viewPager.setAdapter(new CoursePagerAdapter(getSupportFragmentManager(), builder.create()));
        // The tab layout is styled first and then linked to the pager, which takes its titles from
        // the course short names.
        UiUtil.setupTabLayout(this, binding.tabLayout);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // With one course there is nothing to switch between.
        binding.tabLayout.setVisibility(binding.viewPager.getAdapter().getCount() == 1 ? View.GONE : View.VISIBLE);
    }

    // Shared by the failure case and the empty-list case. It swaps the content for the empty view.
    public void showLoadError() {
        binding.contentGroup.setVisibility(View.GONE);
        binding.emptyView.setText("加载失败");
        binding.emptyView.setVisibility(View.VISIBLE);
    }
}
