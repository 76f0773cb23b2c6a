/*
 * Binds the pay_free_git_item layout, a LinearLayout root with two texts found at the gift_count
 * and gift_name IDs. The inflate overloads build the tree and hand it to bind, which finds both
 * texts in order and returns the binding, or throws naming the first missing ID.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.IdRes2;
import androidx.viewbinding.ViewBinding;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBindings;

public final class PayFreeGitItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Text found at gift_count; the field name drops the gift prefix of its ID, as name does for
     * gift_name.
     */
    @NonNull
    public final TextView count;

    @NonNull
    public final TextView name;

    public PayFreeGitItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView count,
            @NonNull TextView name) {
        this.rootView = rootView;
        this.count = count;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayFreeGitItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates an unattached root with no parent layout params; the caller adds it where
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayFreeGitItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(PayLayouts.pay_free_git_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayFreeGitItemBinding bind(@NonNull View rootView) {
        int id;
        // If gift_count is missing the method throws at once, without looking up gift_name.
        missingId: {
            id = IdRes2.gift_count;
            TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = IdRes2.gift_name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a LinearLayout.
            return new PayFreeGitItemBinding((LinearLayout) rootView, count, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
