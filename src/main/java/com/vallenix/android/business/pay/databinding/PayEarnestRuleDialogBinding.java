/*
 * Binds the pay_earnest_rule_dialog layout: a ConstraintLayout root holding a close image, a title
 * text and an FbWebView named tip. The inflate overloads create the tree and pass its root to
 * bind. bind looks up the three children by ID in order, returns a binding only when all exist,
 * and otherwise throws naming the first ID not found.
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

import com.vallenix.android.webview.FbWebView;

import unnamed.IdRes2;
import androidx.viewbinding.ViewBinding;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBindings;

public final class PayEarnestRuleDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView close;

    /**
     * bind casts the found view to FbWebView, so the layout must declare that class or a subclass
     * at the tip ID.
     */
    @NonNull
    public final FbWebView tip;

    @NonNull
    public final TextView title;

    public PayEarnestRuleDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView close,
            @NonNull FbWebView tip,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.close = close;
        this.tip = tip;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayEarnestRuleDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is neither attached nor given parent-derived layout params; the caller places
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayEarnestRuleDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(PayLayouts.pay_earnest_rule_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayEarnestRuleDialogBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks to the code after this block, where id still holds the ID that
        // failed.
        missingId: {
            id = IdRes2.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = IdRes2.tip;
            FbWebView tip = (FbWebView) ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            id = IdRes2.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Casting here ties the layout to a ConstraintLayout root; any other root type throws
            // ClassCastException.
            return new PayEarnestRuleDialogBinding((ConstraintLayout) rootView, close, tip, title);
        }
        // getResourceName yields the full resource name of id so the message points at the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
