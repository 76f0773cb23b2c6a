/*
 * Gives typed access to the system_lecture_supplement_material_file_item layout: a
 * ShadowConstraintLayout root holding text views for date, size and title, two ImageViews, a
 * LottieAnimationView and a plain divider View. inflate creates the tree and passes it to bind,
 * which looks up seven children by id in order and casts the root. A missing id makes bind throw a
 * NullPointerException naming the first id it could not find. Otherwise it builds the binding,
 * whose layout field is the same object as root.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class SystemLectureSupplementMaterialFileItemBinding implements ViewBinding {
    @NonNull
    public final ShadowConstraintLayout root;

    @NonNull
    public final TextView date;

    /**
     * Typed as plain View, so bind looks it up without a cast and any view class under divider is
     * accepted.
     */
    @NonNull
    public final View divider;

    /**
     * downloadAnim and downloadIc come from separate ids, download_anim and download_ic, and both
     * must be present for bind to succeed.
     */
    @NonNull
    public final LottieAnimationView downloadAnim;

    @NonNull
    public final ImageView downloadIc;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView size;

    /**
     * Same object as root; bind assigns it by casting rootView, so it has no id of its own to be
     * missing.
     */
    @NonNull
    public final ShadowConstraintLayout layout;

    @NonNull
    public final TextView title;

    public SystemLectureSupplementMaterialFileItemBinding(@NonNull ShadowConstraintLayout root,
            @NonNull TextView date, @NonNull View divider, @NonNull LottieAnimationView downloadAnim,
            @NonNull ImageView downloadIc, @NonNull ImageView icon, @NonNull TextView size,
            @NonNull ShadowConstraintLayout layout, @NonNull TextView title) {
        this.root = root;
        this.date = date;
        this.divider = divider;
        this.downloadAnim = downloadAnim;
        this.downloadIc = downloadIc;
        this.icon = icon;
        this.size = size;
        this.layout = layout;
        this.title = title;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SystemLectureSupplementMaterialFileItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root is returned detached with default layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SystemLectureSupplementMaterialFileItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout params; the addView below attaches the view when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(LayoutIds5.system_lecture_supplement_material_file_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SystemLectureSupplementMaterialFileItemBinding bind(@NonNull View rootView) {
        // id is set before each lookup so the exception can name the missing view.
        int id;
        // Lookups run date, divider, download_anim, download_ic, icon, size, then the root cast,
        // then title. For example, if size and title are both missing, only size is named, and
        // title is never searched for.
        missingId: {
            id = ViewIds6.date;
            TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = ViewIds6.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds6.download_anim;
            LottieAnimationView downloadAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (downloadAnim == null) {
                break missingId;
            }

            id = ViewIds6.download_ic;
            ImageView downloadIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (downloadIc == null) {
                break missingId;
            }

            id = ViewIds6.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds6.size;
            TextView size = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (size == null) {
                break missingId;
            }

            // A root that is not a ShadowConstraintLayout throws ClassCastException here, after
            // six lookups have already succeeded and before title is checked.
            ShadowConstraintLayout layout = (ShadowConstraintLayout) rootView;

            id = ViewIds6.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView is cast a second time for the root argument; both casts yield the same
            // object, so root and layout refer to one view.
            return new SystemLectureSupplementMaterialFileItemBinding((ShadowConstraintLayout) rootView, date, divider,
                    downloadAnim, downloadIc, icon, size, layout, title);
        }
        // id still holds the id of the lookup that returned null, and getResourceName gives its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
