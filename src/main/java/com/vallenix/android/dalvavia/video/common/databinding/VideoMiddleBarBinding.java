/*
 * Binds eight children of the middle bar layout to typed fields, among them a ConstraintLayout
 * Group and a plain View rightArrow. inflate builds the layout and hands the root to bind, which
 * can also be applied to a view inflated elsewhere. bind looks up each child in declaration order
 * and returns a populated instance, or throws naming the first absent id.
 */
package com.vallenix.android.dalvavia.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds5;
import androidx.viewbinding.ViewBindings;
import unnamed.LayoutIds4;

public final class VideoMiddleBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout addMarkContainer;

  /**
   * Looked up like any other child and cast to Group; bind does not check which views the group
   * references.
   */
  @NonNull
  public final Group addMarkGroup;

  @NonNull
  public final TextView custom;

  @NonNull
  public final TextView key;

  @NonNull
  public final ImageView mark;

  @NonNull
  public final TextView question;

  /**
   * Held as View because bind stores it uncast, so any view class under right_arrow is accepted.
   */
  @NonNull
  public final View rightArrow;

  @NonNull
  public final ImageView screenshot;

  public VideoMiddleBarBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout addMarkContainer, @NonNull Group addMarkGroup, @NonNull TextView custom,
      @NonNull TextView key, @NonNull ImageView mark, @NonNull TextView question,
      @NonNull View rightArrow, @NonNull ImageView screenshot) {
    this.root = root;
    this.addMarkContainer = addMarkContainer;
    this.addMarkGroup = addMarkGroup;
    this.custom = custom;
    this.key = key;
    this.mark = mark;
    this.question = question;
    this.rightArrow = rightArrow;
    this.screenshot = screenshot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoMiddleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoMiddleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns this layout's own root, which bind needs; addView attaches it
    // afterwards and fails on a null parent.
    View root = inflater.inflate(LayoutIds4.video_middle_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoMiddleBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its name.
    int id;
    // Lookups run in order. For example, if key and screenshot are both missing,
    // add_mark_container, add_mark_group and custom are found and key returns null. The exception
    // then names key, and the later views are never checked.
    missingId: {
      id = ViewIds5.add_mark_container;
      LinearLayout addMarkContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addMarkContainer == null) {
        break missingId;
      }

      id = ViewIds5.add_mark_group;
      Group addMarkGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (addMarkGroup == null) {
        break missingId;
      }

      id = ViewIds5.custom;
      TextView custom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (custom == null) {
        break missingId;
      }

      id = ViewIds5.key;
      TextView key = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = ViewIds5.mark;
      ImageView mark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = ViewIds5.question;
      TextView question = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = ViewIds5.right_arrow;
      View rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = ViewIds5.screenshot;
      ImageView screenshot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (screenshot == null) {
        break missingId;
      }

      // The ConstraintLayout cast of rootView throws ClassCastException if the layout's root is
      // another type.
      return new VideoMiddleBarBinding((ConstraintLayout) rootView, addMarkContainer, addMarkGroup,
          custom, key, mark, question, rightArrow, screenshot);
    }
    // getResourceName throws Resources.NotFoundException instead if id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
