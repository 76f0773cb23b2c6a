/*
 * Wraps the start dialog layout, whose root is a ConstraintLayout holding one required
 * StartPkView. inflate builds the tree detached and adds it to a parent only on request, then
 * passes it to bind. bind casts the root and looks up the StartPkView, throwing with the missing
 * ID's resource name if it is absent.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.common.components.pk.StartPkView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class VideoFeedPkStartDialogBinding implements ViewBinding {
    /**
     * Same object as rootLayout, because bind passes the cast root view for both.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final StartPkView startPkView;

    public VideoFeedPkStartDialogBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout, @NonNull StartPkView startPkView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.startPkView = startPkView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VideoFeedPkStartDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload that inflates with no parent and does not attach; the caller places
        // getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoFeedPkStartDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout params without adding the view yet; the explicit
        // addView below does the attaching.
        View root = inflater.inflate(LayoutIds.video_feed_pk_start_dialog, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoFeedPkStartDialogBinding bind(@NonNull View rootView) {
        // The root must itself be a ConstraintLayout, otherwise this cast throws
        // ClassCastException before the child lookup runs.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;

        int id = ViewIds.start_pk_view;
        StartPkView startPkView = (StartPkView) ViewBindings.findChildViewById(rootView, id);
        if (startPkView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Nothing was found missing, so the cast root fills both the root and content slots.
        return new VideoFeedPkStartDialogBinding((ConstraintLayout) rootView, contentLayout,
                startPkView);
    }
}
