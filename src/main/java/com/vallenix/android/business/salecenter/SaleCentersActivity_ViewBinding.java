/*
 * Looks up the title bar, pager, tab layout and switcher text by id under source and assigns them
 * to the activity's fields, failing when a required view is missing or of the wrong type. unbind
 * clears those fields again, which is why the activity checks viewPager for null before using it.
 */
package com.vallenix.android.business.salecenter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.IdRes2;
import butterknife.internal.Utils;

public class SaleCentersActivity_ViewBinding implements Unbinder {
    public SaleCentersActivity target;


    @UiThread
    public SaleCentersActivity_ViewBinding(SaleCentersActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredView(source, IdRes2.title_bar, "field 'titleBar'");
        target.viewPager = Utils.findRequiredViewAsType(source, IdRes2.view_pager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, IdRes2.title_bar_tab_layout, "field 'tabLayout'", TabLayout.class);
        target.switcherText = Utils.findRequiredViewAsType(source, IdRes2.switcher_text, "field 'switcherText'", TextView.class);
    }

    @Override
    public void unbind() {
        SaleCentersActivity target = this.target;
        if (target == null) {
            return;
        }

        target.titleBar = null;
        target.viewPager = null;
        target.tabLayout = null;
        target.switcherText = null;
    }
}
