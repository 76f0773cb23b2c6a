/*
 * Supplies three fixed tabs, each a fragment that gets its tab position and that tab's episode
 * count. Only the shown fragment is resumed.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.vallenix.android.business.ke.data.PublicClassNumbers;
import com.vallenix.android.ke.publicclass.PublicClassHomeFragment;

/** The public class home's tabs: all episodes, today's and those to come, each a list of its group. */
public class PublicClassPagerAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"全部", "今天", "即将开课"};

    public final PublicClassNumbers numbers;

    public PublicClassPagerAdapter(FragmentManager fm, PublicClassNumbers numbers) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen tab fragments below the resumed
        // state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.numbers = numbers;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The tab position doubles as the fragment's group type, so the order of TITLES must match
        // the group numbers.
        return PublicClassHomeFragment.newInstance(position, numbers.getTabPositionEpisodeCount(position));
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 to 2 throws, as the array has three titles.
        return TITLES[position];
    }
}
