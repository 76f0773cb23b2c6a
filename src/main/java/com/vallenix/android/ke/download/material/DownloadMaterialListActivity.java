/*
 * Screen with one tab per lecture course, each tab showing a DownloadMaterialListFragment for that
 * course's prefix. A title-bar button toggles edit mode on the visible tab. pagerAdapter and
 * currentPosition are inherited fields shared by the title-bar callback, the tab listener and
 * getCurrentFragment. currentPosition must follow the selected tab, or edits reach the wrong page.
 * updateEditButton keeps the button's label, enabled state and color in step with the current
 * fragment's item count and edit mode.
 */
package com.vallenix.android.ke.download.material;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.business.ke.common.download.BaseDownloadActivity;
import com.vallenix.android.business.ke.common.download.BaseDownloadFragment;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.business.ke.utils.UiUtil;
import com.vallenix.android.ke.databinding.ActivityDownloadMaterialListBinding;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.vallenix.android.viewbinding.ViewBinding;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import unnamed.Analytics;
import unnamed.ColorResIds;
import unnamed.PagerItemsAdapter;
import unnamed.StringIds;

@Route("/download/material")
public class DownloadMaterialListActivity extends BaseDownloadActivity {

    @ViewBinding
    ActivityDownloadMaterialListBinding binding;


    @Override
    public void setupViews() {
        UiUtil.setupTabLayout(this, binding.tabLayout);

        // 标题
        binding.titleBar.setTitle(StringIds.material_title);

        binding.titleBar.setRightText(getString(StringIds.edit));
        binding.titleBar.setListener(new TitleBar.Callback() {
            @Override
            public void onRightClick() {
                // 编辑按钮操作
                DownloadMaterialListFragment fragment = (DownloadMaterialListFragment)
                        pagerAdapter.getPage(currentPosition);
                if (fragment != null) {
                    // Edit mode is flipped first, so the label that updateEditButton sets reflects
                    // the new state.
                    fragment.setEditMode(!fragment.isEditMode()); // 编辑按钮状态切换
                    Analytics.builder().put("download_type", "handouts.download")
                            .put("ke_course", fragment.getCourseName())
                            .put("element_content", "edit")
                            .logEvent("fb_savedownload_page_click");
                }
                updateEditButton();
            }
        });

        FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
        // Tabs follow the order of courses, and each fragment receives arguments built from its
        // own course prefix.
        for (LectureCourse course : courses) {
            creator.add(course.getShortName(), DownloadMaterialListFragment.class, createFragmentArgs(course));
        }
        pagerAdapter = new PagerItemsAdapter(getSupportFragmentManager(), creator.create());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
                // currentPosition still holds the previous tab at this point, so edit mode is
                // turned off on the page being left before the position moves to the new tab.
                Fragment fragment = pagerAdapter.getPage(currentPosition);
                if (fragment instanceof DownloadMaterialListFragment) {
                    ((DownloadMaterialListFragment) fragment).setEditMode(false);
                }
                currentPosition = tab.getPosition();
                updateEditButton();
            }
            @Override
            public void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {}
            @Override
            public void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {}
        });
    }

    @Override
    public void updateEditButton() {
        DownloadMaterialListFragment fragment = getCurrentFragment();
        // With no page yet, the button shows the default label and is disabled.
        if (fragment == null) {
            binding.titleBar.setRightText(getString(StringIds.edit));
            binding.titleBar.setRightEnabled(false);
            binding.titleBar.setRightTextColor(ColorResIds.fb_hint);
            return;
        }
        if (fragment.getItemCount() == 0) {
            binding.titleBar.setRightText(getString(StringIds.edit));
            binding.titleBar.setRightEnabled(false);
            binding.titleBar.setRightTextColor(ColorResIds.fb_hint);
            // An empty list cannot stay in edit mode, for example after every file has been
            // deleted, so edit mode is switched off here.
            if (fragment.isEditMode()) fragment.setEditMode(false);
        }
        else {
            binding.titleBar.setRightEnabled(true);
            // The label reads complete while editing and edit otherwise.
            binding.titleBar.setRightText(getString(fragment.isEditMode() ? StringIds.complete : StringIds.edit));
            binding.titleBar.setRightTextColor(ColorResIds.fb_carbon_gray);
        }
    }

    public final DownloadMaterialListFragment getCurrentFragment() {
        if (pagerAdapter == null) return null;
        // Returns null before the pager adapter exists or when the page has not been created. The
        // cast holds because setupViews adds only DownloadMaterialListFragment pages.
        return (DownloadMaterialListFragment) pagerAdapter.getPage(currentPosition);
    }

    public Bundle createFragmentArgs(LectureCourse course) {
        return BaseDownloadFragment.createArguments(course.getPrefix());
    }
}
