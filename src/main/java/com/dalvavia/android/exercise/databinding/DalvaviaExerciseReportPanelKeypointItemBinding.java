/*
 * Binds one keypoint row of the report: a ShadowFrameLayout root with text views for name, rate
 * and time and an ImageView for the rate icon. bind finds the four children in the order name,
 * rate, rate_icon, time, and constructs the binding only after all four are present. inflate
 * builds the row from its layout resource, optionally appends it to the given parent, and then
 * binds it.
 */
package com.dalvavia.android.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.LayoutIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewResourceIds;

public final class DalvaviaExerciseReportPanelKeypointItemBinding implements ViewBinding {
  @NonNull
  public final ShadowFrameLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rate;

  @NonNull
  public final ImageView rateIcon;

  @NonNull
  public final TextView time;

  public DalvaviaExerciseReportPanelKeypointItemBinding(@NonNull ShadowFrameLayout rootView,
      @NonNull TextView name, @NonNull TextView rate, @NonNull ImageView rateIcon,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.name = name;
    this.rate = rate;
    this.rateIcon = rateIcon;
    this.time = time;
  }

  @Override
  @NonNull
  public ShadowFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalvaviaExerciseReportPanelKeypointItemBinding bind(@NonNull View rootView) {
    int id;
    // A failure anywhere stops the search. For example, with rate_icon absent, name and rate are
    // already found but discarded, time is never looked up, and the message names rate_icon.
    missingId: {
      id = ViewResourceIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = ViewResourceIds.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = ViewResourceIds.rate_icon;
      ImageView rateIcon = ViewBindings.findChildViewById(rootView, id);
      if (rateIcon == null) {
        break missingId;
      }

      id = ViewResourceIds.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is cast to ShadowFrameLayout only after every child lookup succeeded, so a wrong
      // root class shows up as a ClassCastException, not as a missing-id error.
      return new DalvaviaExerciseReportPanelKeypointItemBinding((ShadowFrameLayout) rootView, name,
          rate, rateIcon, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DalvaviaExerciseReportPanelKeypointItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container, and the caller must add
    // the binding's root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalvaviaExerciseReportPanelKeypointItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    final View root = inflater.inflate(LayoutIds2.dalvavia_exercise_report_panel_keypoint_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }
}
