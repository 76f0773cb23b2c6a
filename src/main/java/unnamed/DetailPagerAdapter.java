/*
 * Makes the page's three tab fragments by position and gives each only the "KE_PREFIX" argument;
 * the lecture detail stays on the adapter's public field for whoever holds the adapter.
 * instantiateItem records every fragment the manager hands back, so getFragmentAt can reach a
 * tab's fragment later.
 */
package unnamed;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.vallenix.android.ke.sale.detail.LectureSPUDetail;
import com.vallenix.android.ke.sale.detail.tab.detail.LectureDetailFragment;
import com.vallenix.android.ke.sale.detail.tab.episode.LectureEpisodeListFragment;
import com.vallenix.android.ke.sale.detail.tab.teacher.LectureTeacherListFragment;

/** The tabs of a lecture's sale page: its description, its syllabus and its teachers. */
public class DetailPagerAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"课程详情", "课程表", "老师介绍"};

    public final LectureSPUDetail detail;
    public final String kePrefix;
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    public DetailPagerAdapter(FragmentManager fm, LectureSPUDetail detail, String kePrefix) {
        // With this behaviour only the selected tab's fragment is resumed; the others stop at
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.detail = detail;
        this.kePrefix = kePrefix;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Position 0 is the description, 1 the syllabus, and any other position the teachers.
        Fragment fragment = position == 0 ? new LectureDetailFragment()
                : position == 1 ? new LectureEpisodeListFragment() : new LectureTeacherListFragment();
        Bundle args = new Bundle();
        args.putString("KE_PREFIX", kePrefix);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The superclass may hand back a fragment the manager already holds instead of calling
        // getItem, so the map is filled here and not in getItem.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    public Fragment getFragmentAt(int position) {
        // Null for a tab that has not been instantiated yet.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
