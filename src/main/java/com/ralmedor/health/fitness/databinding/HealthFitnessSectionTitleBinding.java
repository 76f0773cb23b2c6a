/*
 * Binds a layout with a single text view under a LinearLayout root, exposing that text view as a
 * typed field. inflate produces the root, and bind finds the one child by id, throwing with its
 * resource name if it is absent.
 */
package com.ralmedor.health.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

public final class HealthFitnessSectionTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView sectionTitle;

  public HealthFitnessSectionTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthFitnessSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthFitnessSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is cast to LinearLayout in bind, so this layout's root must be one.
    View root = inflater.inflate(LayoutIds.health_fitness_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthFitnessSectionTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // With a single lookup, any missing-view failure here reports section_title.
    missingId: {
      id = ViewIds.section_title;
      TextView sectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // Reached only when sectionTitle was found. A root that is not a LinearLayout fails on this
      // cast with a ClassCastException instead of the missing-id message.
      return new HealthFitnessSectionTitleBinding((LinearLayout) rootView, sectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
