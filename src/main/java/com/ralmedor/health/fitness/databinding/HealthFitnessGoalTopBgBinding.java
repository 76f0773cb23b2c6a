/*
 * Binds a small header layout holding two images and a text view to final typed fields, and is
 * reused as the nested header by the other setting bindings. inflate builds the layout and passes
 * its root to bind. bind looks up each child by id and either returns a complete instance or
 * throws with the missing id's name. The root must be a ConstraintLayout or the cast in bind
 * fails.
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

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

public final class HealthFitnessGoalTopBgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView person;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final TextView tipText;

  public HealthFitnessGoalTopBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView person, @NonNull ImageView tipIcon, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.person = person;
    this.tipIcon = tipIcon;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthFitnessGoalTopBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthFitnessGoalTopBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here. Attaching happens next when requested,
    // and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.health_fitness_goal_top_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthFitnessGoalTopBgBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Lookups run person, tip_icon, tip_text, and the first absent one ends the block. If person
    // is found but tip_icon is not, id still holds ViewIds.tip_icon and the message names that
    // resource.
    missingId: {
      id = ViewIds.person;
      ImageView person = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (person == null) {
        break missingId;
      }

      id = ViewIds.tip_icon;
      ImageView tipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tipIcon == null) {
        break missingId;
      }

      id = ViewIds.tip_text;
      TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // Reached only once all three children were found, so no field of the result is null.
      return new HealthFitnessGoalTopBgBinding((ConstraintLayout) rootView, person, tipIcon,
          tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
