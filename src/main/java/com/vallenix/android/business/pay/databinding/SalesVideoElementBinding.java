/*
 * Binds the sales video layout's root and its two child views into typed fields. inflate always
 * inflates the layout detached and then adds the root itself when asked, so its result matches
 * bind on a standalone view. bind looks each child up by id and throws if either is missing,
 * naming the first absent id.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.mediaplayer.video.FbDefaultVideoView;

import unnamed.PayIds;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** The views of sales_video_element: a sales video's player and the duration shown over it. */
public final class SalesVideoElementBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FbDefaultVideoView videoView;
    @NonNull
    public final TextView durationView;

    private SalesVideoElementBinding(@NonNull FrameLayout rootView, @NonNull FbDefaultVideoView videoView,
                                     @NonNull TextView durationView) {
        this.rootView = rootView;
        this.videoView = videoView;
        this.durationView = durationView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SalesVideoElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passing false here and calling addView below keeps root as the inflated layout itself
        // rather than the parent, which bind needs. parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(PayLayouts.sales_video_element, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SalesVideoElementBinding bind(@NonNull View rootView) {
        FbDefaultVideoView videoView = ViewBindings.findChildViewById(rootView, PayIds.video_view);
        TextView durationView = ViewBindings.findChildViewById(rootView, PayIds.duration_view);
        if (videoView == null || durationView == null) {
            int id = videoView == null ? PayIds.video_view : PayIds.duration_view;
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast holds only if the layout's root is a FrameLayout; any other root type throws
        // ClassCastException.
        return new SalesVideoElementBinding((FrameLayout) rootView, videoView, durationView);
    }
}
