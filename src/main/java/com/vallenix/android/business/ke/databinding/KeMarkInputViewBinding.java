/*
 * Gives typed access to an input bar layout. Its ConstraintLayout root contains an inner input_bar
 * ConstraintLayout, an EditText, a TextView for the limit count and a send TextView. bind checks
 * input_bar, input_edit, input_limit_count and input_send in that order and throws naming the
 * first one absent. inflate builds the layout and passes its root to bind.
 */
package com.vallenix.android.business.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.IdRes;
import unnamed.LayoutRes2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KeMarkInputViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Inner container found by id, distinct from the root and from rootContainer.
     */
    @NonNull
    public final ConstraintLayout inputBar;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final TextView inputLimitCount;

    /**
     * Same object as rootLayout, taken from the root view by cast.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final TextView inputSend;

    public KeMarkInputViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout inputBar, @NonNull EditText inputEdit,
            @NonNull TextView inputLimitCount, @NonNull ConstraintLayout rootContainer,
            @NonNull TextView inputSend) {
        this.rootLayout = rootView;
        this.inputBar = inputBar;
        this.inputEdit = inputEdit;
        this.inputLimitCount = inputLimitCount;
        this.rootContainer = rootContainer;
        this.inputSend = inputSend;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static KeMarkInputViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = IdRes.input_bar;
            ConstraintLayout inputBar = ViewBindings.findChildViewById(rootView, id);
            if (inputBar == null) {
                break missingId;
            }

            id = IdRes.input_edit;
            // The assignment enforces the declared EditText type, so a plain TextView under
            // input_edit fails with ClassCastException, not the missing-id exception.
            EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
            if (inputEdit == null) {
                break missingId;
            }

            id = IdRes.input_limit_count;
            TextView inputLimitCount = ViewBindings.findChildViewById(rootView, id);
            if (inputLimitCount == null) {
                break missingId;
            }

            // The root cast happens between lookups. With a wrong root type, the
            // ClassCastException comes first, so a missing input_send would never be reported.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = IdRes.input_send;
            TextView inputSend = ViewBindings.findChildViewById(rootView, id);
            if (inputSend == null) {
                break missingId;
            }

            // rootView is cast again here for rootLayout; both casts target the same object.
            return new KeMarkInputViewBinding((ConstraintLayout) rootView, inputBar, inputEdit,
                    inputLimitCount, rootContainer, inputSend);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static KeMarkInputViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeMarkInputViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is not attached during inflation, so bind gets this layout's root.
        // attachToParent true adds it afterwards and needs a non-null parent.
        View root = inflater.inflate(LayoutRes2.ke_mark_input_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
