/*
 * Binds the three views of the default agreement layout: a checkbox image, a prefix text and a
 * content text. inflate adds the layout's views straight into the given parent and binds against
 * that parent, so the parent itself becomes the binding's root. bind finds each child by ID in
 * order and throws naming the first one absent.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import unnamed.IdRes2;
import androidx.viewbinding.ViewBinding;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBindings;

public final class PayDefaultAgreementViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    /**
     * An ImageView rather than a CheckBox, so it has no checked state of its own.
     */
    @NonNull
    public final ImageView checkbox;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView prefix;

    public PayDefaultAgreementViewBinding(@NonNull View rootView,
            @NonNull ImageView checkbox,
            @NonNull TextView content,
            @NonNull TextView prefix) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.content = content;
        this.prefix = prefix;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PayDefaultAgreementViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails fast with the message "parent", since without a parent there would be no root to
        // bind against.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent; its return value is
        // ignored because bind works on parent directly.
        inflater.inflate(PayLayouts.pay_default_agreement_view, parent);
        // Binding to parent means lookups cover all of parent's descendants, not only the newly
        // added views, and findChildViewById returns the first match in child order.
        return bind(parent);
    }

    @NonNull
    public static PayDefaultAgreementViewBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so the exception after a break names the missing view, for
        // example default_agreement_content when the checkbox is found but the content is not.
        int id;
        missingId: {
            id = IdRes2.default_agreement_checkbox;
            ImageView checkbox = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = IdRes2.default_agreement_content;
            TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = IdRes2.default_agreement_prefix;
            TextView prefix = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (prefix == null) {
                break missingId;
            }

            return new PayDefaultAgreementViewBinding(rootView, checkbox, content, prefix);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
