/*
 * Binds a layout whose views are inflated straight into a parent supplied by the caller, so that
 * parent itself serves as the binding root. inflate requires a parent, inflates the layout into it
 * and then calls bind on that parent. bind looks up the close icon, the loading icon and the
 * YUVPlayer by id, and fails with a NullPointerException naming the first missing id.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import unnamed.VideoIds;
import unnamed.VideoLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoYuvVideoViewBinding implements ViewBinding {
    /**
     * Typed as plain View because, when set through inflate, it is the caller's container rather
     * than a view from the layout itself.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final ImageView yuvClose;
    @NonNull
    public final ImageView yuvLoading;
    @NonNull
    public final com.vallenix.android.module.video.live.common.components.yuvplayer.YUVPlayer yuvPlayer;

    public VideoYuvVideoViewBinding(@NonNull View rootView, @NonNull ImageView yuvClose,
                                     @NonNull ImageView yuvLoading,
                                     @NonNull com.vallenix.android.module.video.live.common.components.yuvplayer.YUVPlayer yuvPlayer) {
        this.rootView = rootView;
        this.yuvClose = yuvClose;
        this.yuvLoading = yuvLoading;
        this.yuvPlayer = yuvPlayer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoYuvVideoViewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @NonNull ViewGroup parent) {
        // There is no parentless overload here: the layout's views have nowhere to go without a
        // parent, so a null one is rejected up front with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the views to parent and returns parent, which is why
        // bind receives parent rather than the return value.
        inflater.inflate(VideoLayouts.video_yuv_video_view, parent);
        return bind(parent);
    }

    @NonNull
    public static VideoYuvVideoViewBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id for the error below.
        int id;
        missingId: {
            id = VideoIds.yuv_close;
            ImageView yuvClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (yuvClose == null) {
                break missingId;
            }

            id = VideoIds.yuv_loading;
            ImageView yuvLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (yuvLoading == null) {
                break missingId;
            }

            id = VideoIds.yuv_player;
            com.vallenix.android.module.video.live.common.components.yuvplayer.YUVPlayer yuvPlayer =
                    (com.vallenix.android.module.video.live.common.components.yuvplayer.YUVPlayer)
                            ViewBindings.findChildViewById(rootView, id);
            if (yuvPlayer == null) {
                break missingId;
            }

            return new VideoYuvVideoViewBinding(rootView, yuvClose, yuvLoading, yuvPlayer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
