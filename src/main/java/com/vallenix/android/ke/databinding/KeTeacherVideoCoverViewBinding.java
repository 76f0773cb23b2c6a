/*
 * Binds a video cover layout on a ConstraintLayout root: a cover image, an audition icon, the
 * episode name, a rounded button carrying the teacher name, and a play button. Inflating goes
 * through bind, which looks up the five children in declaration order and throws a
 * NullPointerException naming the first absent id. The binding is created only when every child is
 * present.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.RoundCornerButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class KeTeacherVideoCoverViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the id cover, not under a name matching the field.
   */
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView coverAuditionIcon;

  @NonNull
  public final TextView coverEpisodeName;

  /**
   * A RoundCornerButton rather than a TextView, so the cast in bind requires this exact type or a
   * subclass.
   */
  @NonNull
  public final RoundCornerButton coverEpisodeTeacherName;

  @NonNull
  public final ImageView coverPlayButton;

  public KeTeacherVideoCoverViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverImage, @NonNull ImageView coverAuditionIcon,
      @NonNull TextView coverEpisodeName, @NonNull RoundCornerButton coverEpisodeTeacherName,
      @NonNull ImageView coverPlayButton) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.coverAuditionIcon = coverAuditionIcon;
    this.coverEpisodeName = coverEpisodeName;
    this.coverEpisodeTeacherName = coverEpisodeTeacherName;
    this.coverPlayButton = coverPlayButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeTeacherVideoCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeTeacherVideoCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, then attached by addView only when
    // asked. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(LayoutIds5.ke_teacher_video_cover_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeTeacherVideoCoverViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so the break leaves id pointing at the view
      // that was not found.
      id = ViewIds6.cover;
      ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = ViewIds6.cover_audition_icon;
      ImageView coverAuditionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverAuditionIcon == null) {
        break missingId;
      }

      id = ViewIds6.cover_episode_name;
      TextView coverEpisodeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coverEpisodeName == null) {
        break missingId;
      }

      id = ViewIds6.cover_episode_teacher_name;
      RoundCornerButton coverEpisodeTeacherName =
          (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (coverEpisodeTeacherName == null) {
        break missingId;
      }

      id = ViewIds6.cover_play_button;
      ImageView coverPlayButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverPlayButton == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new KeTeacherVideoCoverViewBinding((ConstraintLayout) rootView, coverImage,
          coverAuditionIcon, coverEpisodeName, coverEpisodeTeacherName, coverPlayButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
