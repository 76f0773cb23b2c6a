/*
 * Binds the keypoint panel of the report: a ShadowConstraintLayout root holding an ImageView named
 * expend and a RecyclerView. bind resolves expend first and recycler_view second, and returns a
 * binding only when both are found. Otherwise it throws a NullPointerException with the resource
 * name of the first missing id. inflate creates the panel from its own layout resource before
 * binding.
 */
package com.dalvavia.android.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.LayoutIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewResourceIds;

public final class DalvaviaExerciseReportPanelKeypointBinding implements ViewBinding {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final ImageView expend;

  @NonNull
  public final RecyclerView recyclerView;

  public DalvaviaExerciseReportPanelKeypointBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull ImageView expend, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.expend = expend;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalvaviaExerciseReportPanelKeypointBinding bind(@NonNull View rootView) {
    int id;
    // The order matters for the error message: if both children are missing, the message names
    // expend, because the block breaks at the first failure.
    missingId: {
      id = ViewResourceIds.expend;
      ImageView expend = ViewBindings.findChildViewById(rootView, id);
      if (expend == null) {
        break missingId;
      }

      id = ViewResourceIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast fixes the root class to ShadowConstraintLayout. The answer card panel uses the
      // same recycler_view id, but each lookup searches only under its own root, so the two do not
      // collide.
      return new DalvaviaExerciseReportPanelKeypointBinding((ShadowConstraintLayout) rootView, expend, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DalvaviaExerciseReportPanelKeypointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalvaviaExerciseReportPanelKeypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View root = inflater.inflate(LayoutIds2.dalvavia_exercise_report_panel_keypoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }
}
