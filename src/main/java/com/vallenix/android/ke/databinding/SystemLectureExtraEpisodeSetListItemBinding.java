/*
 * Binds the five views of one extra episode set list row to final fields, so code that fills the
 * row can read them directly. The row holds three ImageViews and two TextViews under a
 * ConstraintLayout root. bind resolves them in the order arrow, icon, redDot, subtitle, title and
 * throws on the first one that is absent. Both inflate methods funnel into bind.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class SystemLectureExtraEpisodeSetListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView redDot;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public SystemLectureExtraEpisodeSetListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull ImageView icon, @NonNull ImageView redDot,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.icon = icon;
    this.redDot = redDot;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemLectureExtraEpisodeSetListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemLectureExtraEpisodeSetListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so bind always receives the inflated root itself. With attach
    // true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(LayoutIds5.system_lecture_extra_episode_set_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemLectureExtraEpisodeSetListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that view's id.
    // Reaching the return means all five were found.
    missingId: {
      id = ViewIds6.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = ViewIds6.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds6.red_dot;
      ImageView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = ViewIds6.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds6.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow constructor order, which matches the lookup order. The cast requires the
      // layout root to be a ConstraintLayout.
      return new SystemLectureExtraEpisodeSetListItemBinding((ConstraintLayout) rootView, arrow,
          icon, redDot, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name. For example, a missing red_dot
    // view yields the prefix followed by its full package:type/entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
