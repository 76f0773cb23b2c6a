/*
 * Binds the sign dialog layout from LayoutIds5.ke_sign_dialog: a FrameLayout root and one TextView
 * under the sign id. bind casts the root, finds the text view, and throws with the missing id's
 * resource name if it is absent.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class KeSignDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    /**
     * Refers to the same FrameLayout as rootView; both come from the one cast in bind.
     */
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final TextView sign;

    public KeSignDialogBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root, @NonNull TextView sign) {
        this.rootView = rootView;
        this.root = root;
        this.sign = sign;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeSignDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeSignDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds5.ke_sign_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeSignDialogBinding bind(@NonNull View rootView) {
        // The root layout is bound twice: once as the root and once as the "root" child entry.
        int id;
        missingId:
        {
            // The cast runs before any lookup, so a root that is not a FrameLayout throws
            // ClassCastException before the sign check.
            FrameLayout root = (FrameLayout) rootView;
            id = ViewIds6.sign;
            TextView sign = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sign != null) {
                return new KeSignDialogBinding(root, root, sign);
            }
            break missingId;
        }
        // Only the sign lookup can fail, so id here is always ViewIds6.sign.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
