package com.vallenix.android.module.pay.couponlist;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.IdRes2;
import butterknife.internal.Utils;

/**
 * Binds the tab bar and ViewPager of SelectCouponGroupActivity to their views by id. A missing
 * view makes the lookup fail.
 */
public class SelectCouponGroupActivity_ViewBinding implements Unbinder {
    public SelectCouponGroupActivity target;

    @UiThread
    public SelectCouponGroupActivity_ViewBinding(SelectCouponGroupActivity target, View source) {
        this.target = target;

        target.tabBar = Utils.findRequiredViewAsType(source, IdRes2.prefixTab, "field 'tabBar'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, IdRes2.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        SelectCouponGroupActivity target = this.target;
        // A second unbind call throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabBar = null;
        target.viewPager = null;
    }
}
