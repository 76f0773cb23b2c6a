package com.ralmedor.android.health.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/** The title bar's back button (layout health_title_bar_back), included by the screens that show it. */
public final class HealthTitleBarBackBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private HealthTitleBarBackBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthTitleBarBackBinding bind(@NonNull View rootView) {
    return new HealthTitleBarBackBinding(rootView);
  }
}
