package com.ralmedor.android.health.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/** The title bar's more button (layout health_title_bar_more), included by the screens that show it. */
public final class HealthTitleBarMoreBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private HealthTitleBarMoreBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthTitleBarMoreBinding bind(@NonNull View rootView) {
    return new HealthTitleBarMoreBinding(rootView);
  }
}
