/*
 * Wraps an invitation-code row with a ConstraintLayout root in a typed holder: an arrow icon, a
 * label, the code text and a detail text. Both inflate overloads end in bind, which finds each
 * child by id in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. The container field is not a separate child but the root itself, so it and rootView are
 * one object.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayInvitationCodeViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrowView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView payInvitationCode;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView payInvitationCodeDetail;

    public PayInvitationCodeViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView arrowView,
            @NonNull TextView labelView,
            @NonNull TextView payInvitationCode,
            @NonNull ConstraintLayout container,
            @NonNull TextView payInvitationCodeDetail) {
        this.rootView = rootView;
        this.arrowView = arrowView;
        this.labelView = labelView;
        this.payInvitationCode = payInvitationCode;
        this.container = container;
        this.payInvitationCodeDetail = payInvitationCodeDetail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayInvitationCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the root with no parent-derived layout params and
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayInvitationCodeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater size the root for that
        // parent; the explicit addView below does the attaching, so attachToParent set to true
        // needs a non-null parent.
        View root = inflater.inflate(PayLayouts.pay_invitation_code_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayInvitationCodeViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its id can be reported.
        int id;
        // The search order is arrow, label, code, then detail, and only the first absent view is
        // reported; if arrow, label and code exist but the detail view does not, id holds
        // pay_invitation_code_detail when the block is left.
        missingId: {
            id = IdRes2.arrow_view;
            ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
            if (arrowView == null) {
                break missingId;
            }

            id = IdRes2.label_view;
            TextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            id = IdRes2.pay_invitation_code;
            TextView payInvitationCode = ViewBindings.findChildViewById(rootView, id);
            if (payInvitationCode == null) {
                break missingId;
            }

            // No lookup happens here: the root is cast and stored as container, so changes made
            // through container also show on rootView.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = IdRes2.pay_invitation_code_detail;
            TextView payInvitationCodeDetail = ViewBindings.findChildViewById(rootView, id);
            if (payInvitationCodeDetail == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView argument; a root that is not a
            // ConstraintLayout fails with ClassCastException at the earlier container cast.
            return new PayInvitationCodeViewBinding((ConstraintLayout) rootView, arrowView, labelView, payInvitationCode, container, payInvitationCodeDetail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
