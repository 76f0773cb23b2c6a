/*
 * Wraps the resolution-selection menu, a LinearLayout root holding a download Button and a
 * LinearLayout container, and gives typed access to both. inflate builds it from
 * LayoutIds5.menu_select_download_resolution and then calls bind. bind looks up each child by id
 * and, if one is absent, throws with that id's resource name.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class MenuSelectDownloadResolutionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull public final Button download;
    /**
     * The child found under ViewIds6.menu_item_container; it is a separate view from root, which
     * is the whole inflated tree.
     */
    @NonNull public final LinearLayout menuItemContainer;

    public MenuSelectDownloadResolutionBinding(
            @NonNull LinearLayout root, @NonNull Button download, @NonNull LinearLayout menuItemContainer) {
        this.root = root;
        this.download = download;
        this.menuItemContainer = menuItemContainer;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MenuSelectDownloadResolutionBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // download is checked before menu_item_container, so when both are missing only the
        // download id is reported.
        missingId: {
            id = ViewIds6.download;
            Button download = (Button) ViewBindings.findChildViewById(rootView, id);
            if (download == null) {
                break missingId;
            }

            id = ViewIds6.menu_item_container;
            LinearLayout menuItemContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (menuItemContainer == null) {
                break missingId;
            }

            // Reached only when both lookups succeed. The root cast requires the inflated root to
            // be a LinearLayout.
            return new MenuSelectDownloadResolutionBinding((LinearLayout) rootView, download, menuItemContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MenuSelectDownloadResolutionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuSelectDownloadResolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, adds the view to parent if asked, then binds. Because addView runs
        // before bind, a lookup failure still leaves the view attached to parent.
        View root = inflater.inflate(LayoutIds5.menu_select_download_resolution, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
