/*
 * Binds a layout made of one ImageView and nothing else, exposing only that root view.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;

public final class KeOfflineStatusBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public KeOfflineStatusBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static KeOfflineStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeOfflineStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only shapes layout params. addView attaches the root and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds5.ke_offline_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeOfflineStatusBinding bind(@NonNull View rootView) {
    // Throws with the message "rootView" instead of creating a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView.
    return new KeOfflineStatusBinding((ImageView) rootView);
  }
}
