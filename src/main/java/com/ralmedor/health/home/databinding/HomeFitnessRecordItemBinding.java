/*
 * Binds a record row made of an icon ImageView and two TextViews under a ConstraintLayout root.
 * inflate creates the row and passes it to bind, which looks up the three ids in order and throws
 * NullPointerException naming the first one not found.
 */
package com.ralmedor.health.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeFitnessRecordItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView sectionIcon;

  @NonNull
  public final TextView sectionTip;

  @NonNull
  public final TextView sectionValue;

  /**
   * Assigns fields only; bind is what guarantees the three views exist under rootView.
   */
  public HomeFitnessRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sectionIcon, @NonNull TextView sectionTip, @NonNull TextView sectionValue) {
    this.rootView = rootView;
    this.sectionIcon = sectionIcon;
    this.sectionTip = sectionTip;
    this.sectionValue = sectionValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFitnessRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFitnessRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation so the row root reaches bind. Attaching to parent, when
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.home_fitness_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFitnessRecordItemBinding bind(@NonNull View rootView) {
    // Leaving the missingId block reports the id of the first view that was not found.
    int id;
    missingId: {
      // Reported order is section_icon, then section_tip, then section_value. If rootView is not a
      // ViewGroup, every lookup returns null and section_icon is named.
      id = ResourceIds.section_icon;
      ImageView sectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (sectionIcon == null) {
        break missingId;
      }

      id = ResourceIds.section_tip;
      TextView sectionTip = ViewBindings.findChildViewById(rootView, id);
      if (sectionTip == null) {
        break missingId;
      }

      id = ResourceIds.section_value;
      TextView sectionValue = ViewBindings.findChildViewById(rootView, id);
      if (sectionValue == null) {
        break missingId;
      }

      // The cast requires the row root itself to be a ConstraintLayout.
      return new HomeFitnessRecordItemBinding((ConstraintLayout) rootView, sectionIcon, sectionTip,
          sectionValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
