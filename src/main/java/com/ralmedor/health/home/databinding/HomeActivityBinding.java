/*
 * Wraps the home activity layout in one object that gives direct, typed access to its root
 * ConstraintLayout, its fragment container and its navigation bar. Both inflate overloads build
 * the view tree from LayoutIds.home_activity and pass it to bind, and bind is the only place that
 * calls the constructor, so any instance built this way has every field filled.
 */
package com.ralmedor.health.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ShadowLinearLayout navBar;

    public HomeActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout fragmentContainer, @NonNull ShadowLinearLayout navBar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.navBar = navBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflater has no ViewGroup to build layout params from, and the root
        // stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand afterwards because inflating with attach set to true would
        // return the parent, not the layout's own root that bind needs. When attachToParent is
        // true the parent must be non-null, since addView is called on it directly.
        View root = inflater.inflate(LayoutIds.home_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeActivityBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first view that is missing.
        int id;
        // The id is set before each lookup, so when both fragment_container and nav_bar are
        // absent, the block breaks while id is fragment_container and only that name is reported.
        missingId: {
            id = ResourceIds.fragment_container;
            FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = ResourceIds.nav_bar;
            ShadowLinearLayout navBar = (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (navBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the given tree is not a
            // ConstraintLayout.
            return new HomeActivityBinding((ConstraintLayout) rootView, fragmentContainer, navBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
