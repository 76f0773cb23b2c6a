/*
 * Holds the title, close and action views of a bottom sheet's title bar. inflate builds the layout
 * and then calls bind, so both paths check the same views. bind looks up each view under the given
 * root and either returns a binding with all three or throws. The root is kept private and read
 * through getRoot.
 */
package com.ralmedor.android.health.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.android.health.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The title bar of a bottom sheet: title, close button and an action; bind finds it anywhere
 * inside the given view.
 */
public final class HealthBottomDialogTitleBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView action;

  private HealthBottomDialogTitleBarBinding(@NonNull View rootView, @NonNull TextView title,
      @NonNull ImageView close, @NonNull TextView action) {
    this.rootView = rootView;
    this.title = title;
    this.close = close;
    this.action = action;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthBottomDialogTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.health_bottom_dialog_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthBottomDialogTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit for any missing view: each failed lookup breaks out,
    // leaving id set to the view that was sought last. The checks run in order. If the title is
    // found but the close button is not, the error names health_dialog_close, and the action is
    // never looked for.
    missingId: {
      id = R.id.health_dialog_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.health_dialog_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.health_dialog_action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      return new HealthBottomDialogTitleBarBinding(rootView, title, close, action);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
