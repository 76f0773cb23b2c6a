/*
 * Binds the sport authorization dialog: its root ConstraintLayout, a shadowed content container, a
 * tip TextView, and two auth rows that reuse the HomeSportAuthItemBinding layout. bind resolves
 * each id in turn. For the two row views it immediately delegates to
 * HomeSportAuthItemBinding.bind, so a row's own children are checked before this method moves on
 * to the next id. Any missing view ends the lookup with a NullPointerException naming it. Both
 * inflate overloads create the view from home_sport_auth_dialog and route it through bind.
 */
package com.ralmedor.health.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.ResourceIds;
import unnamed.ResourceLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeSportAuthDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Both row fields use the same binding type, but each wraps a different included view. Each
     * row's children are therefore looked up only under that row's root.
     */
    @NonNull
    public final HomeSportAuthItemBinding systemAuth;
    @NonNull
    public final HomeSportAuthItemBinding weichatAuth;
    @NonNull
    public final ShadowConstraintLayout dialogContent;
    @NonNull
    public final TextView tip;

    public HomeSportAuthDialogBinding(@NonNull ConstraintLayout rootView, @NonNull HomeSportAuthItemBinding systemAuth, @NonNull HomeSportAuthItemBinding weichatAuth, @NonNull ShadowConstraintLayout dialogContent, @NonNull TextView tip) {
        this.rootView = rootView;
        this.systemAuth = systemAuth;
        this.weichatAuth = weichatAuth;
        this.dialogContent = dialogContent;
        this.tip = tip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeSportAuthDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.auth_system;
            View systemAuth = ViewBindings.findChildViewById(rootView, id);
            if (systemAuth == null) {
                break missingId;
            }
            // If the row lacks one of its own children, this nested bind throws with that child's
            // id rather than auth_system. The later ids here (auth_weichat, dialog_content,
            // sport_auth_tip) are then never looked up.
            HomeSportAuthItemBinding binding_systemAuth = HomeSportAuthItemBinding.bind(systemAuth);

            id = ResourceIds.auth_weichat;
            View weichatAuth = ViewBindings.findChildViewById(rootView, id);
            if (weichatAuth == null) {
                break missingId;
            }
            HomeSportAuthItemBinding binding_weichatAuth = HomeSportAuthItemBinding.bind(weichatAuth);

            id = ResourceIds.dialog_content;
            ShadowConstraintLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
            if (dialogContent == null) {
                break missingId;
            }

            id = ResourceIds.sport_auth_tip;
            TextView tip = ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            // The root is cast after all lookups and delegations have succeeded. It fails with
            // ClassCastException if the inflated root is not a ConstraintLayout.
            return new HomeSportAuthDialogBinding((ConstraintLayout) rootView, binding_systemAuth, binding_weichatAuth, dialogContent, tip);
        }
        // Reached only through a break, with id still set to the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HomeSportAuthDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeSportAuthDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent. The view is added by hand so that the
        // inflated root, not the parent, is what gets bound and returned.
        View root = inflater.inflate(ResourceLayouts.home_sport_auth_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
