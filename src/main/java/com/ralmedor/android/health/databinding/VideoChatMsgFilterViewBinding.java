/*
 * Holds direct references to every view in the video_chat_msg_filter_view layout: two filter
 * labels, a tick image for each, and a mask view. Both inflate methods build the layout and pass
 * its root to bind. Callers can also call bind on a root they already inflated. Every path ends in
 * the constructor, and the final fields never change after that.
 */
package com.ralmedor.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralmedor.android.health.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoChatMsgFilterViewBinding implements ViewBinding {
  /**
   * Outermost view of the layout, and the value getRoot returns. bind casts the root to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView chatMsgFilterAll;

  @NonNull
  public final ImageView chatMsgFilterAllTick;

  @NonNull
  public final View chatMsgFilterMask;

  @NonNull
  public final TextView chatMsgFilterTeacher;

  @NonNull
  public final ImageView chatMsgFilterTeacherTick;

  public VideoChatMsgFilterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatMsgFilterAll, @NonNull ImageView chatMsgFilterAllTick,
      @NonNull View chatMsgFilterMask, @NonNull TextView chatMsgFilterTeacher,
      @NonNull ImageView chatMsgFilterTeacherTick) {
    this.rootView = rootView;
    this.chatMsgFilterAll = chatMsgFilterAll;
    this.chatMsgFilterAllTick = chatMsgFilterAllTick;
    this.chatMsgFilterMask = chatMsgFilterMask;
    this.chatMsgFilterTeacher = chatMsgFilterTeacher;
    this.chatMsgFilterTeacherTick = chatMsgFilterTeacherTick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoChatMsgFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no layout parameters from a parent and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoChatMsgFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false and adds the view by hand below, so bind always gets the
    // layout's own root and never the parent. A non-null parent still supplies layout parameters.
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.video_chat_msg_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoChatMsgFilterViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labelled block leaves id
    // holding the first view not found. Lookups run in the order written, and only that first
    // missing id is reported.
    missingId: {
      id = R.id.chat_msg_filter_all;
      // findChildViewById returns null when no view with this id exists under rootView. A view of
      // another type fails the cast with a ClassCastException instead.
      TextView chatMsgFilterAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatMsgFilterAll == null) {
        break missingId;
      }

      id = R.id.chat_msg_filter_all_tick;
      ImageView chatMsgFilterAllTick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatMsgFilterAllTick == null) {
        break missingId;
      }

      id = R.id.chat_msg_filter_mask;
      // Typed as plain View, so no cast is applied and any view type with this id is accepted.
      View chatMsgFilterMask = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgFilterMask == null) {
        break missingId;
      }

      id = R.id.chat_msg_filter_teacher;
      TextView chatMsgFilterTeacher = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatMsgFilterTeacher == null) {
        break missingId;
      }

      id = R.id.chat_msg_filter_teacher_tick;
      ImageView chatMsgFilterTeacherTick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatMsgFilterTeacherTick == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new VideoChatMsgFilterViewBinding((ConstraintLayout) rootView, chatMsgFilterAll,
          chatMsgFilterAllTick, chatMsgFilterMask, chatMsgFilterTeacher, chatMsgFilterTeacherTick);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
