/*
 * Binds the video_pk_tips layout: a close ImageView, an inner ConstraintLayout and a ShadowButton,
 * all under a ConstraintLayout root. inflate creates the tree and hands it to bind, which finds
 * the three children by id. It throws naming the first absent one, or throws ClassCastException if
 * a view has another class.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.LayoutIds;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoPkTipsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ShadowButton tips;

    /**
     * Assigns the references without checks; the non-null guarantee comes from bind.
     */
    public VideoPkTipsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
                              @NonNull ConstraintLayout content, @NonNull ShadowButton tips) {
        this.rootView = rootView;
        this.close = close;
        this.content = content;
        this.tips = tips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPkTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root unattached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPkTipsBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params because attachToRoot is false; addView attaches on
        // request and throws NullPointerException when parent is null.
        View root = inflater.inflate(LayoutIds.video_pk_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoPkTipsBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress, so a layout with close but no content reports
        // ViewIds.content.
        int id;
        // Leaves the block with the id of the first child view that is missing.
        missingId: {
            id = ViewIds.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = ViewIds.content;
            // content is a child ConstraintLayout found by id, a different object from the root,
            // which is also a ConstraintLayout.
            ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = ViewIds.tips;
            ShadowButton tips = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            // Root cast happens only after all three children are found, so a missing child is
            // reported before a wrong root class.
            return new VideoPkTipsBinding((ConstraintLayout) rootView, close, content, tips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
