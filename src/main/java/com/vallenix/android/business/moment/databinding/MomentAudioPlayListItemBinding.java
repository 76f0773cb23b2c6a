/*
 * Binds one play-list row layout to typed fields. Inflating uses
 * LayoutIds3.moment_audio_play_list_item and then bind, which checks six children in order,
 * including an SVGAImageView and a RoundCornerButton. It builds the holder from those children
 * plus the root. The root must be a ConstraintLayout and fills both rootView and contentLayout,
 * and the first absent child stops binding with a NullPointerException naming its resource.
 */
package com.vallenix.android.business.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.RoundCornerButton;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.ResourceIds4;
import unnamed.LayoutIds3;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MomentAudioPlayListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView audioDuring;

  @NonNull
  public final SVGAImageView audioPlayAnim;

  @NonNull
  public final TextView audioTitle;

  @NonNull
  public final LinearLayout audioTitleContainer;

  /**
   * Same object as rootView: bind sets it by casting the root, not by looking up a child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView deletePlayItem;

  @NonNull
  public final RoundCornerButton readStatus;

  public MomentAudioPlayListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView audioDuring, @NonNull SVGAImageView audioPlayAnim,
      @NonNull TextView audioTitle, @NonNull LinearLayout audioTitleContainer,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView deletePlayItem,
      @NonNull RoundCornerButton readStatus) {
    this.rootView = rootView;
    this.audioDuring = audioDuring;
    this.audioPlayAnim = audioPlayAnim;
    this.audioTitle = audioTitle;
    this.audioTitleContainer = audioTitleContainer;
    this.contentLayout = contentLayout;
    this.deletePlayItem = deletePlayItem;
    this.readStatus = readStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentAudioPlayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until a
    // caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentAudioPlayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds3.moment_audio_play_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentAudioPlayListItemBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that is reported.
    int id;
    // Each lookup stores its id first, so when one returns null id still holds that view's id for
    // the message below. Example: with audio_during and audio_play_anim present but audio_title
    // absent, binding breaks there and the remaining three views are never searched.
    missingId: {
      id = ResourceIds4.audio_during;
      TextView audioDuring = ViewBindings.findChildViewById(rootView, id);
      if (audioDuring == null) {
        break missingId;
      }

      id = ResourceIds4.audio_play_anim;
      // findChildViewById casts to the declared type, so a view with this id but of another class
      // throws ClassCastException here rather than reaching the missing-view message.
      SVGAImageView audioPlayAnim = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayAnim == null) {
        break missingId;
      }

      id = ResourceIds4.audio_title;
      TextView audioTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioTitle == null) {
        break missingId;
      }

      id = ResourceIds4.audio_title_container;
      LinearLayout audioTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioTitleContainer == null) {
        break missingId;
      }

      // This cast assigns no id, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after the first four lookups have passed.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ResourceIds4.delete_play_item;
      ImageView deletePlayItem = ViewBindings.findChildViewById(rootView, id);
      if (deletePlayItem == null) {
        break missingId;
      }

      id = ResourceIds4.read_status;
      RoundCornerButton readStatus = ViewBindings.findChildViewById(rootView, id);
      if (readStatus == null) {
        break missingId;
      }

      // Arguments are positional and two of them are TextViews, so swapping audioDuring and
      // audioTitle would still compile; keep this order matched to the constructor.
      return new MomentAudioPlayListItemBinding((ConstraintLayout) rootView, audioDuring,
          audioPlayAnim, audioTitle, audioTitleContainer, contentLayout, deletePlayItem,
          readStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
