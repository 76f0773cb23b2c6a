/*
 * Binds the notification-disabled tip layout by finding its icon, open button and text children
 * and holding them with the root layout. inflate builds the view, optionally adds it to a parent,
 * then hands it to bind, which fails at once if any of the three children is missing.
 */
package com.vallenix.android.module.im.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.ImIds;
import unnamed.ImLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImNotificationDisabledTipBinding implements ViewBinding {
    @NonNull
    public final ShadowConstraintLayout rootView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ShadowButton openButton;
    @NonNull
    public final TextView textView;

    public ImNotificationDisabledTipBinding(@NonNull ShadowConstraintLayout shadowConstraintLayout, @NonNull ImageView imageView, @NonNull ShadowButton shadowButton, @NonNull TextView textView) {
        this.rootView = shadowConstraintLayout;
        this.iconView = imageView;
        this.openButton = shadowButton;
        this.textView = textView;
    }

    @NonNull
    public static ImNotificationDisabledTipBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so that on failure it names the child that was not
        // found; for example, if icon is found but open is not, the exception carries the resource
        // name of ImIds.open.
        int id = ImIds.icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = ImIds.open;
            ShadowButton shadowButton = (ShadowButton) ViewBindings.findChildViewById(view, id);
            if (shadowButton != null) {
                id = ImIds.text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    // The root view itself is cast to ShadowConstraintLayout, so binding a view of
                    // another type throws ClassCastException.
                    return new ImNotificationDisabledTipBinding((ShadowConstraintLayout)view, imageView, shadowButton, textView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ImNotificationDisabledTipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ImNotificationDisabledTipBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ImNotificationDisabledTipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach false still lets a non-null parent supply layout params; adding is
        // done separately so bind always receives the inflated root. A true attachToParent needs a
        // non-null viewGroup.
        View view = layoutInflater.inflate(ImLayouts.im_notification_disabled_tip, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ImNotificationDisabledTipBinding.bind(view);
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return this.rootView;
    }
}
