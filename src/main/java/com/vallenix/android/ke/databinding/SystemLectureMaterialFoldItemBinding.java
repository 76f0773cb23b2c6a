/*
 * Binds the lecture material fold item layout: an icon, title, description, red dot and arrow
 * inside a ShadowConstraintLayout root. inflate produces the tree and hands its root to bind,
 * which looks the children up in order and throws on the first one missing. content is the root
 * itself rather than a looked-up child, so the rootView and content fields always hold the same
 * object.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class SystemLectureMaterialFoldItemBinding implements ViewBinding {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView redDot;

  /**
   * Always the same instance as rootView, because bind passes one cast root for both constructor
   * arguments.
   */
  @NonNull
  public final ShadowConstraintLayout content;

  @NonNull
  public final TextView title;

  public SystemLectureMaterialFoldItemBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView desc, @NonNull ImageView icon,
      @NonNull ImageView redDot, @NonNull ShadowConstraintLayout content,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.desc = desc;
    this.icon = icon;
    this.redDot = redDot;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemLectureMaterialFoldItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemLectureMaterialFoldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the item root, then adds it to parent only when
    // asked; parent must be non-null in that case.
    View root = inflater.inflate(LayoutIds5.system_lecture_material_fold_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemLectureMaterialFoldItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the child that was not found.
    missingId: {
      id = ViewIds6.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = ViewIds6.desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = ViewIds6.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds6.red_dot;
      ImageView redDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ShadowConstraintLayout throws
      // ClassCastException after red_dot is found but before title is checked.
      ShadowConstraintLayout content = (ShadowConstraintLayout) rootView;

      id = ViewIds6.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // content appears twice in this call, once as the root and once as the content field, so
      // both fields refer to one view.
      return new SystemLectureMaterialFoldItemBinding(content, arrow,
          desc, icon, redDot, content, title);
    }
    // Reached only when a lookup returned null; the message carries that child's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
