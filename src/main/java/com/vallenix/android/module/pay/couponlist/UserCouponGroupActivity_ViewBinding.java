package com.vallenix.android.module.pay.couponlist;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.IdRes2;
import butterknife.internal.Utils;

/**
 * Binds the tab bar and ViewPager of UserCouponGroupActivity to their views by id. A missing view
 * makes the lookup fail.
 */
public class UserCouponGroupActivity_ViewBinding implements Unbinder {
    public UserCouponGroupActivity target;

    @UiThread
    public UserCouponGroupActivity_ViewBinding(UserCouponGroupActivity target, View source) {
        this.target = target;

        target.prefixTab = Utils.findRequiredViewAsType(source, IdRes2.prefixTab, "field 'prefixTab'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, IdRes2.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        UserCouponGroupActivity target = this.target;
        // A second unbind call throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.prefixTab = null;
        target.viewPager = null;
    }
}
