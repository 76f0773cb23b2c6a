/*
 * Binds the coupon group screen: a ConstraintLayout holding an FAQ image, a tab strip, a title bar
 * and a ViewPager. inflate creates it from PayLayouts.pay_coupon_group_activity, and bind returns
 * a binding with all four children or throws for the first one missing. The tab strip and pager
 * are kept as separate fields; nothing here links them to each other.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayCouponGroupActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView faq;
    /**
     * The type is the TabLayout from the com.vallenix.android.ui.tablayout package, so the cast in
     * bind needs that exact class in the layout.
     */
    @NonNull
    public final TabLayout prefixTab;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ViewPager viewPager;

    public PayCouponGroupActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView faq, @NonNull TabLayout prefixTab, @NonNull TitleBar titleBar, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.faq = faq;
        this.prefixTab = prefixTab;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayCouponGroupActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayCouponGroupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(PayLayouts.pay_coupon_group_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PayCouponGroupActivityBinding bind(@NonNull View rootView) {
        // Lookups run faq, prefixTab, title_bar, view_pager. The prefixTab id is written in camel
        // case while the others use underscores, so match that spelling when editing the layout.
        int i = IdRes2.faq;
        ImageView faq = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (faq != null) {
            i = IdRes2.prefixTab;
            TabLayout prefixTab = (TabLayout) ViewBindings.findChildViewById(rootView, i);
            if (prefixTab != null) {
                i = IdRes2.title_bar;
                TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, i);
                if (titleBar != null) {
                    i = IdRes2.view_pager;
                    // A view with this id that is not a ViewPager makes the cast throw
                    // ClassCastException instead of the missing-view error.
                    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, i);
                    if (viewPager != null) {
                        return new PayCouponGroupActivityBinding((ConstraintLayout) rootView, faq, prefixTab, titleBar, viewPager);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
