/*
 * Holds typed references to a meal row's root ConstraintLayout and its four required child views,
 * so callers look each view up once. Either inflate overload builds the view from the
 * home_meal_item layout and passes it to bind. bind finds the children in a fixed order and
 * creates the object only when all of them are present; otherwise it throws, naming the first id
 * it could not find. The fields are final, so a binding always points at the same views.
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

import com.vallenix.android.ui.shadow.ShadowImageView;

import unnamed.ResourceIds;
import unnamed.ResourceLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeMealItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView calorie;
    @NonNull
    public final ShadowImageView image;
    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView share;

    public HomeMealItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView calorie, @NonNull ShadowImageView image, @NonNull TextView name, @NonNull ImageView share) {
        this.rootView = rootView;
        this.calorie = calorie;
        this.image = image;
        this.name = name;
        this.share = share;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeMealItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to one shared error path. Because id always
        // holds the last id tried, the message names the first missing view in lookup order.
        missingId: {
            id = ResourceIds.meal_calorie;
            // findChildViewById searches below rootView, not rootView itself. A null here means no
            // descendant carries meal_calorie.
            TextView calorie = ViewBindings.findChildViewById(rootView, id);
            if (calorie == null) {
                break missingId;
            }

            id = ResourceIds.meal_image;
            ShadowImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ResourceIds.meal_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = ResourceIds.meal_share;
            ImageView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            // The root is cast only after every child has been found. A root that is not a
            // ConstraintLayout throws ClassCastException here instead of the missing-view error.
            return new HomeMealItemBinding((ConstraintLayout) rootView, calorie, image, name, share);
        }
        // getResourceName turns the numeric id into its full "package:type/entry" name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HomeMealItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeMealItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params. Adding the
        // view by hand afterwards means the returned root is the inflated view, not the parent.
        // When attachToParent is true, parent must not be null.
        View root = inflater.inflate(ResourceLayouts.home_meal_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
