package unnamed;

import androidx.fragment.app.FragmentManager;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/** The pages of a pager, one fragment per item, titled by the items. */
public class PagerItemsAdapter extends FragmentPagerItemAdapter {
    public PagerItemsAdapter(FragmentManager fm, FragmentPagerItems pages) {
        super(fm, pages);
    }
}
