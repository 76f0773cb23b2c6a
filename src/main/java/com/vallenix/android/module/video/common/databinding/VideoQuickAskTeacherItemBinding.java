/*
 * Binds the video_quick_ask_teacher_item layout: a LinearLayout root with a ShadowImageView avatar
 * and TextViews for name and title. inflate creates the layout and passes its root to bind. bind
 * finds the three children by id in the order avatar, name, title and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowImageView;

import unnamed.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoQuickAskTeacherItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShadowImageView teacherAvatar;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView teacherTitle;

  public VideoQuickAskTeacherItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowImageView teacherAvatar, @NonNull TextView teacherName,
      @NonNull TextView teacherTitle) {
    this.rootView = rootView;
    this.teacherAvatar = teacherAvatar;
    this.teacherName = teacherName;
    this.teacherTitle = teacherTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoQuickAskTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoQuickAskTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the item's own LinearLayout; when attachToParent is
    // true, parent must be non-null and the item is appended as its last child.
    View root = inflater.inflate(R.layout.video_quick_ask_teacher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoQuickAskTeacherItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // All three children come from lookups; no field besides rootView refers to the root.
    missingId: {
      id = R.id.teacher_avatar;
      ShadowImageView teacherAvatar =
          (ShadowImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.teacher_title;
      TextView teacherTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherTitle == null) {
        break missingId;
      }

      // Each successful call builds a new binding, so calling bind twice on one root gives two
      // bindings over the same views.
      return new VideoQuickAskTeacherItemBinding((LinearLayout) rootView, teacherAvatar, teacherName,
          teacherTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example the name of teacher_title when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
