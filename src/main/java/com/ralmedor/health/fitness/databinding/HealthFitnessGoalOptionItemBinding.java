/*
 * Binds an option item whose root is a ShadowConstraintLayout holding an icon, a selected-state
 * icon and a text. inflate builds the tree, and bind resolves option_icon, option_selected and
 * option_text in that order. bind throws a NullPointerException that names the first id not found.
 */
package com.ralmedor.health.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class HealthFitnessGoalOptionItemBinding implements ViewBinding {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final ImageView optionIcon;

  /**
   * Found under the id option_selected.
   */
  @NonNull
  public final ImageView optionSelectedIcon;

  @NonNull
  public final TextView optionText;

  public HealthFitnessGoalOptionItemBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull ImageView optionIcon, @NonNull ImageView optionSelectedIcon,
      @NonNull TextView optionText) {
    this.rootView = rootView;
    this.optionIcon = optionIcon;
    this.optionSelectedIcon = optionSelectedIcon;
    this.optionText = optionText;
  }

  /**
   * The return type is ShadowConstraintLayout rather than View, so callers get the root's own type
   * without a cast.
   */
  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthFitnessGoalOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthFitnessGoalOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent decides whether the root is added,
    // and a true flag needs a non-null parent.
    View root = inflater.inflate(LayoutIds.health_fitness_goal_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthFitnessGoalOptionItemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = ViewIds.option_icon;
      // findChildViewById looks among the descendants of rootView. A non-ImageView under this id
      // throws ClassCastException at the cast.
      ImageView optionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (optionIcon == null) {
        break missingId;
      }

      id = ViewIds.option_selected;
      ImageView optionSelectedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (optionSelectedIcon == null) {
        break missingId;
      }

      id = ViewIds.option_text;
      TextView optionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      // The root must itself be a ShadowConstraintLayout, or this cast throws after all three
      // children were found.
      return new HealthFitnessGoalOptionItemBinding((ShadowConstraintLayout) rootView, optionIcon,
          optionSelectedIcon, optionText);
    }
    // Reached only by a break. The stored id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
