/*
 * Binds the switch-video dialog layout, whose root is a ConstraintLayout, to its action image and
 * title text. Callers either inflate the layout through one of the inflate methods or bind a root
 * that is already inflated. bind fails with a NullPointerException naming the first of the two
 * views it cannot find.
 */
package com.vallenix.android.dalvavia.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewResourceIds2;

public final class VideoSwitchVideoDialogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView action;
    @NonNull
    public final TextView title;

    @NonNull
    public static VideoSwitchVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout's root gets no layout params from a parent and
        // is attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoSwitchVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params while returning the
        // layout's own root. That root is added by hand below, so the binding always wraps it.
        View root = inflater.inflate(LayoutResourceIds.video_switch_video_dialog, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent; with a null parent this call
            // throws a NullPointerException.
            parent.addView(root);
        }
        return VideoSwitchVideoDialogBinding.bind(root);
    }

    @NonNull
    public static VideoSwitchVideoDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewResourceIds2.action;
            ImageView action = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (action != null) {
                id = ViewResourceIds2.title;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    // The cast requires the view passed to bind to be a ConstraintLayout; any
                    // other root fails here with a ClassCastException.
                    return new VideoSwitchVideoDialogBinding((ConstraintLayout) rootView, action,
                            title);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public VideoSwitchVideoDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView action, @NonNull TextView title) {
        this.rootView = rootView;
        this.action = action;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
