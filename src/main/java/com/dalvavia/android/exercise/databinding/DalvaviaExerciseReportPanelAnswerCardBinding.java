/*
 * Binds the answer card panel layout: a ShadowFrameLayout root with one required RecyclerView. The
 * report screen calls bind on the included panel view, and inflate creates the panel from its own
 * layout resource. Either way, bind throws a NullPointerException naming recycler_view when that
 * child is absent.
 */
package com.dalvavia.android.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.LayoutIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewResourceIds;

public final class DalvaviaExerciseReportPanelAnswerCardBinding implements ViewBinding {
  @NonNull
  public final ShadowFrameLayout rootView;

  /**
   * The list inside the panel. A binding never exists without it, since bind throws before
   * construction when the lookup returns null.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public DalvaviaExerciseReportPanelAnswerCardBinding(@NonNull ShadowFrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ShadowFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalvaviaExerciseReportPanelAnswerCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewResourceIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ShadowFrameLayout. When bound through the report screen, this cast
      // applies to the view found at answer_card_panel, so that view's class must match too.
      return new DalvaviaExerciseReportPanelAnswerCardBinding((ShadowFrameLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DalvaviaExerciseReportPanelAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalvaviaExerciseReportPanelAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View root = inflater.inflate(LayoutIds2.dalvavia_exercise_report_panel_answer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }
}
