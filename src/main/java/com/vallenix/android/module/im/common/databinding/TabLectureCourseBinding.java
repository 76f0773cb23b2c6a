/*
 * Binds a layout whose root is itself the tab layout, so rootView and tabLayout hold the same
 * TabLayout instance. inflate creates the view and passes it to bind, which wraps it without
 * looking up any children.
 */
package com.vallenix.android.module.im.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.ImLayouts;
import androidx.viewbinding.ViewBinding;

public final class TabLectureCourseBinding implements ViewBinding {
    @NonNull
    public final TabLayout rootView;
    @NonNull
    public final TabLayout tabLayout;

    public TabLectureCourseBinding(@NonNull TabLayout tabLayout, @NonNull TabLayout tabLayout2) {
        this.rootView = tabLayout;
        this.tabLayout = tabLayout2;
    }

    @NonNull
    public static TabLectureCourseBinding bind(@NonNull View view) {
        // A null view throws NullPointerException naming rootView; a non-null view that is not a
        // TabLayout throws ClassCastException at the cast.
        if (view != null) {
            view = (TabLayout)view;
            return new TabLectureCourseBinding((TabLayout)view, (TabLayout)view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static TabLectureCourseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return TabLectureCourseBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TabLectureCourseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup only supplies layout params here; a true attachToParent needs a non-null
        // viewGroup for addView.
        View view = layoutInflater.inflate(ImLayouts.tab_lecture_course, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return TabLectureCourseBinding.bind(view);
    }

    @Override
    @NonNull
    public TabLayout getRoot() {
        return this.rootView;
    }
}
