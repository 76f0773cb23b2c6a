/*
 * Maps the two buttons of the edit and delete bar layout to typed fields, and treats the root
 * LinearLayout as the container. The bar is bound either standalone through inflate or nested
 * inside KeDownloadFragmentBinding, which passes its found view to bind. bind resolves the left
 * and right buttons in order and throws naming the first missing ID.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class KeEditDeleteViewBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;

    @NonNull public final TextView bottomBarLeftButton;

    @NonNull public final TextView bottomBarRightButton;

    @NonNull public final LinearLayout container;

    public KeEditDeleteViewBinding(@NonNull LinearLayout rootView,
                                    @NonNull TextView bottomBarLeftButton, @NonNull TextView bottomBarRightButton,
                                    @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.bottomBarLeftButton = bottomBarLeftButton;
        this.bottomBarRightButton = bottomBarRightButton;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeEditDeleteViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeEditDeleteViewBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds5.ke_edit_delete_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * When called from KeDownloadFragmentBinding, rootView is the included bar's view rather than
     * a freshly inflated layout, so the same checks apply on both paths.
     */
    @NonNull
    public static KeEditDeleteViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findChildViewById returns null when rootView is not a ViewGroup, so a root that is
            // not a container fails at this first lookup.
            id = ViewIds6.bottom_bar_left_btn;
            TextView bottomBarLeftButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomBarLeftButton == null) {
                break missingId;
            }

            id = ViewIds6.bottom_bar_right_btn;
            TextView bottomBarRightButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomBarRightButton == null) {
                break missingId;
            }

            // container and rootView refer to the same LinearLayout.
            LinearLayout container = (LinearLayout) rootView;

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new KeEditDeleteViewBinding((LinearLayout) rootView, bottomBarLeftButton,
                    bottomBarRightButton, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
