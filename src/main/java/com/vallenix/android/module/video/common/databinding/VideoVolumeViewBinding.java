/*
 * Binds an existing volume indicator view to its container, icon and progress bar children. Only
 * bind is offered, so the caller supplies an already inflated root. Bind resolves the three ids in
 * order and throws an exception naming the first one that is missing.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.Ids;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoVolumeViewBinding implements ViewBinding {
    /**
     * Kept as a plain View, so bind accepts a root of any type and never casts it, unlike the two
     * bar bindings.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final ConstraintLayout videoVolumeChangeContainer;
    @NonNull
    public final ImageView videoVolumeIcon;
    @NonNull
    public final ProgressBar videoVolumeProgress;

    public VideoVolumeViewBinding(@NonNull View rootView, @NonNull ConstraintLayout videoVolumeChangeContainer, @NonNull ImageView videoVolumeIcon, @NonNull ProgressBar videoVolumeProgress) {
        this.rootView = rootView;
        this.videoVolumeChangeContainer = videoVolumeChangeContainer;
        this.videoVolumeIcon = videoVolumeIcon;
        this.videoVolumeProgress = videoVolumeProgress;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoVolumeViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // As in the other bindings, id is assigned before each lookup, so the message after
            // the block names the child that was missing.
            id = Ids.video_volume_change_container;
            ConstraintLayout videoVolumeChangeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (videoVolumeChangeContainer == null) {
                break missingId;
            }

            id = Ids.video_volume_icon;
            ImageView videoVolumeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (videoVolumeIcon == null) {
                break missingId;
            }

            id = Ids.video_volume_progress;
            ProgressBar videoVolumeProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (videoVolumeProgress == null) {
                break missingId;
            }

            // Reached only when all three children were found; the root is stored exactly as
            // passed.
            return new VideoVolumeViewBinding(rootView, videoVolumeChangeContainer, videoVolumeIcon,
                    videoVolumeProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
