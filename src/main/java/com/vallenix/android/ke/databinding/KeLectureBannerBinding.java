/*
 * Wraps a layout whose root is itself an FbDefaultVideoView and exposes it both as rootView and as
 * video. inflate builds the view and bind casts it, with no child lookups.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.mediaplayer.video.FbDefaultVideoView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;

public final class KeLectureBannerBinding implements ViewBinding {
    @NonNull
    public final FbDefaultVideoView rootView;

    /**
     * video refers to the same object as rootView, because bind passes the one root view for both.
     */
    @NonNull
    public final FbDefaultVideoView video;

    public KeLectureBannerBinding(@NonNull FbDefaultVideoView rootView,
            @NonNull FbDefaultVideoView video) {
        this.rootView = rootView;
        this.video = video;
    }

    @Override
    @NonNull
    public FbDefaultVideoView getRoot() {
        return rootView;
    }

    @NonNull
    public static KeLectureBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeLectureBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.ke_lecture_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeLectureBannerBinding bind(@NonNull View rootView) {
        // Without this check the casts below would pass null through and the binding would hold
        // null fields. Instead it fails here with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not an FbDefaultVideoView throws ClassCastException here.
        FbDefaultVideoView video = (FbDefaultVideoView) rootView;

        return new KeLectureBannerBinding((FbDefaultVideoView) rootView, video);
    }
}
