/*
 * Wraps the tourist-bar layout, a close image and a tourist button, as typed fields. It is bound
 * on its own or as the title bar nested inside HealthLoginSelectActivityBinding. inflate creates
 * the view tree and passes its root to bind, which resolves close before tourist and throws a
 * NullPointerException naming the first missing id.
 */
package com.ralmedor.android.health.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIdResources;
import androidx.viewbinding.ViewBindings;

public final class HealthLoginTouristBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ShadowButton touristButton;

  public HealthLoginTouristBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull ShadowButton touristButton) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.touristButton = touristButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthLoginTouristBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthLoginTouristBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view manually keeps layout params from the
    // parent while the flag controls attachment. A true flag needs a non-null parent.
    View root = inflater.inflate(LayoutIds.health_login_tourist_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthLoginTouristBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so a break leaves the missing id in place for
      // the error message.
      id = ViewIdResources.close;
      ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = ViewIdResources.tourist;
      ShadowButton touristButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (touristButton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, even when both
      // children were found.
      return new HealthLoginTouristBarBinding((ConstraintLayout) rootView, closeImage,
          touristButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
