/*
 * Binds an already inflated view tree that contains the earnest views: a Group, a hint text with
 * its background view, an icon and a rule text. Only bind is offered, so the caller supplies the
 * root, which may be any View type. bind looks up each view by its pay_earnest ID in order and
 * either returns a full binding or throws naming the first missing ID.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import unnamed.IdRes2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayEarnestViewBinding implements ViewBinding {
    /**
     * Kept as a plain View with no cast, so bind accepts any root.
     */
    @NonNull
    public final View rootView;

    /**
     * A ConstraintLayout Group applies its visibility to the views it references, letting those
     * views be shown or hidden together.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final TextView hint;

    /**
     * Found without a cast, so any view type can sit at this ID.
     */
    @NonNull
    public final View hintBg;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView rule;

    public PayEarnestViewBinding(@NonNull View rootView,
            @NonNull Group group,
            @NonNull TextView hint,
            @NonNull View hintBg,
            @NonNull ImageView icon,
            @NonNull TextView rule) {
        this.rootView = rootView;
        this.group = group;
        this.hint = hint;
        this.hintBg = hintBg;
        this.icon = icon;
        this.rule = rule;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Because the root is not cast, bind fails only on a missing child, which throws
     * NullPointerException, or on a child of the wrong type, which throws ClassCastException from
     * its cast.
     */
    @NonNull
    public static PayEarnestViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is group, hint, hint_bg, icon, rule; with hint and icon both absent the
        // message names pay_earnest_hint.
        missingId: {
            id = IdRes2.pay_earnest_group;
            Group group = (Group) ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = IdRes2.pay_earnest_hint;
            TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = IdRes2.pay_earnest_hint_bg;
            View hintBg = ViewBindings.findChildViewById(rootView, id);
            if (hintBg == null) {
                break missingId;
            }

            id = IdRes2.pay_earnest_icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = IdRes2.pay_earnest_rule;
            TextView rule = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rule == null) {
                break missingId;
            }

            return new PayEarnestViewBinding(rootView, group, hint, hintBg, icon, rule);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
