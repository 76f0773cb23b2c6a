/*
 * Binds the my_part_refund_lecture_detail_title_card layout, whose root is a
 * ShadowConstraintLayout, to nine typed child views. These are a title, an arrow, a divider, a
 * MyLectureDetailFuncCard, and an extra-episode bar with its count, icon, red dot and title.
 * inflate builds the layout and hands the root to bind. bind looks up each child by id in a fixed
 * order and builds the binding only if all are present; otherwise it throws a NullPointerException
 * that names the first missing id.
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

import com.vallenix.android.ke.my.detail.header.func.MyLectureDetailFuncCard;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class MyPartRefundLectureDetailTitleCardBinding implements ViewBinding {
    @NonNull
    public final ShadowConstraintLayout rootLayout;

    /**
     * Comes from the id arrow.
     */
    @NonNull
    public final ImageView arrowIcon;

    /**
     * Typed as plain View, so bind accepts any view type under the id divider.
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
     * A custom view type; bind casts the func_list_view child to it.
     */
    @NonNull
    public final MyLectureDetailFuncCard funcListView;

    /**
     * Comes from lecture_title, a different id from the lectureTitle id used by the lecture item
     * bindings.
     */
    @NonNull
    public final TextView lectureTitle;

    /**
     * Stores the views as given, with no checks; bind is the path that makes sure none is missing.
     */
    public MyPartRefundLectureDetailTitleCardBinding(@NonNull ShadowConstraintLayout rootLayout,
                                                      @NonNull ImageView arrowIcon, @NonNull View divider,
                                                      @NonNull ConstraintLayout extraEpisodeBar,
                                                      @NonNull TextView extraEpisodeCount,
                                                      @NonNull ImageView extraEpisodeIcon,
                                                      @NonNull ImageView extraEpisodeRedDot,
                                                      @NonNull TextView extraEpisodeTitle,
                                                      @NonNull MyLectureDetailFuncCard funcListView,
                                                      @NonNull TextView lectureTitle) {
        this.rootLayout = rootLayout;
        this.arrowIcon = arrowIcon;
        this.divider = divider;
        this.extraEpisodeBar = extraEpisodeBar;
        this.extraEpisodeCount = extraEpisodeCount;
        this.extraEpisodeIcon = extraEpisodeIcon;
        this.extraEpisodeRedDot = extraEpisodeRedDot;
        this.extraEpisodeTitle = extraEpisodeTitle;
        this.funcListView = funcListView;
        this.lectureTitle = lectureTitle;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MyPartRefundLectureDetailTitleCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyPartRefundLectureDetailTitleCardBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Only layout params come from parent here; the attach is the conditional addView below.
        View root = inflater.inflate(LayoutIds5.my_part_refund_lecture_detail_title_card, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyPartRefundLectureDetailTitleCardBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            // id is set before each lookup so a break keeps it; with arrow and divider present but
            // extra_episode_bar absent, the message names extra_episode_bar.
            id = ViewIds6.arrow;
            ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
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
            // The cast expects a MyLectureDetailFuncCard under func_list_view; any other view type
            // throws ClassCastException instead of the missing-view error.
            MyLectureDetailFuncCard funcListView = (MyLectureDetailFuncCard) ViewBindings.findChildViewById(rootView, id);
            if (funcListView == null) {
                break missingId;
            }

            id = ViewIds6.lecture_title;
            TextView lectureTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lectureTitle == null) {
                break missingId;
            }

            // The root cast runs after all nine lookups, so a root of the wrong type fails only
            // once every child has been found.
            return new MyPartRefundLectureDetailTitleCardBinding((ShadowConstraintLayout) rootView, arrowIcon, divider,
                    extraEpisodeBar, extraEpisodeCount, extraEpisodeIcon, extraEpisodeRedDot, extraEpisodeTitle,
                    funcListView, lectureTitle);
        }
        // Turns the numeric id into its resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
