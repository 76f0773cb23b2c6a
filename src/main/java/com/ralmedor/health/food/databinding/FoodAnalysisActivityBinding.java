/*
 * Holds typed references to the views of the food analysis screen: a seek bar for progress, a
 * state bar with its text, an animation view and a preview image. Either inflate overload builds
 * the view tree from the layout and passes it to bind, which looks up each required child and
 * creates the holder. Callers that already have an inflated tree call bind directly. If any child
 * is absent, bind throws instead of returning a partly filled object.
 */
package com.ralmedor.health.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds2;

public final class FoodAnalysisActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SeekBar analysisProgress;

  @NonNull
  public final ShadowConstraintLayout analysisStateBar;

  @NonNull
  public final TextView analysisStateText;

  @NonNull
  public final LottieAnimationView anim;

  @NonNull
  public final ImageView preview;

  public FoodAnalysisActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar analysisProgress, @NonNull ShadowConstraintLayout analysisStateBar,
      @NonNull TextView analysisStateText, @NonNull LottieAnimationView anim,
      @NonNull ImageView preview) {
    this.rootView = rootView;
    this.analysisProgress = analysisProgress;
    this.analysisStateBar = analysisStateBar;
    this.analysisStateText = analysisStateText;
    this.anim = anim;
    this.preview = preview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodAnalysisActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodAnalysisActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the addView below is the only attach step. A
    // parent that is given still supplies layout parameters. When attachToParent is true, parent
    // must be non-null because it is dereferenced.
    View root = inflater.inflate(LayoutIds.food_analysis_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodAnalysisActivityBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor. Because id
    // keeps the last id tried, the error names the first view in this lookup order that is
    // missing.
    missingId: {
      id = ViewIds2.analysis_progress;
      SeekBar analysisProgress = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (analysisProgress == null) {
        break missingId;
      }

      id = ViewIds2.analysis_state_bar;
      ShadowConstraintLayout analysisStateBar =
          (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (analysisStateBar == null) {
        break missingId;
      }

      id = ViewIds2.analysis_state_text;
      TextView analysisStateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (analysisStateText == null) {
        break missingId;
      }

      id = ViewIds2.anim;
      LottieAnimationView anim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (anim == null) {
        break missingId;
      }

      id = ViewIds2.preview;
      ImageView preview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new FoodAnalysisActivityBinding((ConstraintLayout) rootView, analysisProgress,
          analysisStateBar, analysisStateText, anim, preview);
    }
    // This point is reached only through a break. The numeric id is converted to its resource name
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
