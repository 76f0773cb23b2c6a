/*
 * Holds typed references to the views of one live list item in the lecture home header: teacher
 * details, the item title and episode time, and a play-status area made of a container,
 * background, label and Lottie animation. inflate creates the tree from the item layout and hands
 * its root to bind. bind can also wrap an existing item view. bind resolves eleven children in a
 * fixed order and constructs the binding only after every one is found, so an instance it returns
 * has no null field.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.joooonho.SelectableRoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class SystemLectureHomeHeaderLiveListItemBinding implements ViewBinding {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final ImageView avatarBg;

  @NonNull
  public final TextView episodeTime;

  @NonNull
  public final TextView playStatus;

  @NonNull
  public final LottieAnimationView playStatusAnim;

  @NonNull
  public final ImageView playStatusBg;

  @NonNull
  public final ConstraintLayout playStatusButton;

  @NonNull
  public final SelectableRoundedImageView teacherAvatar;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final ImageView teacherNameIcon;

  @NonNull
  public final LinearLayout teacherNameView;

  @NonNull
  public final TextView title;

  /**
   * Stores the views as given without checking them. Only bind guarantees that each one was
   * actually found, so a caller using this constructor directly must supply non-null views of the
   * right layout itself.
   */
  public SystemLectureHomeHeaderLiveListItemBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull ImageView avatarBg, @NonNull TextView episodeTime, @NonNull TextView playStatus,
      @NonNull LottieAnimationView playStatusAnim, @NonNull ImageView playStatusBg,
      @NonNull ConstraintLayout playStatusButton,
      @NonNull SelectableRoundedImageView teacherAvatar, @NonNull TextView teacherName,
      @NonNull ImageView teacherNameIcon, @NonNull LinearLayout teacherNameView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.avatarBg = avatarBg;
    this.episodeTime = episodeTime;
    this.playStatus = playStatus;
    this.playStatusAnim = playStatusAnim;
    this.playStatusBg = playStatusBg;
    this.playStatusButton = playStatusButton;
    this.teacherAvatar = teacherAvatar;
    this.teacherName = teacherName;
    this.teacherNameIcon = teacherNameIcon;
    this.teacherNameView = teacherNameView;
    this.title = title;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemLectureHomeHeaderLiveListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemLectureHomeHeaderLiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only, and the root is added afterwards if
    // requested. With attachToParent true and a null parent, addView cannot be reached safely, so
    // callers pass a parent whenever they ask for attachment.
    View root = inflater.inflate(LayoutIds5.system_lecture_home_header_live_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemLectureHomeHeaderLiveListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so leaving the block through break keeps the id of the
    // child that came back null. For example, if teacher_name is absent, the exception names
    // teacher_name and the four lookups after it never run.
    missingId: {
      id = ViewIds6.avatar_bg;
      ImageView avatarBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarBg == null) {
        break missingId;
      }

      id = ViewIds6.episode_time;
      TextView episodeTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (episodeTime == null) {
        break missingId;
      }

      id = ViewIds6.play_status;
      TextView playStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playStatus == null) {
        break missingId;
      }

      id = ViewIds6.play_status_anim;
      // The cast requires a LottieAnimationView under play_status_anim. If the layout holds
      // another view type under that id, the cast throws ClassCastException instead of taking the
      // missing-view path.
      LottieAnimationView playStatusAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (playStatusAnim == null) {
        break missingId;
      }

      id = ViewIds6.play_status_bg;
      ImageView playStatusBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playStatusBg == null) {
        break missingId;
      }

      id = ViewIds6.play_status_button;
      ConstraintLayout playStatusButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (playStatusButton == null) {
        break missingId;
      }

      id = ViewIds6.teacher_avatar;
      // SelectableRoundedImageView is a library image view, so this cast depends on the layout
      // declaring that exact class for teacher_avatar.
      SelectableRoundedImageView teacherAvatar = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = ViewIds6.teacher_name;
      TextView teacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = ViewIds6.teacher_name_icon;
      ImageView teacherNameIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherNameIcon == null) {
        break missingId;
      }

      id = ViewIds6.teacher_name_view;
      LinearLayout teacherNameView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (teacherNameView == null) {
        break missingId;
      }

      // The same title id is cast to TextView here, while the live card binding casts it to
      // ImageView. Each binding's casts follow its own layout, not the id.
      id = ViewIds6.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast only after all eleven lookups succeed. A root that is not a
      // ShadowConstraintLayout passes every lookup and then fails here.
      return new SystemLectureHomeHeaderLiveListItemBinding((ShadowConstraintLayout) rootView,
          avatarBg, episodeTime, playStatus, playStatusAnim, playStatusBg, playStatusButton,
          teacherAvatar, teacherName, teacherNameIcon, teacherNameView, title);
    }
    // Reached only through a break. The message carries the full resource name of the first
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
