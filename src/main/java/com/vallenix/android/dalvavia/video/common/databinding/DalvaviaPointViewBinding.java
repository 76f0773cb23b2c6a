/*
 * Binds the point view layout, a FrameLayout root holding a Lottie animation, an arrow image, a
 * point text and a title image. The inflate overloads load LayoutIds4.dalvavia_point_view and
 * delegate to bind, which resolves the four children in a fixed order and builds the binding only
 * when every one of them exists.
 */
package com.vallenix.android.dalvavia.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.LayoutIds4;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds5;
import androidx.viewbinding.ViewBindings;

public final class DalvaviaPointViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Declared as a LottieAnimationView, so the view in the layout with this ID must be that type
     * or a subclass for the lookup's typed result to hold.
     */
    @NonNull
    public final LottieAnimationView anim;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView point;

    @NonNull
    public final ImageView title;

    public DalvaviaPointViewBinding(@NonNull FrameLayout rootView,
            @NonNull LottieAnimationView anim, @NonNull ImageView arrow,
            @NonNull TextView point, @NonNull ImageView title) {
        this.rootView = rootView;
        this.anim = anim;
        this.arrow = arrow;
        this.point = point;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DalvaviaPointViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DalvaviaPointViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params; passing false makes inflate return the
        // FrameLayout root itself, and the attach step is done separately.
        View root = inflater.inflate(LayoutIds4.dalvavia_point_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DalvaviaPointViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Lookups run anim, arrow, point, title; the first null one breaks out with id still
        // holding that view's ID.
        missingId: {
            id = ViewIds5.anim;
            LottieAnimationView anim = ViewBindings.findChildViewById(rootView, id);
            if (anim == null) {
                break missingId;
            }

            id = ViewIds5.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = ViewIds5.point;
            TextView point = ViewBindings.findChildViewById(rootView, id);
            if (point == null) {
                break missingId;
            }

            id = ViewIds5.title;
            ImageView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Unlike some sibling bindings, this root is cast to FrameLayout, so the layout must
            // keep a FrameLayout at its top.
            return new DalvaviaPointViewBinding((FrameLayout) rootView, anim, arrow, point, title);
        }
        // Example: if anim and arrow resolve but point does not, id equals ViewIds5.point here.
        // getResourceName throws Resources.NotFoundException if the ID is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
