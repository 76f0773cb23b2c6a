/*
 * Wraps a screen layout whose ConstraintLayout root holds a constraint Group, a divider, an
 * empty-state TextView, a TabLayout, a TitleBar and a ViewPager. bind resolves six children by id
 * in a fixed order and fills the layout field with the root itself, not with a looked-up child.
 * inflate creates the tree from LayoutIds5.my_lecture_delete_activity and routes it through bind.
 * If a child is absent, construction fails with a NullPointerException naming the first missing
 * id.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class MyLectureDeleteActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * An androidx constraint Group is a helper that applies settings such as visibility to the
     * views it references; it does not contain them.
     */
    @NonNull public final Group contentGroup;
    /**
     * Kept as a plain View, so no cast is applied and a view of any type with that id is accepted.
     */
    @NonNull public final View divider;
    @NonNull public final TextView empty;
    /**
     * When built through bind, this is the same object as root.
     */
    @NonNull public final ConstraintLayout layout;
    @NonNull public final TabLayout tabLayout;
    @NonNull public final TitleBar titleBar;
    @NonNull public final ViewPager viewPager;

    public MyLectureDeleteActivityBinding(
            @NonNull ConstraintLayout root, @NonNull Group contentGroup, @NonNull View divider, @NonNull TextView empty, @NonNull ConstraintLayout layout, @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar, @NonNull ViewPager viewPager) {
        this.root = root;
        this.contentGroup = contentGroup;
        this.divider = divider;
        this.empty = empty;
        this.layout = layout;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MyLectureDeleteActivityBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // Lookups run in this order: content_group, divider, empty, tab_layout, title_bar,
        // view_pager. When control breaks out, id holds whichever one failed. For example, if
        // everything up to tab_layout exists but title_bar does not, the exception names
        // title_bar.
        missingId: {
            id = ViewIds6.content_group;
            Group contentGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (contentGroup == null) {
                break missingId;
            }

            id = ViewIds6.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds6.empty;
            TextView empty = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            // This step has no lookup and sets no id: layout is the root cast to ConstraintLayout,
            // so it can never be the reported missing id.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = ViewIds6.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ViewIds6.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = ViewIds6.view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // rootView is in effect passed twice, once as root and once as layout.
            return new MyLectureDeleteActivityBinding((ConstraintLayout) rootView, contentGroup, divider, empty, layout, tabLayout, titleBar, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MyLectureDeleteActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDeleteActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. Attaching happens through addView before bind runs,
        // so a bind failure leaves the view already added to parent.
        View root = inflater.inflate(LayoutIds5.my_lecture_delete_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
