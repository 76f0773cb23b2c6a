/*
 * Binds one answer card item of the report: a FrameLayout root wrapping a ShadowButton with id
 * serial. The inflate methods create a new item view from the item layout and bind it at once.
 * bind alone can wrap an item view that already exists.
 */
package com.dalvavia.android.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.LayoutIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewResourceIds;

public final class DalvaviaExerciseReportPanelAnswerCardItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The single required child. Because bind checks only this id, a failed bind always reports
   * serial in its message.
   */
  @NonNull
  public final ShadowButton serial;

  public DalvaviaExerciseReportPanelAnswerCardItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowButton serial) {
    this.rootView = rootView;
    this.serial = serial;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalvaviaExerciseReportPanelAnswerCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewResourceIds.serial;
      ShadowButton serial = ViewBindings.findChildViewById(rootView, id);
      if (serial == null) {
        break missingId;
      }

      return new DalvaviaExerciseReportPanelAnswerCardItemBinding((FrameLayout) rootView, serial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DalvaviaExerciseReportPanelAnswerCardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalvaviaExerciseReportPanelAnswerCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent
    // while leaving placement to the caller. With attachToParent true, addView appends the root at
    // the end of parent, which must then be non-null.
    final View root = inflater.inflate(LayoutIds2.dalvavia_exercise_report_panel_answer_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }
}
