/*
 * Gives typed access to one entry of the multi-download list: a ShadowConstraintLayout root with
 * title and desc texts, a download icon and a Lottie animation view. bind looks up desc,
 * download_anim, download_ic and title in that order and stops at the first one absent. inflate
 * only creates the layout and defers to bind.
 */
package com.vallenix.android.business.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.IdRes;
import unnamed.LayoutRes2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KeEpisodeMaterialMultiDownloadItemBinding implements ViewBinding {
    @NonNull
    public final ShadowConstraintLayout rootLayout;

    @NonNull
    public final TextView desc;

    /**
     * Both this animation view and downloadIc are required, so a layout lacking either cannot be
     * bound.
     */
    @NonNull
    public final LottieAnimationView downloadAnim;

    @NonNull
    public final ImageView downloadIc;

    /**
     * Points to the root view itself, identical to rootLayout.
     */
    @NonNull
    public final ShadowConstraintLayout rootContainer;

    @NonNull
    public final TextView title;

    public KeEpisodeMaterialMultiDownloadItemBinding(@NonNull ShadowConstraintLayout rootView,
            @NonNull TextView desc, @NonNull LottieAnimationView downloadAnim,
            @NonNull ImageView downloadIc, @NonNull ShadowConstraintLayout rootContainer,
            @NonNull TextView title) {
        this.rootLayout = rootView;
        this.desc = desc;
        this.downloadAnim = downloadAnim;
        this.downloadIc = downloadIc;
        this.rootContainer = rootContainer;
        this.title = title;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static KeEpisodeMaterialMultiDownloadItemBinding bind(@NonNull View rootView) {
        // Suppose desc is found but download_anim is absent. id then holds download_anim when the
        // block is left, so the exception names that id, and download_ic and title are never
        // looked up.
        int id;
        missingId: {
            id = IdRes.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = IdRes.download_anim;
            LottieAnimationView downloadAnim = ViewBindings.findChildViewById(rootView, id);
            if (downloadAnim == null) {
                break missingId;
            }

            id = IdRes.download_ic;
            ImageView downloadIc = ViewBindings.findChildViewById(rootView, id);
            if (downloadIc == null) {
                break missingId;
            }

            ShadowConstraintLayout rootContainer = (ShadowConstraintLayout) rootView;

            id = IdRes.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast here and the one for rootContainer yield the same object, so the two
            // fields are equal by reference.
            return new KeEpisodeMaterialMultiDownloadItemBinding((ShadowConstraintLayout) rootView,
                    desc, downloadAnim, downloadIc, rootContainer, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static KeEpisodeMaterialMultiDownloadItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Because attachToRoot is false in the inflate call, the returned view is this layout's root.
     * parent, when given, only shapes its layout params until addView attaches it.
     */
    @NonNull
    public static KeEpisodeMaterialMultiDownloadItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes2.ke_episode_material_multi_download_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
