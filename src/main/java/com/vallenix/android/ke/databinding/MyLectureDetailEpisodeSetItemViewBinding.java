/*
 * Holds typed references to the child views of an episode-set row layout. Both inflate overloads
 * end in bind, which looks up each required child by id, throws naming an id it cannot find, and
 * otherwise builds the binding. The root must be a ShadowConstraintLayout and is stored both as
 * rootView and as rootLayout.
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

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class MyLectureDetailEpisodeSetItemViewBinding implements ViewBinding {
    @NonNull
    public final ShadowConstraintLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final TextView count;

    @NonNull
    public final ShadowLinearLayout guide;

    /**
     * Same object as rootView; bind passes the cast root into both constructor slots.
     */
    @NonNull
    public final ShadowConstraintLayout rootLayout;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout titleContainer;

    @NonNull
    public final View topDivider;

    /**
     * Takes the references as given with no checks; only bind verifies that every view exists.
     */
    public MyLectureDetailEpisodeSetItemViewBinding(@NonNull ShadowConstraintLayout rootView,
            @NonNull ImageView arrow, @NonNull ConstraintLayout contentContainer,
            @NonNull TextView count, @NonNull ShadowLinearLayout guide,
            @NonNull ShadowConstraintLayout rootLayout, @NonNull TextView subTitle,
            @NonNull TextView title, @NonNull ConstraintLayout titleContainer,
            @NonNull View topDivider) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.contentContainer = contentContainer;
        this.count = count;
        this.guide = guide;
        this.rootLayout = rootLayout;
        this.subTitle = subTitle;
        this.title = title;
        this.titleContainer = titleContainer;
        this.topDivider = topDivider;
    }

    /**
     * Returns the root typed as ShadowConstraintLayout so callers need no cast.
     */
    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyLectureDetailEpisodeSetItemViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailEpisodeSetItemViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the inflater builds LayoutParams from parent yet returns the
        // inflated root; with a null parent no LayoutParams are built.
        View root = inflater.inflate(LayoutIds5.my_lecture_detail_episode_set_item_view, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, and the root is added
            // before bind, so it stays in parent even if bind then throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailEpisodeSetItemViewBinding bind(@NonNull View rootView) {
        // Resolves each child view in layout order; the first missing id is reported.
        int id;
        // A break from any lookup skips the return and reaches the throw below with id holding the
        // last id tried.
        missingId: {
            id = ViewIds6.arrow;
            // findChildViewById returns null when no descendant of rootView has the id; the result
            // is cast to ImageView at assignment, so a view of another class fails with
            // ClassCastException instead.
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = ViewIds6.content_container;
            ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = ViewIds6.count;
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = ViewIds6.guide;
            ShadowLinearLayout guide = ViewBindings.findChildViewById(rootView, id);
            if (guide == null) {
                break missingId;
            }

            // Cast after four successful lookups; a root of another type fails here with
            // ClassCastException, not with the missing-view message.
            ShadowConstraintLayout rootView_ = (ShadowConstraintLayout) rootView;

            id = ViewIds6.sub_title;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = ViewIds6.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds6.title_container;
            ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            id = ViewIds6.top_divider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                // For example, if only top_divider is absent, the seven earlier lookups succeed,
                // id equals ViewIds6.top_divider at the break, and the message names that
                // resource.
                break missingId;
            }

            return new MyLectureDetailEpisodeSetItemViewBinding((ShadowConstraintLayout) rootView, arrow, contentContainer,
                    count, guide, rootView_, subTitle, title, titleContainer, topDivider);
        }
        // getResourceName gives the package:type/name form of the id, and throwing keeps a partly
        // filled binding from reaching callers.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
