package unnamed;

import androidx.fragment.app.FragmentManager;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/** The pages of a pager, one fragment per course. */
public class CoursePagerAdapter extends PagerItemsAdapter {
    public CoursePagerAdapter(FragmentManager fm, FragmentPagerItems pages) {
        super(fm, pages);
    }
}
