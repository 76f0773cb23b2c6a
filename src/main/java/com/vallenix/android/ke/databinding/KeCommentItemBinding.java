/*
 * Gives typed references to the views of the ke_comment_item layout: seven required children under
 * a ConstraintLayout root. inflate creates the layout, optionally attaches it to a parent and
 * calls bind. bind looks the children up by ViewIds6 id in declaration order. At the first one
 * that is absent it throws a NullPointerException naming its resource; otherwise it passes them,
 * with the root, to the constructor.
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

import com.vallenix.android.ui.RatingBar;
import com.joooonho.SelectableRoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class KeCommentItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentTime;

  /**
   * Bound as a TextView, so any TextView subclass such as Button in the layout also passes the
   * cast.
   */
  @NonNull
  public final TextView likeBtn;

  /**
   * The app's own RatingBar class, not android.widget.RatingBar; the layout must use this class or
   * a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final RatingBar scoreBar;

  /**
   * Typed as the third-party SelectableRoundedImageView, so the avatar view in the layout must be
   * that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final SelectableRoundedImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userVipIcon;

  public KeCommentItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView commentContent,
      @NonNull TextView commentTime, @NonNull TextView likeBtn, @NonNull RatingBar scoreBar,
      @NonNull SelectableRoundedImageView userAvatar, @NonNull TextView userName,
      @NonNull ImageView userVipIcon) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentTime = commentTime;
    this.likeBtn = likeBtn;
    this.scoreBar = scoreBar;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userVipIcon = userVipIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; attachToParent true then
    // adds it, which requires a non-null parent.
    View root = inflater.inflate(LayoutIds5.ke_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeCommentItemBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still names the failed lookup.
    int id;
    missingId: {
      id = ViewIds6.comment_content;
      TextView commentContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = ViewIds6.comment_time;
      TextView commentTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = ViewIds6.like_btn;
      TextView likeBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = ViewIds6.score_bar;
      RatingBar scoreBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (scoreBar == null) {
        break missingId;
      }

      id = ViewIds6.user_avatar;
      SelectableRoundedImageView userAvatar = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = ViewIds6.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = ViewIds6.user_vip_icon;
      ImageView userVipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userVipIcon == null) {
        break missingId;
      }

      // Argument order must follow the constructor; commentContent, commentTime, likeBtn and
      // userName are all TextViews, so a swap would compile unnoticed.
      return new KeCommentItemBinding((ConstraintLayout) rootView, commentContent, commentTime,
          likeBtn, scoreBar, userAvatar, userName, userVipIcon);
    }
    // For example, if only user_vip_icon is missing, all six earlier lookups succeed and id still
    // holds ViewIds6.user_vip_icon here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
