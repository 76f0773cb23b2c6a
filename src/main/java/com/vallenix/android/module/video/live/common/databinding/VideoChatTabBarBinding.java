/*
 * Holds typed references to the views of the video_chat_tab_bar layout, a ConstraintLayout root
 * with message and mic tab children. Callers either inflate the layout, which creates the views
 * and hands the root to bind, or pass an existing root straight to bind. bind looks up each
 * required child by id and calls the constructor only when every lookup succeeds, so a binding
 * returned from bind has no null field. The fields are final and set once, so they reflect the
 * hierarchy as it was at bind time.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.RoundCornerButton;

import unnamed.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoChatTabBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout chatTabMessage;

  @NonNull
  public final RoundCornerButton chatTabMessageIndicator;

  @NonNull
  public final LinearLayout chatTabMic;

  @NonNull
  public final ImageView chatTabMicIcon;

  @NonNull
  public final RoundCornerButton chatTabMicIndicator;

  @NonNull
  public final TextView chatTabMicText;

  @NonNull
  public final ImageView chatTabMsgFilterIcon;

  @NonNull
  public final ImageView chatTabMsgIcon;

  @NonNull
  public final TextView chatTabMsgText;

  @NonNull
  public final TextView chatTabMsgUserCount;

  /**
   * bind sets this to the same ConstraintLayout object as rootView, so both fields name one view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public VideoChatTabBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout chatTabMessage, @NonNull RoundCornerButton chatTabMessageIndicator,
      @NonNull LinearLayout chatTabMic, @NonNull ImageView chatTabMicIcon,
      @NonNull RoundCornerButton chatTabMicIndicator, @NonNull TextView chatTabMicText,
      @NonNull ImageView chatTabMsgFilterIcon, @NonNull ImageView chatTabMsgIcon,
      @NonNull TextView chatTabMsgText, @NonNull TextView chatTabMsgUserCount,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.chatTabMessage = chatTabMessage;
    this.chatTabMessageIndicator = chatTabMessageIndicator;
    this.chatTabMic = chatTabMic;
    this.chatTabMicIcon = chatTabMicIcon;
    this.chatTabMicIndicator = chatTabMicIndicator;
    this.chatTabMicText = chatTabMicText;
    this.chatTabMsgFilterIcon = chatTabMsgFilterIcon;
    this.chatTabMsgIcon = chatTabMsgIcon;
    this.chatTabMsgText = chatTabMsgText;
    this.chatTabMsgUserCount = chatTabMsgUserCount;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoChatTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams until a caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoChatTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is still passed so the root gets
    // LayoutParams for that parent type, and the addView below attaches it only on request. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.video_chat_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoChatTabBarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id holds the resource id of the lookup in progress, and each failed check breaks out of this
    // labeled block with id still set. Example: if chat_tab_mic and chat_tab_msg_text are both
    // absent, the chat_tab_mic check fails first, and only that name appears in the message.
    missingId: {
      id = R.id.chat_tab_message;
      // findChildViewById searches rootView's descendants, not rootView itself. A view that has
      // this id but a different class fails the cast with ClassCastException instead of the
      // missing-view message.
      LinearLayout chatTabMessage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatTabMessage == null) {
        break missingId;
      }

      id = R.id.chat_tab_message_indicator;
      RoundCornerButton chatTabMessageIndicator = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (chatTabMessageIndicator == null) {
        break missingId;
      }

      id = R.id.chat_tab_mic;
      LinearLayout chatTabMic = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatTabMic == null) {
        break missingId;
      }

      id = R.id.chat_tab_mic_icon;
      ImageView chatTabMicIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatTabMicIcon == null) {
        break missingId;
      }

      id = R.id.chat_tab_mic_indicator;
      RoundCornerButton chatTabMicIndicator = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (chatTabMicIndicator == null) {
        break missingId;
      }

      id = R.id.chat_tab_mic_text;
      TextView chatTabMicText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatTabMicText == null) {
        break missingId;
      }

      id = R.id.chat_tab_msg_filter_icon;
      ImageView chatTabMsgFilterIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatTabMsgFilterIcon == null) {
        break missingId;
      }

      id = R.id.chat_tab_msg_icon;
      ImageView chatTabMsgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatTabMsgIcon == null) {
        break missingId;
      }

      id = R.id.chat_tab_msg_text;
      TextView chatTabMsgText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatTabMsgText == null) {
        break missingId;
      }

      id = R.id.chat_tab_msg_user_count;
      TextView chatTabMsgUserCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatTabMsgUserCount == null) {
        break missingId;
      }

      // This step does no lookup. The root itself is cast, so rootView must be a ConstraintLayout
      // or this line throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new VideoChatTabBarBinding((ConstraintLayout) rootView, chatTabMessage,
          chatTabMessageIndicator, chatTabMic, chatTabMicIcon, chatTabMicIndicator, chatTabMicText,
          chatTabMsgFilterIcon, chatTabMsgIcon, chatTabMsgText, chatTabMsgUserCount, rootLayout);
    }
    // Reached only through a break. getResourceName gives id in package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
