/*
 * Maps the views of the download fragment layout to typed fields, including a nested
 * KeEditDeleteViewBinding for the edit and delete bar. inflate inflates the layout unattached and
 * delegates to bind. bind resolves the shadow, bar, list and text views in order and throws with
 * the first missing ID. The bar's view is bound through KeEditDeleteViewBinding.bind, so its own
 * required children are checked in the same call.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class KeDownloadFragmentBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final View bottomCardShadow;

    /**
     * Built from the view with ID edit_delete_bar, so that view must be a LinearLayout containing
     * both bar buttons.
     */
    @NonNull public final KeEditDeleteViewBinding editDeleteBar;

    @NonNull public final ConstraintLayout contentLayout;

    @NonNull public final RecyclerView recyclerView;

    @NonNull public final TextView spaceView;

    public KeDownloadFragmentBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull View bottomCardShadow, @NonNull KeEditDeleteViewBinding editDeleteBar,
                                      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView recyclerView,
                                      @NonNull TextView spaceView) {
        this.rootView = rootView;
        this.bottomCardShadow = bottomCardShadow;
        this.editDeleteBar = editDeleteBar;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.spaceView = spaceView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeDownloadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeDownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds5.ke_download_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeDownloadFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds6.bottom_card_shadow;
            View bottomCardShadow = ViewBindings.findChildViewById(rootView, id);
            if (bottomCardShadow == null) {
                break missingId;
            }

            id = ViewIds6.edit_delete_bar;
            View editDeleteBar = ViewBindings.findChildViewById(rootView, id);
            if (editDeleteBar == null) {
                break missingId;
            }
            // If a bar button is missing, the nested bind throws its own exception naming that
            // button; this block's label does not catch it.
            KeEditDeleteViewBinding binding_editDeleteBar = KeEditDeleteViewBinding.bind(editDeleteBar);

            // contentLayout is the root itself rather than a looked-up child, because
            // findChildViewById only searches below the root's children and could never return the
            // root.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = ViewIds6.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds6.space_view;
            TextView spaceView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (spaceView == null) {
                break missingId;
            }

            return new KeDownloadFragmentBinding((ConstraintLayout) rootView, bottomCardShadow,
                    binding_editDeleteBar, contentLayout, recyclerView, spaceView);
        }
        // id holds whichever lookup failed last, so the message names exactly the view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
