/*
 * Binds the video_complain_tag_item layout, a LinearLayout row with a select-state image and a
 * text. bind uses the root as both rootView and root. It then looks up tag_select_state and
 * tag_text, and throws naming the first one missing.
 */
package com.vallenix.android.dalvavia.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewResourceIds2;
import unnamed.ViewLayoutIds;

public final class VideoComplainTagItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView tagSelectState;

  @NonNull
  public final TextView tagText;

  public VideoComplainTagItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull ImageView tagSelectState, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.root = root;
    this.tagSelectState = tagSelectState;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoComplainTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoComplainTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params. The addView below attaches and
    // needs a non-null parent.
    View root = inflater.inflate(ViewLayoutIds.video_complain_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoComplainTagItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a non-LinearLayout root fails with ClassCastException
      // before id is assigned. The error path below is reached only through the breaks, each of
      // which follows an id assignment.
      LinearLayout root = (LinearLayout) rootView;

      id = ViewResourceIds2.tag_select_state;
      ImageView tagSelectState = ViewBindings.findChildViewById(rootView, id);
      if (tagSelectState == null) {
        break missingId;
      }

      id = ViewResourceIds2.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      return new VideoComplainTagItemBinding((LinearLayout) rootView, root, tagSelectState,
          tagText);
    }
    // Names the failed id, for example tag_select_state if both children are absent, since it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
