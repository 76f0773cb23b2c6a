/*
 * Binds the lecture_mark_list_item_view layout to typed fields. Its ShadowConstraintLayout root
 * holds title, teacher name, count and episode-time texts, a teacher avatar, an arrow, a divider
 * and a nested RecyclerView. inflate builds the tree and passes its root to bind, which resolves
 * eight ids in field order and throws on the first missing one. rootView and container are the
 * same object.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class LectureMarkListItemViewBinding implements ViewBinding {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView count;

  /**
   * A plain View, so the divider id may hold any view type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView episodeTime;

  /**
   * Not looked up: bind sets it to the root itself, so it equals rootView.
   */
  @NonNull
  public final ShadowConstraintLayout container;

  /**
   * A RecyclerView nested under this layout's root; bind requires it under recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView teacherAvatar;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView title;

  public LectureMarkListItemViewBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView count, @NonNull View divider,
      @NonNull TextView episodeTime, @NonNull ShadowConstraintLayout container,
      @NonNull RecyclerView recyclerView, @NonNull ImageView teacherAvatar,
      @NonNull TextView teacherName, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.count = count;
    this.divider = divider;
    this.episodeTime = episodeTime;
    this.container = container;
    this.recyclerView = recyclerView;
    this.teacherAvatar = teacherAvatar;
    this.teacherName = teacherName;
    this.title = title;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LectureMarkListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater; when attachToParent is true the root
   * is added with parent.addView, so the parent must then be non-null.
   */
  @NonNull
  public static LectureMarkListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds5.lecture_mark_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when all eight ids resolve. For example, if arrow, count, divider and
   * episode_time exist but recycler_view does not, id holds recycler_view's id at the break and
   * the exception names it, leaving teacher_avatar onward unchecked.
   */
  @NonNull
  public static LectureMarkListItemViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds6.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = ViewIds6.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = ViewIds6.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds6.episode_time;
      TextView episodeTime = ViewBindings.findChildViewById(rootView, id);
      if (episodeTime == null) {
        break missingId;
      }

      // Cast without a lookup, leaving id at episode_time. It runs before the last four lookups,
      // so a root of another type throws ClassCastException even if one of those views is missing.
      ShadowConstraintLayout container = (ShadowConstraintLayout) rootView;

      id = ViewIds6.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds6.teacher_avatar;
      ImageView teacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = ViewIds6.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = ViewIds6.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LectureMarkListItemViewBinding((ShadowConstraintLayout) rootView, arrow, count,
          divider, episodeTime, container, recyclerView, teacherAvatar, teacherName, title);
    }
    // Reached only through a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
