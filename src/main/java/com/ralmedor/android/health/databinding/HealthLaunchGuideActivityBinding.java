/*
 * Binds the views of the launch guide layout: inflate turns the layout resource into a view tree,
 * and bind looks up six required children by id. bind then wraps them with the root in a holder of
 * final fields. Lookups run in a fixed order, and the first one returning null aborts with a
 * NullPointerException naming that id's resource. The root view must be a ConstraintLayout, since
 * bind casts it.
 */
package com.ralmedor.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.ralmedor.android.health.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HealthLaunchGuideActivityBinding implements ViewBinding {
  /**
   * The inflated root itself; it is not looked up by id and is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ShadowConstraintLayout bottomArea;

  @NonNull
  public final ImageView foodImage;

  @NonNull
  public final ShadowButton launchButton;

  @NonNull
  public final TextView launchSubtitle;

  @NonNull
  public final TextView launchTitle;

  public HealthLaunchGuideActivityBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LottieAnimationView animationView, @NonNull ShadowConstraintLayout bottomArea,
      @NonNull ImageView foodImage, @NonNull ShadowButton launchButton,
      @NonNull TextView launchSubtitle, @NonNull TextView launchTitle) {
    this.rootLayout = rootLayout;
    this.animationView = animationView;
    this.bottomArea = bottomArea;
    this.foodImage = foodImage;
    this.launchButton = launchButton;
    this.launchSubtitle = launchSubtitle;
    this.launchTitle = launchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static HealthLaunchGuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthLaunchGuideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters, then adds the
    // root when asked. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.health_launch_guide_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthLaunchGuideActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // view's id, so the code after the block can name it.
    missingId: {
      id = R.id.anim;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bottom_area;
      ShadowConstraintLayout bottomArea = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomArea == null) {
        break missingId;
      }

      id = R.id.food;
      ImageView foodImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (foodImage == null) {
        break missingId;
      }

      id = R.id.launch_button;
      ShadowButton launchButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (launchButton == null) {
        break missingId;
      }

      id = R.id.launch_subtitle;
      TextView launchSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (launchSubtitle == null) {
        break missingId;
      }

      id = R.id.launch_title;
      TextView launchTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (launchTitle == null) {
        break missingId;
      }

      return new HealthLaunchGuideActivityBinding((ConstraintLayout) rootView, animationView,
          bottomArea, foodImage, launchButton, launchSubtitle, launchTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
