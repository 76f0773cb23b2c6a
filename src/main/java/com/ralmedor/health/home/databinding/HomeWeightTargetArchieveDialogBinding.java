/*
 * Binds the LayoutIds.home_weight_target_archieve_dialog layout to typed references for its root
 * ConstraintLayout and six children: a ShadowButton, a ShadowConstraintLayout, two ImageViews and
 * two TextViews. inflate creates the view tree and forwards it to bind. bind resolves each child
 * by id in a fixed order and passes them to the constructor, which only stores them. A missing
 * child stops binding with an exception that names its resource id. A layout change that drops or
 * renames one of these ids therefore fails when bind runs, not later when the view is first used.
 */
package com.ralmedor.health.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeWeightTargetArchieveDialogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from ResourceIds.confirm; messageText and titleText likewise come from
     * ResourceIds.message and ResourceIds.title, so field names do not match ids one to one.
     */
    @NonNull
    public final ShadowButton confirmButton;

    @NonNull
    public final ImageView dialogClose;

    @NonNull
    public final ShadowConstraintLayout dialogContent;

    @NonNull
    public final ImageView dialogIcon;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    public HomeWeightTargetArchieveDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShadowButton confirmButton, @NonNull ImageView dialogClose,
            @NonNull ShadowConstraintLayout dialogContent, @NonNull ImageView dialogIcon,
            @NonNull TextView messageText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.dialogClose = dialogClose;
        this.dialogContent = dialogContent;
        this.dialogIcon = dialogIcon;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeWeightTargetArchieveDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no LayoutParams, so layout_ attributes on the layout's
        // root element are dropped; pass a parent through the other overload when they are needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeWeightTargetArchieveDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root for bind;
        // attaching happens only through addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.home_weight_target_archieve_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeWeightTargetArchieveDialogBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // If dialog_close is missing, id equals ResourceIds.dialog_close at the break, so the
        // message names dialog_close and the lookups from dialog_content onward never run.
        missingId: {
            id = ResourceIds.confirm;
            ShadowButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = ResourceIds.dialog_close;
            ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
            if (dialogClose == null) {
                break missingId;
            }

            id = ResourceIds.dialog_content;
            ShadowConstraintLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
            if (dialogContent == null) {
                break missingId;
            }

            id = ResourceIds.dialog_icon;
            ImageView dialogIcon = ViewBindings.findChildViewById(rootView, id);
            if (dialogIcon == null) {
                break missingId;
            }

            id = ResourceIds.message;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = ResourceIds.title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. The cast throws ClassCastException
            // unless rootView is this layout's ConstraintLayout root.
            return new HomeWeightTargetArchieveDialogBinding((ConstraintLayout) rootView,
                    confirmButton, dialogClose, dialogContent, dialogIcon, messageText, titleText);
        }
        // getResourceName gives the package:type/entry name of the id the lookup failed on, and
        // throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
