/*
 * Wraps the inflated progress-card layout in one object that holds typed references to its root
 * and its three child views, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, which finds each child by id in a fixed order. It then either builds the
 * instance or throws an error naming the first id it could not find. All fields are final and set
 * only once, in the constructor.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.CircleProgressBar;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class KeLectureStudyProgressBinding implements ViewBinding {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final CircleProgressBar circleProgress;

  @NonNull
  public final TextView percent;

  @NonNull
  public final TextView progressInfo;

  public KeLectureStudyProgressBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull CircleProgressBar circleProgress, @NonNull TextView percent,
      @NonNull TextView progressInfo) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.percent = percent;
    this.progressInfo = progressInfo;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeLectureStudyProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is never attached
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeLectureStudyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so it can still supply layout
    // params for the root without adding it. The addView below does the attaching, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds5.ke_lecture_study_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeLectureStudyProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so when a lookup returns null and breaks out of this
    // block, id still holds that view's id. For example, if viewCircleProgress is found but
    // viewPercent is not, the message below names viewPercent.
    missingId: {
      id = ViewIds6.viewCircleProgress;
      CircleProgressBar circleProgress = (CircleProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = ViewIds6.viewPercent;
      TextView percent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = ViewIds6.viewProgressInfo;
      TextView progressInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressInfo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ShadowConstraintLayout, even after all three children were found.
      return new KeLectureStudyProgressBinding((ShadowConstraintLayout) rootView, circleProgress,
          percent, progressInfo);
    }
    // Turns the numeric id into its resource name, so the error message can say which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
