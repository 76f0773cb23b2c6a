/*
 * Binds a FrameLayout whose single required child is a ShadowButton with id dialog_message.
 * inflate creates the layout and passes it to bind. bind throws with that id's resource name when
 * the child is absent, so dialogMessage is set in every binding it returns.
 */
package com.vallenix.android.dalvavia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

/**
 * Dalvavia layout binding.
 */
public final class DalvaviaToastBlackBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final ShadowButton dialogMessage;

    public DalvaviaToastBlackBinding(@NonNull FrameLayout frameLayout, @NonNull ShadowButton shadowButton) {
        this.root = frameLayout;
        this.dialogMessage = shadowButton;
    }

    @NonNull
    public static DalvaviaToastBlackBinding bind(@NonNull View view) {
        // With a single lookup, i only ever holds dialog_message, so the failure message below
        // always names that id.
        int i = ViewIds.dialog_message;
        // A view with this id that is not a ShadowButton throws ClassCastException here rather
        // than the NullPointerException below.
        ShadowButton shadowButton = (ShadowButton) ViewBindings.findChildViewById(view, i);
        if (shadowButton != null) {
            // A root that is not a FrameLayout throws ClassCastException at this cast.
            return new DalvaviaToastBlackBinding((FrameLayout) view, shadowButton);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
    }

    @NonNull
    public static DalvaviaToastBlackBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DalvaviaToastBlackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false keeps the FrameLayout root as the returned view, which bind casts;
        // attaching is done by hand below.
        View inflate = layoutInflater.inflate(LayoutIds.dalvavia_toast_black, viewGroup, false);
        // Attaching requires a non-null viewGroup, otherwise addView throws NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.root;
    }
}
