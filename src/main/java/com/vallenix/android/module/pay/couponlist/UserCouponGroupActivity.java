/*
 * Shows the user's coupons in tabs, using CouponTabAdapter on a ViewPager linked to the tab bar.
 * Each tab change is logged with a label for that tab. The shared layout's help link opens the
 * coupon guide page in the browser route.
 */
package com.vallenix.android.module.pay.couponlist;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.vallenix.android.ui.tablayout.TabLayoutViewUtil;

import unnamed.AppConfig;
import unnamed.CouponTabAdapter;
import unnamed.IdRes2;
import unnamed.PayLayouts;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.StatsLogger;

@Route("/pay/coupons")
public class UserCouponGroupActivity extends BaseActivity {

    /**
     * Built once, when the class is loaded, from the web base URL in AppConfig.
     */
    public static final String USAGE_URL = AppConfig.webBaseUrl + "/docs/coupon-guide/index.html";

    @BindView(IdRes2.prefixTab)
    TabLayout prefixTab;
    @BindView(IdRes2.view_pager)
    ViewPager viewPager;

    @Override
    public int getContentLayoutId() {
        return PayLayouts.pay_coupon_group_activity;
    }

    @Override
    public String getPageName() {
        return "coupon.home";
    }

    private void onHelpClick(View view) {
        Router.getInstance().route(this,
                new RouteRequest.Builder()
                        .setPath("/browser")
                        .addParam("title", "优惠券")
                        .addParam("url", UserCouponGroupActivity.USAGE_URL)
                        .build());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TabLayoutViewUtil.configSelectedTextStyle(prefixTab);
        prefixTab.setupWithViewPager(viewPager);
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new CouponTabAdapter(getSupportFragmentManager()));
        // Positions map to the labels in order: 0 is "未使用", 1 is "使用记录", and any higher position
        // is "已过期".
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                StatsLogger.logEventWithParam(40011202L, "选择操作", position == 0 ? "未使用" : (position == 1 ? "使用记录" : "已过期"));
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Unlike the picker screen, which hides this link, this screen makes it open the guide.
        findViewById(IdRes2.faq).setOnClickListener(this::onHelpClick);
    }
}
