/*
 * Binds the item layout whose LinearLayout root holds three text views, cnt, desc and unit. It
 * serves both on its own through inflate and as part of a larger hierarchy, as the report panel
 * overview binding does by calling bind on each of its four item roots.
 */
package com.dalvavia.android.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.LayoutIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewResourceIds;

public final class DalvaviaExerciseReportPanelOverviewItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cnt;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView unit;

  public DalvaviaExerciseReportPanelOverviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cnt, @NonNull TextView desc, @NonNull TextView unit) {
    this.rootView = rootView;
    this.cnt = cnt;
    this.desc = desc;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalvaviaExerciseReportPanelOverviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalvaviaExerciseReportPanelOverviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView does that only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(LayoutIds2.dalvavia_exercise_report_panel_overview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalvaviaExerciseReportPanelOverviewItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewResourceIds.cnt;
      TextView cnt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cnt == null) {
        break missingId;
      }

      id = ViewResourceIds.desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = ViewResourceIds.unit;
      TextView unit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException even though all three text views were found.
      return new DalvaviaExerciseReportPanelOverviewItemBinding((LinearLayout) rootView, cnt, desc,
          unit);
    }
    // Lookups run cnt, desc, unit; if only unit is absent, id was last set to the unit resource
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
