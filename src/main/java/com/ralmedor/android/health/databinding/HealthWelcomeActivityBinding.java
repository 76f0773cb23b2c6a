/*
 * Binds the welcome layout: inflate builds the view tree from its resource, and bind finds three
 * required children by id. It returns a holder with the root, or throws a NullPointerException
 * naming the first id not found. The root is cast to ConstraintLayout, so the layout must have one
 * at its top.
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

import com.ralmedor.android.health.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HealthWelcomeActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView copyrightText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView sloganImage;

  public HealthWelcomeActivityBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView copyrightText, @NonNull ImageView logoImage,
      @NonNull ImageView sloganImage) {
    this.rootLayout = rootLayout;
    this.copyrightText = copyrightText;
    this.logoImage = logoImage;
    this.sloganImage = sloganImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was passed to bind.
    return rootLayout;
  }

  @NonNull
  public static HealthWelcomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthWelcomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters during inflation. The root is added to
    // it only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.health_welcome_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthWelcomeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to the lookup that failed.
    missingId: {
      id = R.id.copyright;
      TextView copyrightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (copyrightText == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.slogen;
      ImageView sloganImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sloganImage == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so none of the fields holds null.
      return new HealthWelcomeActivityBinding((ConstraintLayout) rootView, copyrightText, logoImage,
          sloganImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
