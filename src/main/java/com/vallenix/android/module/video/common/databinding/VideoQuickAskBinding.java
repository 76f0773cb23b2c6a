/*
 * Binds the video_quick_ask layout: a LinearLayout root holding an input ShadowButton, a
 * FrameLayout found under the id loading, a NestedScrollView named teacherList and an inner
 * LinearLayout named teachers. bind resolves those four children by id in that order and also
 * exposes the root itself as teachersContainer. inflate creates the layout and passes its root to
 * bind.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoQuickAskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShadowButton inputAsk;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final NestedScrollView teacherList;

  @NonNull
  public final LinearLayout teachers;

  @NonNull
  public final LinearLayout teachersContainer;

  public VideoQuickAskBinding(@NonNull LinearLayout rootView, @NonNull ShadowButton inputAsk,
      @NonNull FrameLayout loadingContainer, @NonNull NestedScrollView teacherList,
      @NonNull LinearLayout teachers, @NonNull LinearLayout teachersContainer) {
    this.rootView = rootView;
    this.inputAsk = inputAsk;
    this.loadingContainer = loadingContainer;
    this.teacherList = teacherList;
    this.teachers = teachers;
    this.teachersContainer = teachersContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoQuickAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoQuickAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; the view is added after inflation so
    // that bind still gets the layout root.
    View root = inflater.inflate(R.layout.video_quick_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoQuickAskBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.input_ask;
      ShadowButton inputAsk = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (inputAsk == null) {
        break missingId;
      }

      // The field name differs from the id: loadingContainer is found under R.id.loading, so the
      // error message for this view shows the loading id.
      id = R.id.loading;
      FrameLayout loadingContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.teacher_list;
      NestedScrollView teacherList =
          (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (teacherList == null) {
        break missingId;
      }

      id = R.id.teachers;
      LinearLayout teachers = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (teachers == null) {
        break missingId;
      }

      // teachersContainer is the root rather than a looked-up child, so it and rootView are the
      // same LinearLayout and this step cannot break out.
      LinearLayout teachersContainer = (LinearLayout) rootView;

      return new VideoQuickAskBinding((LinearLayout) rootView, inputAsk, loadingContainer,
          teacherList, teachers, teachersContainer);
    }
    // For example, with input_ask and loading present but teacher_list absent, id is
    // R.id.teacher_list and the teachers lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
