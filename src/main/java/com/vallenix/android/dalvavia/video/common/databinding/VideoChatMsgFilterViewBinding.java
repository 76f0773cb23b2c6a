/*
 * Gives typed access to the message filter layout under a ConstraintLayout root: two text options,
 * a tick image for each, and a mask view. Layout inflation funnels into bind, which resolves the
 * five children in declaration order. It stops at the first absent one and throws an exception
 * that names it, so a successful bind yields an instance with every field set.
 */
package com.vallenix.android.dalvavia.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds4;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds5;

public final class VideoChatMsgFilterViewBinding implements ViewBinding {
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
    // Inflates without a parent, so the view is left unattached and its root layout attributes
    // have no parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoChatMsgFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false and attachment is done by hand, so bind receives the layout
    // root rather than the parent. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(LayoutIds4.video_chat_msg_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoChatMsgFilterViewBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, on a break, it names the view that was not found.
    int id;
    missingId: {
      id = ViewIds5.chat_msg_filter_all;
      TextView chatMsgFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgFilterAll == null) {
        break missingId;
      }

      // Each step follows the same pattern: set id, look up the child among the root's
      // descendants, and leave the block on null.
      id = ViewIds5.chat_msg_filter_all_tick;
      ImageView chatMsgFilterAllTick = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgFilterAllTick == null) {
        break missingId;
      }

      id = ViewIds5.chat_msg_filter_mask;
      View chatMsgFilterMask = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgFilterMask == null) {
        break missingId;
      }

      id = ViewIds5.chat_msg_filter_teacher;
      TextView chatMsgFilterTeacher = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgFilterTeacher == null) {
        break missingId;
      }

      id = ViewIds5.chat_msg_filter_teacher_tick;
      ImageView chatMsgFilterTeacherTick = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgFilterTeacherTick == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new VideoChatMsgFilterViewBinding((ConstraintLayout) rootView, chatMsgFilterAll,
          chatMsgFilterAllTick, chatMsgFilterMask, chatMsgFilterTeacher, chatMsgFilterTeacherTick);
    }
    // For example, if chat_msg_filter_mask is missing, id still holds that value here, so the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
