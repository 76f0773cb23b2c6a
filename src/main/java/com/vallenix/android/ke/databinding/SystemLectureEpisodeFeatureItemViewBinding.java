/*
 * Binds the views of the system_lecture_episode_feature_item_view layout to typed final fields for
 * a root that is a ShadowConstraintLayout. inflate creates the layout and forwards its root to
 * bind. bind finds ten children by id in a fixed order, casts each to its field type and casts the
 * root only at the end. The first absent child stops the chain with a NullPointerException naming
 * its resource, so a binding returned by bind has every field set.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class SystemLectureEpisodeFeatureItemViewBinding implements ViewBinding {
    @NonNull
    public final ShadowConstraintLayout rootView;

    @NonNull
    public final ShadowLinearLayout checkBtn;

    /**
     * A ConstraintLayout Group draws nothing itself and applies its visibility to the views it
     * references, yet bind still looks it up and requires it like any visible child.
     */
    @NonNull
    public final Group commentGroup;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView score;

    @NonNull
    public final TextView size;

    @NonNull
    public final ShadowButton statusBtn;

    @NonNull
    public final ImageView statusBtnBg;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * Arguments are positional and four of them are TextView (score, size, subtitle, title), so
     * swapped arguments still compile; bind passes them in exactly this parameter order.
     */
    public SystemLectureEpisodeFeatureItemViewBinding(@NonNull ShadowConstraintLayout rootView, @NonNull ShadowLinearLayout checkBtn, @NonNull Group commentGroup, @NonNull View divider, @NonNull ImageView icon, @NonNull TextView score, @NonNull TextView size, @NonNull ShadowButton statusBtn, @NonNull ImageView statusBtnBg, @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.checkBtn = checkBtn;
        this.commentGroup = commentGroup;
        this.divider = divider;
        this.icon = icon;
        this.score = score;
        this.size = size;
        this.statusBtn = statusBtn;
        this.statusBtnBg = statusBtnBg;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SystemLectureEpisodeFeatureItemViewBinding bind(@NonNull final View rootView) {
        // id holds the last looked-up view id so the error names the missing view
        int id = ViewIds6.check_btn;
        // findChildViewById yields null when no view under rootView carries the id, which each
        // nested check tests; a view with the id but another class throws ClassCastException at
        // the cast instead.
        final ShadowLinearLayout shadowLinearLayout = (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (shadowLinearLayout != null) {
            id = ViewIds6.comment_group;
            final Group group = (Group) ViewBindings.findChildViewById(rootView, id);
            if (group != null) {
                id = ViewIds6.divider;
                final View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    id = ViewIds6.icon;
                    final ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageView != null) {
                        id = ViewIds6.score;
                        final TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView != null) {
                            id = ViewIds6.size;
                            final TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView2 != null) {
                                id = ViewIds6.status_btn;
                                final ShadowButton shadowButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
                                if (shadowButton != null) {
                                    id = ViewIds6.status_btn_bg;
                                    final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (imageView2 != null) {
                                        id = ViewIds6.subtitle;
                                        final TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (textView3 != null) {
                                            id = ViewIds6.title;
                                            final TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (textView4 != null) {
                                                // Reached only after all ten lookups succeed; the
                                                // root is cast to ShadowConstraintLayout here, so a
                                                // root of another class fails only once every child
                                                // was found.
                                                return new SystemLectureEpisodeFeatureItemViewBinding((ShadowConstraintLayout)rootView, shadowLinearLayout, group, divider, imageView, textView, textView2, shadowButton, imageView2, textView3, textView4);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first absence is reported: with score and title both missing, the chain stops
        // at score, so id still holds ViewIds6.score.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static SystemLectureEpisodeFeatureItemViewBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // No parent is given, so the root's layout attributes are not turned into layout params
        // and the view stays detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SystemLectureEpisodeFeatureItemViewBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflating against viewGroup without attaching gives the root layout params from the
        // parent while inflate still returns the item root rather than the parent.
        final View inflate = layoutInflater.inflate(LayoutIds5.system_lecture_episode_feature_item_view, viewGroup, false);
        // viewGroup must be non-null on this path, since addView is called on it directly.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
