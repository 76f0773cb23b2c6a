/*
 * Shows downloaded teacher notes with one tab per course, each page a
 * DownloadTeacherNoteListFragment built from the course prefix. The inherited pagerAdapter,
 * currentPosition and courses fields tie the tabs to the title bar. The right button flips edit
 * mode on the page at currentPosition and logs a click event. updateEditButton then brings the
 * button's label, colour and enabled state in line with that page. Switching tabs first takes the
 * old page out of edit mode, then moves currentPosition and refreshes the button.
 */
package com.vallenix.android.ke.download.teacher_note;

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

@Route("/download/teacherNote")
public class DownloadTeacherNoteListActivity extends BaseDownloadActivity {

    @ViewBinding
    ActivityDownloadMaterialListBinding binding;

    @Override
    public void setupViews() {
        binding.titleBar.setTitle(StringIds.download_teacher_note_title);
        binding.titleBar.setRightText(getString(StringIds.edit));
        binding.titleBar.setListener(new TitleBar.Listener() {
            @Override
            public void onRightClick() {
                // A page that is not created yet gets no toggle and no event, but the button is
                // still refreshed. The logged content is "edit" whether edit mode is being entered
                // or left.
                DownloadTeacherNoteListFragment fragment = (DownloadTeacherNoteListFragment) pagerAdapter.getPage(currentPosition);
                if (fragment != null) {
                    fragment.setEditMode(!fragment.isEditMode());
                    Analytics.builder().put("download_type", "note.teacher.download").put("ke_course", fragment.getCourseName()).put("element_content", "edit").logEvent("fb_savedownload_page_click");
                }
                updateEditButton();
            }
        });


        FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
        // Tabs follow the order of courses and are titled with each short name.
        for (LectureCourse course : courses) {
            creator.add(course.getShortName(), DownloadTeacherNoteListFragment.class, getFragmentArgs(course));
        }
        pagerAdapter = new PagerItemsAdapter(getSupportFragmentManager(), creator.create());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Before currentPosition moves to the newly selected tab, the page it still points to leaves
        // edit mode. A page scrolled out of view thus never stays in edit mode.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
                Fragment fragment = pagerAdapter.getPage(currentPosition);
                if (fragment instanceof DownloadTeacherNoteListFragment) {
                    ((DownloadTeacherNoteListFragment) fragment).setEditMode(false);
                }
                currentPosition = tab.getPosition();
                // Refreshes the button for the newly selected page.
                updateEditButton();
            }

            @Override
            public void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Returns null before setupViews has built the adapter, or when no page exists at
     * currentPosition.
     */
    public final DownloadTeacherNoteListFragment getCurrentFragment() {
        if (pagerAdapter == null) {
            return null;
        }
        return (DownloadTeacherNoteListFragment) pagerAdapter.getPage(currentPosition);
    }

    @Override
    public void updateEditButton() {
        DownloadTeacherNoteListFragment fragment = getCurrentFragment();
        // With no page at currentPosition the button stays visible but disabled.
        if (fragment == null) {
            binding.titleBar.setRightText(getString(StringIds.edit));
            binding.titleBar.setRightEnabled(false);
            binding.titleBar.setRightTextColor(ColorResIds.fb_hint);
        } else if (fragment.getItemCount() == 0) {
            binding.titleBar.setRightText(getString(StringIds.edit));
            binding.titleBar.setRightEnabled(false);
            binding.titleBar.setRightTextColor(ColorResIds.fb_hint);
            if (fragment.isEditMode()) {
                fragment.setEditMode(false);
            }
        } else {
            // While editing, the label reads "complete". Otherwise it reads "edit".
            binding.titleBar.setRightEnabled(true);
            binding.titleBar.setRightTextColor(ColorResIds.fb_carbon_gray);
            binding.titleBar.setRightText(getString(fragment.isEditMode() ? StringIds.complete : StringIds.edit));
        }
    }

    /**
     * The arguments carry only the course prefix, which the fragment uses to build its download
     * path.
     */
    public Bundle getFragmentArgs(LectureCourse course) {
        return BaseDownloadFragment.createArguments(course.getPrefix());
    }
}
