/*
 * Gives typed access to a LinearLayout bar holding a left and a right TextView button. bind checks
 * both ids in order and fails on the first one absent, and inflate creates the layout before
 * binding it. KeDownloadFragmentBinding also binds this bar as a nested part.
 */
package com.vallenix.android.business.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.IdRes;
import unnamed.LayoutRes2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KeEditDeleteViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView bottomBarLeftBtn;

    @NonNull
    public final TextView bottomBarRightBtn;

    /**
     * Refers to the same LinearLayout as rootLayout.
     */
    @NonNull
    public final LinearLayout rootContainer;

    public KeEditDeleteViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView bottomBarLeftBtn, @NonNull TextView bottomBarRightBtn,
            @NonNull LinearLayout rootContainer) {
        this.rootLayout = rootView;
        this.bottomBarLeftBtn = bottomBarLeftBtn;
        this.bottomBarRightBtn = bottomBarRightBtn;
        this.rootContainer = rootContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static KeEditDeleteViewBinding bind(@NonNull View rootView) {
        // The labeled block exits early on the first missing button, leaving id at that button's
        // resource so the message below names it. With both buttons present, the method returns
        // from inside the block and never reaches the throw.
        int id;
        missingId: {
            id = IdRes.bottom_bar_left_btn;
            TextView bottomBarLeftBtn = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarLeftBtn == null) {
                break missingId;
            }

            id = IdRes.bottom_bar_right_btn;
            TextView bottomBarRightBtn = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarRightBtn == null) {
                break missingId;
            }

            LinearLayout rootContainer = (LinearLayout) rootView;

            return new KeEditDeleteViewBinding((LinearLayout) rootView, bottomBarLeftBtn,
                    bottomBarRightBtn, rootContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static KeEditDeleteViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeEditDeleteViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here, and the returned view is the layout root that
        // bind needs. attachToParent true requires a non-null parent for addView.
        View root = inflater.inflate(LayoutRes2.ke_edit_delete_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
