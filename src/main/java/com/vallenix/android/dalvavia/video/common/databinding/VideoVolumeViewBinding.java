/*
 * Binds a volume view made of a change container, an icon and an AppCompatSeekBar for progress.
 * Only bind is offered, with no inflate overloads, so callers must pass a view tree that already
 * exists. bind finds the three children by ID and stores them together with the given root.
 */
package com.vallenix.android.dalvavia.video.common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds5;
import androidx.viewbinding.ViewBindings;

public final class VideoVolumeViewBinding implements ViewBinding {
    /**
     * Typed as plain View, unlike the sibling bindings' ConstraintLayout roots, because bind
     * stores the given view without any cast.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ConstraintLayout videoVolumeChangeContainer;

    @NonNull
    public final ImageView videoVolumeIcon;

    @NonNull
    public final AppCompatSeekBar videoVolumeProgress;

    public VideoVolumeViewBinding(@NonNull View rootView,
            @NonNull ConstraintLayout videoVolumeChangeContainer,
            @NonNull ImageView videoVolumeIcon, @NonNull AppCompatSeekBar videoVolumeProgress) {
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

    /**
     * Any view type can act as the root, since no cast is applied; only the three children must be
     * found under it.
     */
    @NonNull
    public static VideoVolumeViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Each lookup sets id first, so a break leaves the ID of the missing child for the
        // message.
        missingId: {
            id = ViewIds5.video_volume_change_container;
            ConstraintLayout videoVolumeChangeContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoVolumeChangeContainer == null) {
                break missingId;
            }

            id = ViewIds5.video_volume_icon;
            ImageView videoVolumeIcon = ViewBindings.findChildViewById(rootView, id);
            if (videoVolumeIcon == null) {
                break missingId;
            }

            id = ViewIds5.video_volume_progress;
            AppCompatSeekBar videoVolumeProgress = ViewBindings.findChildViewById(rootView, id);
            if (videoVolumeProgress == null) {
                break missingId;
            }

            // The root is passed through unchanged, so getRoot returns exactly the view given to
            // bind.
            return new VideoVolumeViewBinding(rootView, videoVolumeChangeContainer, videoVolumeIcon,
                    videoVolumeProgress);
        }
        // Example: if the container and icon are found but video_volume_progress is not, id holds
        // ViewIds5.video_volume_progress, and its resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
