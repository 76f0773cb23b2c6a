/*
 * Binds a layout whose root is itself a ShadowButton and has no children to look up. inflate loads
 * the layout and calls bind, which only casts the root, so rootView and button are the same
 * object.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowButton;

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds5;

public final class KeTeacherTagItemViewBinding implements ViewBinding {
    @NonNull
    public final ShadowButton rootView;
    @NonNull
    public final ShadowButton button;
    public KeTeacherTagItemViewBinding(@NonNull final ShadowButton rootView, @NonNull final ShadowButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public ShadowButton getRoot() {
        return rootView;
    }

    @NonNull
    public static KeTeacherTagItemViewBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeTeacherTagItemViewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // As in the other overload chain, parent supplies layout params only, and a null parent
        // with attachToParent true fails at addView.
        final View root = inflater.inflate(LayoutIds5.ke_teacher_tag_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeTeacherTagItemViewBinding bind(@NonNull final View rootView) {
        // bind searches no children that would otherwise surface a missing-view error, so a null
        // root is rejected explicitly here. A root that is not a ShadowButton throws
        // ClassCastException on the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        final ShadowButton button = (ShadowButton)rootView;
        return new KeTeacherTagItemViewBinding((ShadowButton)rootView, button);
    }
}
