/*
 * Builds the two tabs of an order's coupon picker. getItem makes a new SelectCouponsFragment for
 * each position and passes it that tab's coupon status, the preselected coupon, the order and the
 * prefix. TITLES and STATUSES supply a tab's title and status by the same index.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.module.pay.couponlist.SelectCouponsFragment;
import com.vallenix.android.module.pay.data.RequestOrder;

/**
 * The tabs of the coupon picker for an order: the coupons that can be used (status 10) and those
 * that cannot (status 11).
 */
public class CouponGroupPagerAdapter extends FragmentPagerAdapter {
    /**
     * TITLES and STATUSES are paired by index, and getCount counts TITLES. Both arrays must keep
     * the same length, or getItem runs past STATUSES.
     */
    private static final String[] TITLES = {"可用优惠券", "不可用优惠券"};
    private static final int[] STATUSES = {10, 11};
    private final Coupon preSelectedCoupon;
    private final RequestOrder requestOrder;
    private final String kePrefix;

    public CouponGroupPagerAdapter(FragmentManager fm, Coupon preSelectedCoupon, RequestOrder requestOrder, String kePrefix) {
        // Only the visible tab's fragment is resumed; the other one stays started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.preSelectedCoupon = preSelectedCoupon;
        this.requestOrder = requestOrder;
        this.kePrefix = kePrefix;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putInt("KEY_COUPON_STATUS", STATUSES[position]);
        // The coupon and the order are stored under their class names as keys. Either one may be
        // null.
        args.putSerializable(Coupon.class.getName(), preSelectedCoupon);
        args.putSerializable(RequestOrder.class.getName(), requestOrder);
        // The prefix is added only when it is present, so a null prefix leaves the key absent.
        if (kePrefix != null) {
            args.putString("KEY_KE_PREFIX", kePrefix);
        }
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
