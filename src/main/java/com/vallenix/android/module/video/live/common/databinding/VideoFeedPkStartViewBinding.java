/*
 * Binds the start view layout's four required children into final fields: a countdown text, a hint
 * text, an SVGA animation and a start image. inflateInto inflates the layout into an existing
 * parent and binds against that parent, so the parent serves as the root. bind looks up the
 * children in a fixed order and throws a NullPointerException naming the first ID it cannot find.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.opensource.svgaplayer.SVGAImageView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class VideoFeedPkStartViewBinding implements ViewBinding {
    @NonNull
    public final TextView countdown;

    @NonNull
    public final TextView hint;

    @NonNull
    public final SVGAImageView pkAnimation;

    /**
     * The object passed to bind; after inflateInto it is the parent the layout was added to.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView startImage;

    public VideoFeedPkStartViewBinding(@NonNull View rootView, @NonNull TextView countdown,
            @NonNull TextView hint, @NonNull SVGAImageView pkAnimation,
            @NonNull ImageView startImage) {
        this.rootView = rootView;
        this.countdown = countdown;
        this.hint = hint;
        this.pkAnimation = pkAnimation;
        this.startImage = startImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * A parent is required, because this layout has no detached inflate variant.
     */
    @NonNull
    public static VideoFeedPkStartViewBinding inflateInto(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checks explicitly and reports the parameter name, ahead of the inflate call.
        if (parent == null) {
          throw new NullPointerException("parent");
        }
        // Attaches the inflated views straight to parent, so bind(parent) can find them as its
        // descendants.
        inflater.inflate(LayoutIds.video_feed_pk_start_view, parent);
        return bind(parent);
    }

    @NonNull
    public static VideoFeedPkStartViewBinding bind(@NonNull View rootView) {
          // Kept outside the block so the error path knows which lookup failed.
          int id;
          missingId: {
          id = ViewIds.countdown;
          TextView countdown = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (countdown == null) {
            break missingId;
          }

          id = ViewIds.hint;
          TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (hint == null) {
            break missingId;
          }

          id = ViewIds.pk_animation;
          SVGAImageView pkAnimation = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
          if (pkAnimation == null) {
            break missingId;
          }

          // The start ID is bound to startImage and cast to ImageView; a view of another type
          // under this ID fails the cast, not the null check.
          id = ViewIds.start;
          ImageView startImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (startImage == null) {
            break missingId;
          }

          return new VideoFeedPkStartViewBinding(rootView, countdown, hint, pkAnimation, startImage);
        }
        // If countdown and hint resolve but pk_animation does not, id still equals
        // ViewIds.pk_animation here, and that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
