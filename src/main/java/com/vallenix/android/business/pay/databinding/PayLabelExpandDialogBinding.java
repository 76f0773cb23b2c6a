/*
 * Wraps a dialog with a FrameLayout root in a typed holder: a back image, a divider, a label group
 * name text and an FbFlowLayout of labels. Both inflate overloads end in bind, which finds the
 * four children by id and throws a NullPointerException naming the first absent one. A holder
 * therefore only exists with every field set.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.FbFlowLayout;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayLabelExpandDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView labelGroupName;

    @NonNull
    public final FbFlowLayout labels;

    public PayLabelExpandDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
            @NonNull View divider, @NonNull TextView labelGroupName, @NonNull FbFlowLayout labels) {
        this.rootView = rootView;
        this.back = back;
        this.divider = divider;
        this.labelGroupName = labelGroupName;
        this.labels = labels;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayLabelExpandDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no parent-derived layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayLabelExpandDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, and attaching happens through addView below,
        // so attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(PayLayouts.pay_label_expand_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayLabelExpandDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its id can be reported.
        int id;
        // Lookups run back, divider, group name, labels; if the first three are found and the
        // labels view is not, id holds the labels id when the block is left, and that name is
        // reported.
        missingId: {
            id = IdRes2.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = IdRes2.divider;
            // The divider is typed as plain View, so any view class carrying this id satisfies the
            // lookup.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = IdRes2.label_group_name;
            TextView labelGroupName = ViewBindings.findChildViewById(rootView, id);
            if (labelGroupName == null) {
                break missingId;
            }

            id = IdRes2.labels;
            FbFlowLayout labels = ViewBindings.findChildViewById(rootView, id);
            if (labels == null) {
                break missingId;
            }

            // The cast expects a FrameLayout root; any other root type throws ClassCastException
            // here.
            return new PayLabelExpandDialogBinding((FrameLayout) rootView, back, divider,
                    labelGroupName, labels);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
