/*
 * Binds the plan-generation layout: a Lottie animation view, a SeekBar and two text views. inflate
 * creates the layout, and bind resolves the four children by id in order, throwing with the
 * resource name of the first absent one. The returned instance holds every view as a final typed
 * field next to the root ConstraintLayout. getRoot gives back that root.
 */
package com.ralmedor.health.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

public final class HealthPlanGenerateActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView anim;

  /**
   * Typed as SeekBar, so the view with this id must be a SeekBar or a subclass. Any other view
   * type fails the cast in bind.
   */
  @NonNull
  public final SeekBar generateProgressBar;

  @NonNull
  public final TextView generateProgressText;

  @NonNull
  public final TextView generateStatusText;

  public HealthPlanGenerateActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView anim, @NonNull SeekBar generateProgressBar,
      @NonNull TextView generateProgressText, @NonNull TextView generateStatusText) {
    this.rootView = rootView;
    this.anim = anim;
    this.generateProgressBar = generateProgressBar;
    this.generateProgressText = generateProgressText;
    this.generateStatusText = generateStatusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthPlanGenerateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthPlanGenerateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true the root is added to parent right
    // after, so parent must be non-null in that case.
    View root = inflater.inflate(LayoutIds.health_plan_generate_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthPlanGenerateActivityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // If anim and generate_progress_bar exist but generate_progress_text does not, id holds
    // ViewIds.generate_progress_text at the break and the message names it. generate_status_text
    // is then never looked up.
    missingId: {
      id = ViewIds.anim;
      LottieAnimationView anim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (anim == null) {
        break missingId;
      }

      id = ViewIds.generate_progress_bar;
      SeekBar generateProgressBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (generateProgressBar == null) {
        break missingId;
      }

      id = ViewIds.generate_progress_text;
      TextView generateProgressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (generateProgressText == null) {
        break missingId;
      }

      id = ViewIds.generate_status_text;
      TextView generateStatusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (generateStatusText == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so the instance never holds a null view.
      return new HealthPlanGenerateActivityBinding((ConstraintLayout) rootView, anim,
          generateProgressBar, generateProgressText, generateStatusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
