/*
 * Binds the video top bar layout: a back button, a title, time, battery and network indicators, a
 * status group, a shadow view and two function containers. Inflation routes through bind, which
 * finds each child by id in a set order and throws with the resource name of the first missing id.
 * Otherwise bind passes the found views to the constructor, which only stores them.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.module.video.common.ui.BatteryView;

import unnamed.Ids;
import unnamed.Layouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoTopBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView back;
    @NonNull
    public final BatteryView battery;
    @NonNull
    public final LinearLayout externalFuncContainer;
    @NonNull
    public final LinearLayout funcContainer;
    @NonNull
    public final ImageView networkType;
    @NonNull
    public final View shadowBg;
    @NonNull
    public final Group statusGroup;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;
    /**
     * Points to the same object as rootView, because bind fills both from the one root view.
     * Either field therefore reaches the top bar's ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout contentRoot;

    public VideoTopBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull BatteryView battery, @NonNull LinearLayout externalFuncContainer, @NonNull LinearLayout funcContainer, @NonNull ImageView networkType, @NonNull View shadowBg, @NonNull Group statusGroup, @NonNull TextView time, @NonNull TextView title, @NonNull ConstraintLayout contentRoot) {
        this.rootView = rootView;
        this.back = back;
        this.battery = battery;
        this.externalFuncContainer = externalFuncContainer;
        this.funcContainer = funcContainer;
        this.networkType = networkType;
        this.shadowBg = shadowBg;
        this.statusGroup = statusGroup;
        this.time = time;
        this.title = title;
        this.contentRoot = contentRoot;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoTopBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so that inflate returns the layout root rather than the parent, and
        // bind gets the root it expects; the parent still shapes the layout params, and the
        // addView below does the attaching.
        View v = inflater.inflate(Layouts.video_top_bar, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static VideoTopBarBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup and breaks out on null. The throw after the block
        // therefore always reports the view that stopped the chain, and views after it are never
        // looked up.
        missingId: {
            id = Ids.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = Ids.battery;
            // The view under this id must be a BatteryView, or this cast throws ClassCastException
            // instead of reporting a missing id.
            BatteryView battery = (BatteryView) ViewBindings.findChildViewById(rootView, id);
            if (battery == null) {
                break missingId;
            }

            id = Ids.external_func_container;
            LinearLayout externalFuncContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (externalFuncContainer == null) {
                break missingId;
            }

            id = Ids.func_container;
            LinearLayout funcContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (funcContainer == null) {
                break missingId;
            }

            id = Ids.network_type;
            ImageView networkType = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (networkType == null) {
                break missingId;
            }

            id = Ids.shadow_bg;
            View shadowBg = ViewBindings.findChildViewById(rootView, id);
            if (shadowBg == null) {
                break missingId;
            }

            id = Ids.status_group;
            Group statusGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (statusGroup == null) {
                break missingId;
            }

            id = Ids.time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = Ids.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // No lookup happens here: the root view is reused under a second name, so no id check
            // can fail for it, but a root that is not a ConstraintLayout makes this cast throw.
            ConstraintLayout contentRoot = (ConstraintLayout) rootView;

            return new VideoTopBarBinding((ConstraintLayout) rootView, back, battery,
                    externalFuncContainer, funcContainer, networkType, shadowBg, statusGroup, time,
                    title, contentRoot);
        }
        // The package:type/entry string from getResourceName is appended to the message of the
        // thrown NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
