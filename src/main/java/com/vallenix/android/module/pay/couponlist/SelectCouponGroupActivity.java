/*
 * Hosts one tab per coupon group on a ViewPager so the user can pick a coupon for an order. The
 * routed parameters are handed to CouponGroupPagerAdapter. A child list reports a pick through
 * onCouponChosen. finish then returns whatever coupon is held as the activity result.
 */
package com.vallenix.android.module.pay.couponlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.CouponGroupPagerAdapter;
import unnamed.IdRes2;
import unnamed.PayLayouts;

@Route("/pay/coupons/select")
public class SelectCouponGroupActivity extends BaseActivity {

    @RequestParam
    Coupon preSelectedCoupon;
    @RequestParam
    RequestOrder requestOrder;
    @RequestParam
    private String kePrefix;

    @BindView(IdRes2.prefixTab)
    TabLayout tabBar;
    @BindView(IdRes2.view_pager)
    ViewPager viewPager;

    /**
     * A null pick keeps the screen open and only clears the coupon that will be returned.
     */
    public void onCouponChosen(Coupon selectedShip) {
        preSelectedCoupon = selectedShip;
        if (preSelectedCoupon != null) {
            finish();
        }
    }

    /**
     * Each finish, including one made by the default back handling, returns RESULT_OK with the
     * currently held coupon, which may be null.
     */
    @Override
    public void finish() {
        Intent data = new Intent();
        data.putExtra(Coupon.class.getName(), preSelectedCoupon);
        setResult(RESULT_OK, data);
        super.finish();
    }

    @Override
    public int getContentLayoutId() {
        return PayLayouts.pay_coupon_group_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabBar.setupWithViewPager(viewPager);

        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new CouponGroupPagerAdapter(getSupportFragmentManager(), preSelectedCoupon, requestOrder, kePrefix));

        // The shared layout's help link is hidden on this picking screen.
        findViewById(IdRes2.faq).setVisibility(View.GONE);
    }
}
