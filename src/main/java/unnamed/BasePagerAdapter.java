package unnamed;

/** androidx's PagerAdapter under the name that the live chat's pager uses. */
public abstract class BasePagerAdapter extends androidx.viewpager.widget.PagerAdapter {
}
