/*
 * Holds typed references to a layout whose ConstraintLayout root contains a TitleBar, a TabLayout,
 * a ViewPager, a Group, a TextView and three ImageViews. Both inflate overloads build the tree and
 * pass its root to bind. bind looks up eight required children by ID in field order and takes
 * rootContainer from the root itself. It throws a NullPointerException naming the first child not
 * found.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class MyLectureHomeActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group: changing its visibility applies that visibility to the views it
     * references.
     */
    @NonNull
    public final Group contentGroup;

    @NonNull
    public final TextView empty;

    @NonNull
    public final ImageView hiddenLecturesEntry;

    @NonNull
    public final ImageView partRefundLecturesEntry;

    /**
     * The same object as rootView. bind takes it from the root, not by ID, so it cannot be
     * missing.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final ImageView searchLecturesEntry;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ViewPager viewPager;

    public MyLectureHomeActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Group contentGroup,
            @NonNull TextView empty, @NonNull ImageView hiddenLecturesEntry, @NonNull ImageView partRefundLecturesEntry,
            @NonNull ConstraintLayout rootContainer, @NonNull ImageView searchLecturesEntry,
            @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.contentGroup = contentGroup;
        this.empty = empty;
        this.hiddenLecturesEntry = hiddenLecturesEntry;
        this.partRefundLecturesEntry = partRefundLecturesEntry;
        this.rootContainer = rootContainer;
        this.searchLecturesEntry = searchLecturesEntry;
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
    public static MyLectureHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the returned root is detached and has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so bind receives the layout root, not the parent. When attachToParent is
        // true, parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(LayoutIds5.my_lecture_home_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureHomeActivityBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it names the first view not found, and views
        // after it are not checked.
        int id;
        missingId: {
            id = ViewIds6.content_group;
            Group contentGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (contentGroup == null) {
                break missingId;
            }

            id = ViewIds6.empty;
            TextView empty = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = ViewIds6.hidden_lectures_entry;
            ImageView hiddenLecturesEntry = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (hiddenLecturesEntry == null) {
                break missingId;
            }

            id = ViewIds6.part_refund_lectures_entry;
            ImageView partRefundLecturesEntry = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (partRefundLecturesEntry == null) {
                break missingId;
            }

            // A cast only, so it never breaks out of the block. A root of another class throws
            // ClassCastException here, before the remaining lookups run.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = ViewIds6.search_lectures_entry;
            ImageView searchLecturesEntry = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (searchLecturesEntry == null) {
                break missingId;
            }

            id = ViewIds6.tab_layout;
            // The cast targets the TabLayout from com.vallenix.android.ui.tablayout, so a view of
            // another TabLayout class under tab_layout throws ClassCastException.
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

            return new MyLectureHomeActivityBinding((ConstraintLayout) rootView, contentGroup, empty,
                    hiddenLecturesEntry, partRefundLecturesEntry, rootContainer, searchLecturesEntry, tabLayout,
                    titleBar, viewPager);
        }
        // For example, if content_group, empty and hidden_lectures_entry are found but
        // part_refund_lectures_entry is not, id holds ViewIds6.part_refund_lectures_entry. The
        // message then ends with its resource name in the form
        // package:id/part_refund_lectures_entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
