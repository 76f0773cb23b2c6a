/*
 * Builds one tab per lecture course, each hosting a DownloadNoteListFragment, and keeps the title
 * bar's right button in step with the visible tab. The right button toggles edit mode on the
 * current page and logs a click event. Switching tabs clears edit mode on the page being left
 * before currentPosition moves to the new tab. updateEditButton derives the button's label,
 * enabled state and colour from that page. The inherited pagerAdapter and currentPosition are
 * shared by every callback here, and getCurrentFragment returns null until setupViews has created
 * the adapter.
 */
package com.vallenix.android.ke.download.note;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.business.ke.common.download.BaseDownloadActivity;
import com.vallenix.android.business.ke.common.download.BaseDownloadFragment;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.ke.databinding.ActivityDownloadMaterialListBinding;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.vallenix.android.viewbinding.ViewBinding;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import unnamed.Analytics;
import unnamed.ColorResIds;
import unnamed.StringIds;
import unnamed.PagerItemsAdapter;

@Route("/download/note")
public class DownloadNoteListActivity extends BaseDownloadActivity {
    @ViewBinding
    ActivityDownloadMaterialListBinding binding;

    @Override
    public void setupViews() {
        binding.titleBar.setTitle(StringIds.download_note_title);
        binding.titleBar.setRightText(getString(StringIds.edit));
        binding.titleBar.setCallback(new TitleBar.Callback() {
            @Override
            public void onRightClick() {
                // The page at currentPosition can be null if the pager has not created it yet,
                // hence the check before toggling.
                DownloadNoteListFragment f = (DownloadNoteListFragment) pagerAdapter.getPage(currentPosition);
                if (f != null) {
                    f.setEditMode(!f.isEditMode());
                    Analytics.builder().put("download_type", "note.download")
                            .put("ke_course", f.getCourseName())
                            .put("element_content", "edit")
                            .logEvent("fb_savedownload_page_click");
                }
                // Runs even when no page exists, so the button still ends up disabled and greyed
                // in that case.
                updateEditButton();
            }
        });

        FragmentPagerItems.Creator builder = FragmentPagerItems.with(this);
        for (LectureCourse course : courses) {
            // Each course becomes one tab titled with its short name, and its fragment receives
            // only the course prefix as arguments.
            builder.add(course.getShortName(), DownloadNoteListFragment.class, createTabArguments(course));
        }
        pagerAdapter = new PagerItemsAdapter(getSupportFragmentManager(), builder.create());
        binding.viewPager.setAdapter(pagerAdapter);
        // Called after the adapter is set, so the tab layout can build its tabs from the pager's
        // pages.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
                // Reads currentPosition before it is reassigned, so edit mode is dropped on the tab
                // being left, not on the newly selected one.
                Fragment fragment = pagerAdapter.getPage(currentPosition);
                if (fragment instanceof DownloadNoteListFragment) {
                    DownloadNoteListFragment f = (DownloadNoteListFragment) fragment;
                    f.setEditMode(false);
                }
                currentPosition = tab.getPosition();
                updateEditButton();
            }

            @Override
            public void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void updateEditButton() {
        DownloadNoteListFragment f = getCurrentFragment();
        if (f == null) {
            binding.titleBar.setRightText(getString(StringIds.edit));
            binding.titleBar.setRightEnabled(false);
            binding.titleBar.setRightTextColor(ColorResIds.fb_hint);
            return;
        }
        // An empty page disables the button and forces edit mode off, so a list emptied by
        // deleting every item does not stay in edit mode.
        if (f.getItemCount() == 0) {
            binding.titleBar.setRightText(getString(StringIds.edit));
            binding.titleBar.setRightEnabled(false);
            binding.titleBar.setRightTextColor(ColorResIds.fb_hint);
            if (f.isEditMode()) {
                f.setEditMode(false);
            }
        } else {
            binding.titleBar.setRightEnabled(true);
            binding.titleBar.setRightTextColor(ColorResIds.fb_carbon_gray);
            // The label reads "complete" while the page is editing and "edit" otherwise.
            binding.titleBar.setRightText(getString(f.isEditMode() ? StringIds.complete : StringIds.edit));
        }
    }

    public final DownloadNoteListFragment getCurrentFragment() {
        if (pagerAdapter == null) {
            return null;
        }
        // The cast holds because setupViews adds only DownloadNoteListFragment pages.
        return (DownloadNoteListFragment) pagerAdapter.getPage(currentPosition);
    }

    public Bundle createTabArguments(LectureCourse course) {
        return BaseDownloadFragment.createArguments(course.getPrefix());
    }
}
