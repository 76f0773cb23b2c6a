/*
 * Wraps a download-resolution menu row, a LinearLayout holding a resolution TextView and a
 * selection ImageView, so callers reach both children through fields. inflate creates the tree
 * from LayoutIds5.menu_item_download_resolution and hands it to bind. bind resolves the children
 * by id and fails if either one is absent.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class MenuItemDownloadResolutionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Both fields are set only after a successful lookup in bind, so a binding built that way
     * never holds null here.
     */
    @NonNull public final TextView resolution;
    @NonNull public final ImageView selectedBtn;

    public MenuItemDownloadResolutionBinding(
            @NonNull LinearLayout root, @NonNull TextView resolution, @NonNull ImageView selectedBtn) {
        this.root = root;
        this.resolution = resolution;
        this.selectedBtn = selectedBtn;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MenuItemDownloadResolutionBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // Lookups run in field order, and a failure breaks out with id set to the id that failed.
        // If resolution is found but selected_btn is not, the message names the resource behind
        // ViewIds6.selected_btn.
        missingId: {
            id = ViewIds6.resolution;
            TextView resolution = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (resolution == null) {
                break missingId;
            }

            id = ViewIds6.selected_btn;
            ImageView selectedBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (selectedBtn == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, which throws ClassCastException if the inflated
            // root is another type.
            return new MenuItemDownloadResolutionBinding((LinearLayout) rootView, resolution, selectedBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MenuItemDownloadResolutionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuItemDownloadResolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by addView below rather than by the inflater, so parent only
        // supplies layout params and must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds5.menu_item_download_resolution, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
