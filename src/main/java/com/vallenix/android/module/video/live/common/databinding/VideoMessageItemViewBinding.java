/*
 * Binds a layout whose root is a single TextView, with no child lookups. inflate builds it
 * detached and optionally attaches it; bind only null-checks the root and casts it to TextView.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;

public final class VideoMessageItemViewBinding implements ViewBinding {
    /**
     * The TextView is the whole layout, so getRoot returns it directly.
     */
    @NonNull
    public final TextView rootView;

    public VideoMessageItemViewBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoMessageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoMessageItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; attaching is handled by the check below, which needs a non-null
        // parent when true.
        View root = inflater.inflate(LayoutIds.video_message_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoMessageItemViewBinding bind(@NonNull View rootView) {
        // No child IDs exist to report, so the message carries the parameter name instead of a
        // resource name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        return new VideoMessageItemViewBinding((TextView) rootView);
    }
}
