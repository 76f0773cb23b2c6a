/*
 * Binds the views of the system_lecture_episode_download_file_item layout, whose root is a
 * ShadowConstraintLayout, to typed final fields. inflate builds the layout and passes its root to
 * bind. bind finds six children by id in order and casts the root once to fill both rootView and
 * rootLayout. It throws a NullPointerException naming the first child it cannot find.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class SystemLectureEpisodeDownloadFileItemBinding implements ViewBinding {
    /**
     * Returned by getRoot with its ShadowConstraintLayout type, so callers get it without a cast.
     */
    @NonNull
    public final ShadowConstraintLayout rootView;

    @NonNull
    public final TextView date;

    @NonNull
    public final View divider;

    @NonNull
    public final LottieAnimationView downloadAnim;

    @NonNull
    public final ImageView downloadIc;

    @NonNull
    public final TextView size;

    /**
     * Holds the same object as rootView; bind fills both from one cast of the root.
     */
    @NonNull
    public final ShadowConstraintLayout rootLayout;

    @NonNull
    public final TextView title;

    public SystemLectureEpisodeDownloadFileItemBinding(@NonNull ShadowConstraintLayout rootView, @NonNull TextView date, @NonNull View divider, @NonNull LottieAnimationView downloadAnim, @NonNull ImageView downloadIc, @NonNull TextView size, @NonNull ShadowConstraintLayout rootLayout, @NonNull TextView title) {
        this.rootView = rootView;
        this.date = date;
        this.divider = divider;
        this.downloadAnim = downloadAnim;
        this.downloadIc = downloadIc;
        this.size = size;
        this.rootLayout = rootLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SystemLectureEpisodeDownloadFileItemBinding bind(@NonNull final View rootView) {
        // id holds the last looked-up view id so the error names the missing view
        int id = ViewIds6.date;
        // A null result means no view under rootView carries the id; a view with the id but
        // another class fails this cast with ClassCastException rather than reaching the null
        // check.
        final TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            id = ViewIds6.divider;
            final View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = ViewIds6.download_anim;
                final LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                if (lottieAnimationView != null) {
                    id = ViewIds6.download_ic;
                    final ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageView != null) {
                        id = ViewIds6.size;
                        final TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView2 != null) {
                            // The root cast comes after size is found, so a root of the wrong
                            // class is only detected when the first five children exist.
                            final ShadowConstraintLayout shadowConstraintLayout = (ShadowConstraintLayout)rootView;
                            id = ViewIds6.title;
                            final TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView3 != null) {
                                return new SystemLectureEpisodeDownloadFileItemBinding(shadowConstraintLayout, textView, divider, lottieAnimationView, imageView, textView2, shadowConstraintLayout, textView3);
                            }
                        }
                    }
                }
            }
        }
        // If date were missing, id would still hold ViewIds6.date, and its resource name is what
        // the exception reports; later lookups are never reached.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static SystemLectureEpisodeDownloadFileItemBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // No parent is given, so the root's layout attributes yield no layout params and the item
        // view comes back detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SystemLectureEpisodeDownloadFileItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflating against viewGroup without attaching lets the root take layout params from the
        // parent while inflate still returns the item root itself for bind.
        final View inflate = layoutInflater.inflate(LayoutIds5.system_lecture_episode_download_file_item, viewGroup, false);
        // On this path viewGroup must be non-null, since addView is called on it.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
