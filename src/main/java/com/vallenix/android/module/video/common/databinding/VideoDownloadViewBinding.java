/*
 * Binds a small layout with a static download image and an SVGA animation view, both found by id
 * under a ConstraintLayout root. inflate creates a detached tree, attaches it only when asked, and
 * passes it to bind. bind returns the holder or throws a NullPointerException naming the absent
 * id.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;

import unnamed.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoDownloadViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView download;

  @NonNull
  public final SVGAImageView downloadAnim;

  public VideoDownloadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView download, @NonNull SVGAImageView downloadAnim) {
    this.rootView = rootView;
    this.download = download;
    this.downloadAnim = downloadAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDownloadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDownloadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.video_download_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDownloadViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // download is checked first, so if both views are missing only download is named.
    missingId: {
      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.download_anim;
      // The generic lookup casts to SVGAImageView on assignment; a different view class with this
      // id throws ClassCastException.
      SVGAImageView downloadAnim = ViewBindings.findChildViewById(rootView, id);
      if (downloadAnim == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, checked only once both lookups succeed.
      return new VideoDownloadViewBinding((ConstraintLayout) rootView, download, downloadAnim);
    }
    // id still names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
