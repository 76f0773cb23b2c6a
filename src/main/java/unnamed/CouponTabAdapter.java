/*
 * Builds the three tabs of the user's coupon list. Each tab is a new SelectCouponsFragment whose
 * only argument is the coupon status for its index.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.vallenix.android.module.pay.couponlist.SelectCouponsFragment;

/** The tabs of the user's coupons: unused, used and expired (coupon status 0, 1, -1). */
public class CouponTabAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"未使用", "使用记录", "已过期"};
    /**
     * Paired with TITLES by index: position 2 gives status -1 under "已过期". getCount follows
     * TITLES, so both arrays must change together.
     */
    private static final int[] STATUSES = {0, 1, -1};

    public CouponTabAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putInt("KEY_COUPON_STATUS", STATUSES[position]);
        SelectCouponsFragment fragment = new SelectCouponsFragment();
        fragment.setArguments(args);
        return fragment;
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
