/*
 * Holds typed references to an item layout rooted in a ConstraintLayout with ten child views: four
 * ImageViews and six TextViews. inflate creates the tree and hands it to bind, which looks up each
 * child by id in constructor order. A binding is returned only when all ten are found; otherwise
 * the first absent one is named by resource name in a NullPointerException. Fields are final and
 * assigned once, so a binding stays tied to the view tree it was built from.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

public final class KeItemAssistBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot and also the view the children are searched under.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Like every child field, viewClose is non-null whenever a binding exists, because bind throws
     * before construction if it is missing.
     */
    @NonNull
    public final ImageView viewClose;

    @NonNull
    public final ImageView viewDocIcon;

    @NonNull
    public final TextView viewDocLabel;

    @NonNull
    public final ImageView viewGiftIcon;

    @NonNull
    public final TextView viewGiftLabel;

    @NonNull
    public final TextView viewInfo;

    @NonNull
    public final TextView viewJoin;

    @NonNull
    public final ImageView viewQuestionIcon;

    @NonNull
    public final TextView viewQuestionLabel;

    @NonNull
    public final TextView viewTitle;

    public KeItemAssistBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView viewClose,
            @NonNull ImageView viewDocIcon, @NonNull TextView viewDocLabel,
            @NonNull ImageView viewGiftIcon, @NonNull TextView viewGiftLabel,
            @NonNull TextView viewInfo, @NonNull TextView viewJoin,
            @NonNull ImageView viewQuestionIcon, @NonNull TextView viewQuestionLabel,
            @NonNull TextView viewTitle) {
        this.rootView = rootView;
        this.viewClose = viewClose;
        this.viewDocIcon = viewDocIcon;
        this.viewDocLabel = viewDocLabel;
        this.viewGiftIcon = viewGiftIcon;
        this.viewGiftLabel = viewGiftLabel;
        this.viewInfo = viewInfo;
        this.viewJoin = viewJoin;
        this.viewQuestionIcon = viewQuestionIcon;
        this.viewQuestionLabel = viewQuestionLabel;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeItemAssistBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attach; the caller is responsible for
        // adding the returned root to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeItemAssistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by hand after inflation; with true and a null parent, the
        // addView call throws NullPointerException.
        View root = inflater.inflate(LayoutIds.ke_item_assist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeItemAssistBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error naming its id.
        int id;
        // The ids are checked from viewClose to viewTitle, and only the first missing one is
        // named. For example, if viewDocIcon and viewInfo are both absent, the block breaks at
        // viewDocIcon with id set to ViewIds.viewDocIcon, and viewInfo is never looked up.
        missingId: {
            id = ViewIds.viewClose;
            ImageView viewClose = ViewBindings.findChildViewById(rootView, id);
            if (viewClose == null) {
                break missingId;
            }

            id = ViewIds.viewDocIcon;
            ImageView viewDocIcon = ViewBindings.findChildViewById(rootView, id);
            if (viewDocIcon == null) {
                break missingId;
            }

            id = ViewIds.viewDocLabel;
            TextView viewDocLabel = ViewBindings.findChildViewById(rootView, id);
            if (viewDocLabel == null) {
                break missingId;
            }

            id = ViewIds.viewGiftIcon;
            ImageView viewGiftIcon = ViewBindings.findChildViewById(rootView, id);
            if (viewGiftIcon == null) {
                break missingId;
            }

            id = ViewIds.viewGiftLabel;
            TextView viewGiftLabel = ViewBindings.findChildViewById(rootView, id);
            if (viewGiftLabel == null) {
                break missingId;
            }

            id = ViewIds.viewInfo;
            TextView viewInfo = ViewBindings.findChildViewById(rootView, id);
            if (viewInfo == null) {
                break missingId;
            }

            id = ViewIds.viewJoin;
            TextView viewJoin = ViewBindings.findChildViewById(rootView, id);
            if (viewJoin == null) {
                break missingId;
            }

            id = ViewIds.viewQuestionIcon;
            ImageView viewQuestionIcon = ViewBindings.findChildViewById(rootView, id);
            if (viewQuestionIcon == null) {
                break missingId;
            }

            id = ViewIds.viewQuestionLabel;
            TextView viewQuestionLabel = ViewBindings.findChildViewById(rootView, id);
            if (viewQuestionLabel == null) {
                break missingId;
            }

            id = ViewIds.viewTitle;
            TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            // All ten children have been found at this point; the cast requires the root to be a
            // ConstraintLayout or ClassCastException is thrown.
            return new KeItemAssistBinding((ConstraintLayout) rootView, viewClose, viewDocIcon,
                    viewDocLabel, viewGiftIcon, viewGiftLabel, viewInfo, viewJoin, viewQuestionIcon,
                    viewQuestionLabel, viewTitle);
        }
        // Reached only through a break, so id still holds the failed id, and getResourceName gives
        // its package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
