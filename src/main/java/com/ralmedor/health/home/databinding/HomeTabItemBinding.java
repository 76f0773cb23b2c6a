/*
 * Binds a tab item: a root ConstraintLayout with an icon ImageView and a label TextView. inflate
 * creates it from home_tab_item and calls bind. bind requires both children and throws a
 * NullPointerException naming whichever one is checked first and found absent.
 */
package com.ralmedor.health.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ResourceIds;
import unnamed.ResourceLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeTabItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView tabIcon;
    @NonNull
    public final TextView tabText;

    public HomeTabItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tabIcon, @NonNull TextView tabText) {
        this.rootView = rootView;
        this.tabIcon = tabIcon;
        this.tabText = tabText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeTabItemBinding bind(@NonNull View rootView) {
        int id;
        // If both children are missing, the message names tab_icon, because id is set to it first
        // and the block exits before tab_text is tried.
        missingId: {
            id = ResourceIds.tab_icon;
            ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
            if (tabIcon == null) {
                break missingId;
            }

            id = ResourceIds.tab_text;
            TextView tabText = ViewBindings.findChildViewById(rootView, id);
            if (tabText == null) {
                break missingId;
            }

            // The root is cast only after both children are found. A root that is not a
            // ConstraintLayout throws ClassCastException.
            return new HomeTabItemBinding((ConstraintLayout) rootView, tabIcon, tabText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HomeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned root is the tab view itself. With
        // attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(ResourceLayouts.home_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
