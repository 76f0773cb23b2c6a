/*
 * Binds the pay_instalment_select_dialog layout, whose FrameLayout root holds a back image, a
 * ConstraintLayout dialog content area, a RecyclerView, a top title text and two plain views for
 * the top divider and top background. The inflate overloads build the tree and pass its root to
 * bind. bind looks up six children by ID in order, also exposes the root as frame, and either
 * returns a full binding or throws naming the first missing ID. rootView and frame therefore refer
 * to the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.IdRes2;
import androidx.viewbinding.ViewBinding;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBindings;

public final class PayInstalmentSelectDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView back;

    /**
     * The same object as rootView; bind fills it by casting the root, not by an ID lookup, so it
     * can never cause the missing-view error.
     */
    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ConstraintLayout dialogContent;

    /**
     * Found at recycler_view; bind only looks it up and does not configure it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Looked up without a cast, so any view type is accepted at top_divider, and likewise for
     * topViewBg at top_view_bg.
     */
    @NonNull
    public final View topDivider;

    @NonNull
    public final TextView topTitle;

    @NonNull
    public final View topViewBg;

    public PayInstalmentSelectDialogBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView back,
            @NonNull FrameLayout frame,
            @NonNull ConstraintLayout dialogContent,
            @NonNull RecyclerView recyclerView,
            @NonNull View topDivider,
            @NonNull TextView topTitle,
            @NonNull View topViewBg) {
        this.rootView = rootView;
        this.back = back;
        this.frame = frame;
        this.dialogContent = dialogContent;
        this.recyclerView = recyclerView;
        this.topDivider = topDivider;
        this.topTitle = topTitle;
        this.topViewBg = topViewBg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayInstalmentSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is created without a parent, so it has no parent layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayInstalmentSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(PayLayouts.pay_instalment_select_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayInstalmentSelectDialogBinding bind(@NonNull View rootView) {
        // Holds the current ID so a break reports the first missing view; the frame assignment
        // between lookups leaves id unchanged.
        int id;
        missingId: {
            // The cast of the root to frame comes right after this lookup, so a root that is not a
            // FrameLayout throws ClassCastException before dialog_content and the later IDs are
            // checked.
            id = IdRes2.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            // The root view itself is also exposed as the frame.
            FrameLayout frame = (FrameLayout) rootView;

            id = IdRes2.dialog_content;
            ConstraintLayout dialogContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (dialogContent == null) {
                break missingId;
            }

            id = IdRes2.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = IdRes2.top_divider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = IdRes2.top_title;
            TextView topTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (topTitle == null) {
                break missingId;
            }

            id = IdRes2.top_view_bg;
            View topViewBg = ViewBindings.findChildViewById(rootView, id);
            if (topViewBg == null) {
                break missingId;
            }

            // This second cast of rootView cannot fail here, since the same cast already succeeded
            // when frame was assigned.
            return new PayInstalmentSelectDialogBinding((FrameLayout) rootView, back, frame, dialogContent,
                    recyclerView, topDivider, topTitle, topViewBg);
        }
        // Reached only through a break; getResourceName converts the held ID to its resource name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
