/*
 * Holds typed references to the views of the health_report_time_select layout, rooted in a
 * ConstraintLayout. These include a close image, a save ShadowButton and a WheelView named week.
 * Inflating builds the tree and passes it to bind, which requires all six children by id and
 * otherwise reports the first absent one.
 */
package com.ralmedor.health.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.zyyoona7.wheel.WheelView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

public final class HealthReportTimeSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ShadowConstraintLayout dialogContainer;

  @NonNull
  public final ShadowButton save;

  /**
   * A TextView here, though the summary binding maps the same title_name id to an ImageView; each
   * binding casts to its own layout's type.
   */
  @NonNull
  public final TextView titleName;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final WheelView week;

  public HealthReportTimeSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ShadowConstraintLayout dialogContainer, @NonNull ShadowButton save,
      @NonNull TextView titleName, @NonNull ConstraintLayout topBar, @NonNull WheelView week) {
    this.rootView = rootView;
    this.close = close;
    this.dialogContainer = dialogContainer;
    this.save = save;
    this.titleName = titleName;
    this.topBar = topBar;
    this.week = week;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthReportTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthReportTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params and inflate returns the
    // layout root itself rather than the parent.
    View root = inflater.inflate(LayoutIds.health_report_time_select, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthReportTimeSelectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ViewIds.dialog_container;
      ShadowConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = ViewIds.save;
      ShadowButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = ViewIds.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = ViewIds.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = ViewIds.week;
      // If the view with this id is of another type, this assignment throws ClassCastException
      // instead of breaking out as a missing view.
      WheelView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new HealthReportTimeSelectBinding((ConstraintLayout) rootView, close, dialogContainer,
          save, titleName, topBar, week);
    }
    // The message names the id saved before the failed lookup; when the very first lookup fails,
    // the name ends in id/close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
