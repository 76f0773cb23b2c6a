/*
 * Binds one public-class list item. The root is a ShadowLayout3 that holds dividers, a content
 * container, episode time, a label, a material-status button, a play-status button, the teacher's
 * avatar and name, a title and a nested comment group. bind resolves ten children by id in a fixed
 * order and wraps one of them in EpisodeListCommentGroupBinding. It reuses the root as
 * shadowLayout instead of searching for it. The first missing id stops the process with an error
 * that names its resource.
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

import com.vallenix.android.business.ke.common.ui.EpisodeMaterialStatusButton;
import com.vallenix.android.business.ke.common.ui.PlayStatusButton;
import com.vallenix.android.ui.shadowlayout.ShadowLayout3;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class KePublicClassItemBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout3 rootView;

  @NonNull
  public final View bottomDividerLine;

  /**
   * Holds the binding returned by EpisodeListCommentGroupBinding.bind for the comment_container
   * view, not that view itself.
   */
  @NonNull
  public final EpisodeListCommentGroupBinding commentContainer;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView episodeTime;

  /**
   * Set to the same object as rootView, because bind casts the root instead of looking up a child.
   */
  @NonNull
  public final ShadowLayout3 shadowLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final EpisodeMaterialStatusButton materialDownloadStatus;

  @NonNull
  public final PlayStatusButton playStatusButton;

  @NonNull
  public final ImageView teacherAvatar;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView title;

  public KePublicClassItemBinding(@NonNull ShadowLayout3 rootView,
      @NonNull View bottomDividerLine, @NonNull EpisodeListCommentGroupBinding commentContainer,
      @NonNull ConstraintLayout contentContainer, @NonNull View divider,
      @NonNull TextView episodeTime, @NonNull ShadowLayout3 shadowLayout, @NonNull TextView label,
      @NonNull EpisodeMaterialStatusButton materialDownloadStatus,
      @NonNull PlayStatusButton playStatusButton, @NonNull ImageView teacherAvatar,
      @NonNull TextView teacherName, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomDividerLine = bottomDividerLine;
    this.commentContainer = commentContainer;
    this.contentContainer = contentContainer;
    this.divider = divider;
    this.episodeTime = episodeTime;
    this.shadowLayout = shadowLayout;
    this.label = label;
    this.materialDownloadStatus = materialDownloadStatus;
    this.playStatusButton = playStatusButton;
    this.teacherAvatar = teacherAvatar;
    this.teacherName = teacherName;
    this.title = title;
  }

  @Override
  @NonNull
  public ShadowLayout3 getRoot() {
    return rootView;
  }

  @NonNull
  public static KePublicClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KePublicClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent supplies layout params only. The following addView
    // attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds5.ke_public_class_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KePublicClassItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break out of this block leaves id naming the view
    // that was not found. For example, with bottom_divider_line present and comment_container
    // absent, the error names comment_container.
    missingId: {
      id = ViewIds6.bottom_divider_line;
      // bottom_divider_line and divider are kept as plain View without a cast, so only their
      // presence is checked.
      View bottomDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerLine == null) {
        break missingId;
      }

      id = ViewIds6.comment_container;
      View commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }
      // The raw comment_container view is handed to the nested binding's bind. An exception from
      // that call propagates unchanged instead of reaching the missing-id message.
      EpisodeListCommentGroupBinding binding_commentContainer = EpisodeListCommentGroupBinding.bind(commentContainer);

      id = ViewIds6.content_container;
      ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = ViewIds6.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds6.episode_time;
      TextView episodeTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (episodeTime == null) {
        break missingId;
      }

      // No lookup happens here and id is not changed. A root that is not a ShadowLayout3 throws
      // ClassCastException after the first five children have been found.
      ShadowLayout3 shadowLayout = (ShadowLayout3) rootView;

      id = ViewIds6.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ViewIds6.material_download_status;
      // A view with this id that is not an EpisodeMaterialStatusButton throws ClassCastException,
      // while an absent one breaks to the error path.
      EpisodeMaterialStatusButton materialDownloadStatus = (EpisodeMaterialStatusButton) ViewBindings.findChildViewById(rootView, id);
      if (materialDownloadStatus == null) {
        break missingId;
      }

      id = ViewIds6.play_status_button;
      PlayStatusButton playStatusButton = (PlayStatusButton) ViewBindings.findChildViewById(rootView, id);
      if (playStatusButton == null) {
        break missingId;
      }

      id = ViewIds6.teacher_avatar;
      // teacher_avatar is cast only to ImageView here, so any ImageView subtype in the layout
      // satisfies it.
      ImageView teacherAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = ViewIds6.teacher_name;
      TextView teacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = ViewIds6.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // shadowLayout is passed twice, once as the root and once as the shadowLayout field, so both
      // fields hold the same reference.
      return new KePublicClassItemBinding(shadowLayout, bottomDividerLine,
          binding_commentContainer, contentContainer, divider, episodeTime,
          shadowLayout, label, materialDownloadStatus, playStatusButton, teacherAvatar,
          teacherName, title);
    }
    // The label and this local share the name missingId, which Java allows because labels and
    // variables have separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
