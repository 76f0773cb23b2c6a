/*
 * Binds one authorization row: a root ConstraintLayout, two ImageViews, a ShadowButton and a title
 * TextView. It can be inflated on its own from home_sport_auth_item, or bound to a row already
 * inside a larger layout, as HomeSportAuthDialogBinding does for both of its rows. bind checks the
 * four child ids in a fixed order and throws on the first one that is absent.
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

import unnamed.ResourceIds;
import unnamed.ResourceLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeSportAuthItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView currentIcon;
    @NonNull
    public final ShadowButton button;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;

    public HomeSportAuthItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView currentIcon, @NonNull ShadowButton button, @NonNull ImageView icon, @NonNull TextView title) {
        this.rootView = rootView;
        this.currentIcon = currentIcon;
        this.button = button;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeSportAuthItemBinding bind(@NonNull View rootView) {
        int id;
        // The order of these lookups decides which id the error reports when several are absent.
        // For example, if both auth_item_btn and auth_item_title are missing, id is auth_item_btn
        // when the break runs.
        missingId: {
            id = ResourceIds.auth_current;
            ImageView currentIcon = ViewBindings.findChildViewById(rootView, id);
            if (currentIcon == null) {
                break missingId;
            }

            id = ResourceIds.auth_item_btn;
            // findChildViewById is generic, so assigning its result to a ShadowButton local
            // inserts a cast. A view with this id but a different class throws ClassCastException
            // here, not the missing-view error.
            ShadowButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = ResourceIds.auth_item_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ResourceIds.auth_item_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Only the root needs an explicit cast. It succeeds only when the row's root is a
            // ConstraintLayout, which also holds when the row is nested inside the dialog.
            return new HomeSportAuthItemBinding((ConstraintLayout) rootView, currentIcon, button, icon, title);
        }
        // The resource name comes from the same Resources that inflated the view, so the message
        // shows the full package-qualified id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HomeSportAuthItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeSportAuthItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent with a null parent fails at addView. The manual attach keeps the
        // returned binding rooted at the row itself.
        View root = inflater.inflate(ResourceLayouts.home_sport_auth_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
