/*
 * Binds the top bar layout: a back image, a title text, two LinearLayout function containers and a
 * shadow background view under a ConstraintLayout root. The inflate overloads load
 * LayoutIds4.video_top_bar and delegate to bind, which checks five children by ID and then fills
 * contentRoot from the root itself.
 */
package com.vallenix.android.dalvavia.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds4;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds5;
import androidx.viewbinding.ViewBindings;

public final class VideoTopBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    /**
     * Checked separately from funcContainer; both are LinearLayouts with different IDs, and both
     * must be present for bind to succeed.
     */
    @NonNull
    public final LinearLayout externalFuncContainer;

    @NonNull
    public final LinearLayout funcContainer;

    @NonNull
    public final View shadowBg;

    @NonNull
    public final TextView title;

    /**
     * Not found by ID: bind sets it to the root view cast to ConstraintLayout, so it is the same
     * object as rootView.
     */
    @NonNull
    public final ConstraintLayout contentRoot;

    public VideoTopBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull LinearLayout externalFuncContainer, @NonNull LinearLayout funcContainer,
            @NonNull View shadowBg, @NonNull TextView title,
            @NonNull ConstraintLayout contentRoot) {
        this.rootView = rootView;
        this.back = back;
        this.externalFuncContainer = externalFuncContainer;
        this.funcContainer = funcContainer;
        this.shadowBg = shadowBg;
        this.title = title;
        this.contentRoot = contentRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoTopBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoTopBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the bar root, not the parent; the parent only
        // supplies layout params, and attaching happens on the next line when requested.
        View root = inflater.inflate(LayoutIds4.video_top_bar, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoTopBarBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // id is reassigned before each of the five lookups, so a break names the ID that could not
        // be found.
        missingId: {
            id = ViewIds5.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = ViewIds5.external_func_container;
            LinearLayout externalFuncContainer = ViewBindings.findChildViewById(rootView, id);
            if (externalFuncContainer == null) {
                break missingId;
            }

            id = ViewIds5.func_container;
            LinearLayout funcContainer = ViewBindings.findChildViewById(rootView, id);
            if (funcContainer == null) {
                break missingId;
            }

            id = ViewIds5.shadow_bg;
            View shadowBg = ViewBindings.findChildViewById(rootView, id);
            if (shadowBg == null) {
                break missingId;
            }

            id = ViewIds5.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // This step has no null check because a cast cannot yield null; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout contentRoot = (ConstraintLayout) rootView;

            // The root is cast again for rootView, so the first and last constructor arguments are
            // the same object.
            return new VideoTopBarBinding((ConstraintLayout) rootView, back, externalFuncContainer,
                    funcContainer, shadowBg, title, contentRoot);
        }
        // Example: if back and both containers exist but shadow_bg is missing, the fourth check
        // breaks with id equal to ViewIds5.shadow_bg, and title is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
