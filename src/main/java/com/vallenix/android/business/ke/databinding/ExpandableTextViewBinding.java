/*
 * Wraps a layout whose root is a single TextView so callers get typed access to it. inflate
 * creates the view and passes it to bind, which casts the root and stores it.
 */
package com.vallenix.android.business.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.LayoutRes2;
import androidx.viewbinding.ViewBinding;

public final class ExpandableTextViewBinding implements ViewBinding {
    @NonNull
    public final TextView rootText;

    @NonNull
    public final TextView text;

    public ExpandableTextViewBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.rootText = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootText;
    }

    @NonNull
    public static ExpandableTextViewBinding bind(@NonNull View rootView) {
        // A null root throws here with a message naming the parameter. A root that is not a
        // TextView passes this check and then throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView text = (TextView) rootView;
        return new ExpandableTextViewBinding((TextView) rootView, text);
    }

    @NonNull
    public static ExpandableTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpandableTextViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than parent, so
        // bind receives the TextView. parent only supplies layout params; addView attaches the
        // view afterwards and needs a non-null parent.
        View root = inflater.inflate(LayoutRes2.expandable_text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
