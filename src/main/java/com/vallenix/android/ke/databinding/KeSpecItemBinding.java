/*
 * Binds the spec item layout from LayoutIds5.ke_spec_item, whose root is a single TextView. bind
 * stores that root with no child lookups, so the only checks are for null and for the root's
 * class.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds5;

public final class KeSpecItemBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public KeSpecItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static KeSpecItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeSpecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds5.ke_spec_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeSpecItemBinding bind(@NonNull View rootView) {
        // Casting null would not throw, so this check stops a binding from holding a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        return new KeSpecItemBinding((TextView) rootView);
    }
}
