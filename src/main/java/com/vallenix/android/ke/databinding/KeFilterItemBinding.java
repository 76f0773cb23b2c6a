/*
 * Binds a filter item layout whose root is itself a single TextView, so there are no child lookups
 * and the binding only wraps that view.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;

public final class KeFilterItemBinding implements ViewBinding {
    @NonNull public final TextView rootView;

    public KeFilterItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static KeFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeFilterItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added to the parent only when attachToParent is
        // true, which requires a non-null parent.
        View view = inflater.inflate(LayoutIds5.ke_filter_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static KeFilterItemBinding bind(@NonNull View rootView) {
        // Rejects a null root explicitly with a NullPointerException carrying the name rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the layout's root to be a TextView or a subclass.
        return new KeFilterItemBinding((TextView) rootView);
    }
}
