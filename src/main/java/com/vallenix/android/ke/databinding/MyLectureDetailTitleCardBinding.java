/*
 * Holds typed references to the lecture title card layout, whose root is a ShadowConstraintLayout.
 * Both inflate overloads build the tree and pass its root to bind. bind looks up twelve required
 * children by ID in field order and casts each to its declared class, including the
 * MyLectureDetailFuncCard and MyLectureDetailChartView views. The first lookup that returns null
 * ends the search and a NullPointerException naming that ID is thrown, so later views are not
 * checked. The constructor only stores references, all of them final.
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

import com.vallenix.android.ke.my.detail.header.MyLectureDetailChartView;
import com.vallenix.android.ke.my.detail.header.func.MyLectureDetailFuncCard;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class MyLectureDetailTitleCardBinding implements ViewBinding {
    @NonNull
    public final ShadowConstraintLayout rootView;

    @NonNull
    public final ImageView arrow;

    /**
     * A plain View with no cast, so any view class carrying the divider ID is accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout extraEpisodeBar;

    @NonNull
    public final TextView extraEpisodeCount;

    @NonNull
    public final ImageView extraEpisodeIcon;

    @NonNull
    public final ImageView extraEpisodeRedDot;

    @NonNull
    public final TextView extraEpisodeTitle;

    /**
     * Typed as MyLectureDetailFuncCard, so the layout must use that class under func_list_view or
     * bind throws ClassCastException.
     */
    @NonNull
    public final MyLectureDetailFuncCard funcListView;

    @NonNull
    public final TextView lectureTime;

    @NonNull
    public final ImageView lectureTimeIcon;

    @NonNull
    public final TextView lectureTitle;

    /**
     * Looked up under ViewIds6.viewStudyChart, the one ID here in camel case, so that exact name
     * must exist in the layout.
     */
    @NonNull
    public final MyLectureDetailChartView viewStudyChart;

    public MyLectureDetailTitleCardBinding(@NonNull ShadowConstraintLayout rootView, @NonNull ImageView arrow,
            @NonNull View divider, @NonNull ConstraintLayout extraEpisodeBar, @NonNull TextView extraEpisodeCount,
            @NonNull ImageView extraEpisodeIcon, @NonNull ImageView extraEpisodeRedDot,
            @NonNull TextView extraEpisodeTitle, @NonNull MyLectureDetailFuncCard funcListView,
            @NonNull TextView lectureTime, @NonNull ImageView lectureTimeIcon, @NonNull TextView lectureTitle,
            @NonNull MyLectureDetailChartView viewStudyChart) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.divider = divider;
        this.extraEpisodeBar = extraEpisodeBar;
        this.extraEpisodeCount = extraEpisodeCount;
        this.extraEpisodeIcon = extraEpisodeIcon;
        this.extraEpisodeRedDot = extraEpisodeRedDot;
        this.extraEpisodeTitle = extraEpisodeTitle;
        this.funcListView = funcListView;
        this.lectureTime = lectureTime;
        this.lectureTimeIcon = lectureTimeIcon;
        this.lectureTitle = lectureTitle;
        this.viewStudyChart = viewStudyChart;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyLectureDetailTitleCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root has no parent-derived layout params and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailTitleCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the layout root reaches bind instead of the parent, while parent,
        // when given, still shapes the root's layout params. If attachToParent is true, parent
        // must not be null.
        View root = inflater.inflate(LayoutIds5.my_lecture_detail_title_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailTitleCardBinding bind(@NonNull View rootView) {
        // Each step stores the ID before searching, so after a break id still names the view that
        // was not found.
        int id;
        // Leaving this block by break skips the return and falls to the throw. Only a full run
        // through all twelve lookups builds the binding.
        missingId: {
            id = ViewIds6.arrow;
            ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = ViewIds6.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds6.extra_episode_bar;
            ConstraintLayout extraEpisodeBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (extraEpisodeBar == null) {
                break missingId;
            }

            id = ViewIds6.extra_episode_count;
            TextView extraEpisodeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (extraEpisodeCount == null) {
                break missingId;
            }

            id = ViewIds6.extra_episode_icon;
            ImageView extraEpisodeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (extraEpisodeIcon == null) {
                break missingId;
            }

            id = ViewIds6.extra_episode_red_dot;
            ImageView extraEpisodeRedDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (extraEpisodeRedDot == null) {
                break missingId;
            }

            id = ViewIds6.extra_episode_title;
            TextView extraEpisodeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (extraEpisodeTitle == null) {
                break missingId;
            }

            id = ViewIds6.func_list_view;
            // The cast happens right after the lookup and before the null check. Casting null does
            // not throw, so a missing view still reaches the break, while a view of another class
            // throws ClassCastException instead.
            MyLectureDetailFuncCard funcListView = (MyLectureDetailFuncCard) ViewBindings.findChildViewById(rootView,
                    id);
            if (funcListView == null) {
                break missingId;
            }

            id = ViewIds6.lecture_time;
            TextView lectureTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lectureTime == null) {
                break missingId;
            }

            id = ViewIds6.lecture_time_icon;
            ImageView lectureTimeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (lectureTimeIcon == null) {
                break missingId;
            }

            id = ViewIds6.lecture_title;
            TextView lectureTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lectureTitle == null) {
                break missingId;
            }

            id = ViewIds6.viewStudyChart;
            MyLectureDetailChartView viewStudyChart = (MyLectureDetailChartView) ViewBindings
                    .findChildViewById(rootView, id);
            if (viewStudyChart == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups succeed, so a root of another class
            // throws ClassCastException even when every child was found.
            return new MyLectureDetailTitleCardBinding((ShadowConstraintLayout) rootView, arrow, divider,
                    extraEpisodeBar, extraEpisodeCount, extraEpisodeIcon, extraEpisodeRedDot, extraEpisodeTitle,
                    funcListView, lectureTime, lectureTimeIcon, lectureTitle, viewStudyChart);
        }
        // For example, with arrow and divider found but extra_episode_bar absent, id holds
        // ViewIds6.extra_episode_bar and the message ends with a name of the form
        // package:id/extra_episode_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
