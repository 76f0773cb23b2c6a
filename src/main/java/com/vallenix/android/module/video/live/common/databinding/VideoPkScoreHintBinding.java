/*
 * Binds a score hint's text, background view and icon to typed fields. Unlike the other layouts,
 * inflate adds the layout's views directly into the caller's ViewGroup and binds that group, so
 * getRoot returns the caller's parent rather than a view created here. bind can also be called on
 * any view that already contains the three ids.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import unnamed.LayoutIds;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoPkScoreHintBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView hint;

    @NonNull
    public final View hintBg;

    @NonNull
    public final ImageView hintIcon;

    /**
     * Stores the references without checks; rootView is whatever view bind was given, and for
     * inflate that is the parent.
     */
    public VideoPkScoreHintBinding(@NonNull View rootView, @NonNull TextView hint,
                                   @NonNull View hintBg, @NonNull ImageView hintIcon) {
        this.rootView = rootView;
        this.hint = hint;
        this.hintBg = hintBg;
        this.hintIcon = hintIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    // The layout is inflated straight into the parent, which then serves as the binding root.
    @NonNull
    public static VideoPkScoreHintBinding inflate(@NonNull LayoutInflater inflater,
                                                  @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime, so this explicit check makes a null parent fail
        // with message parent before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to a non-null root, so the views land inside parent;
        // every call adds another set of them to the same parent.
        inflater.inflate(LayoutIds.video_pk_score_hint, parent);
        return bind(parent);
    }

    @NonNull
    public static VideoPkScoreHintBinding bind(@NonNull View rootView) {
        // Lookups run hint, hint_bg, hint_icon; with hint present and hint_bg absent,
        // ViewIds.hint_bg stays here and is named in the exception.
        int id;
        // Leaves the block with the id of the first child view that is missing.
        missingId: {
            id = ViewIds.hint;
            TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = ViewIds.hint_bg;
            View hintBg = ViewBindings.findChildViewById(rootView, id);
            if (hintBg == null) {
                break missingId;
            }

            id = ViewIds.hint_icon;
            ImageView hintIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (hintIcon == null) {
                break missingId;
            }

            return new VideoPkScoreHintBinding(rootView, hint, hintBg, hintIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
