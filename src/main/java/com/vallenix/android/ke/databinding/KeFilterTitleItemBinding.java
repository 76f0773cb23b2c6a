/*
 * Wraps a layout whose root is itself a single TextView and gives typed access to it. The inflate
 * overloads build the view from its layout id and pass it to bind, which casts the root and stores
 * it.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;

public final class KeFilterTitleItemBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public KeFilterTitleItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static KeFilterTitleItemBinding bind(@NonNull View rootView) {
        // Without this check the cast below would accept null and the binding would hold a null
        // root. Instead it fails here with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new KeFilterTitleItemBinding((TextView) rootView);
    }

    @NonNull
    public static KeFilterTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeFilterTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.ke_filter_title_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
