/*
 * Binds one screen's view tree to typed final fields, so callers can reach those views without
 * doing their own lookups. The two inflate methods build the tree from
 * LayoutIds5.hidden_lecture_list_activity and hand its root to bind. A caller can also pass a root
 * that already exists straight to bind. bind finds each required child, and the constructor only
 * stores what bind gathered. If any child is absent, bind throws a NullPointerException, so a
 * returned instance never holds a null field.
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

public final class HiddenLectureListActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Group contentGroup;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView empty;

    /**
     * Holds the same object as rootView, because bind takes both from its single root argument.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ViewPager viewPager;

    public HiddenLectureListActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Group contentGroup,
            @NonNull View divider, @NonNull TextView empty, @NonNull ConstraintLayout rootLayout,
            @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.contentGroup = contentGroup;
        this.divider = divider;
        this.empty = empty;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HiddenLectureListActivityBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup jumps out of this labeled block to the shared error path below. id
        // always holds the last id tried, so the message names the first missing view in lookup
        // order. ViewBindings.findChildViewById searches only beneath the root, never the root
        // itself.
        missingId: {
            id = ViewIds6.content_group;
            Group contentGroup = ViewBindings.findChildViewById(rootView, id);
            if (contentGroup == null) {
                break missingId;
            }

            id = ViewIds6.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds6.empty;
            TextView empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because the search skips it. A root of
            // another class fails here with ClassCastException, but only after content_group,
            // divider and empty were all found; a gap before this point still yields the
            // NullPointerException.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = ViewIds6.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ViewIds6.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = ViewIds6.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new HiddenLectureListActivityBinding((ConstraintLayout) rootView, contentGroup, divider, empty,
                    rootLayout, tabLayout, titleBar, viewPager);
        }
        // getResourceName turns the numeric id left in id into its package:type/entry name, so the
        // exception text identifies the absent view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HiddenLectureListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HiddenLectureListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the parent supply layout params for the
        // root. Whether the root is actually added is then decided by the flag below.
        View root = inflater.inflate(LayoutIds5.hidden_lecture_list_activity, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it. The
        // one-argument inflate passes false, so it never reaches this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
