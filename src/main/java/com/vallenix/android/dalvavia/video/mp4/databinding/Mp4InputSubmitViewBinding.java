/*
 * Binds the mp4_input_submit_view layout, a ConstraintLayout root with one submit button. The
 * inflate overloads inflate that layout and pass its root to bind. bind throws a
 * NullPointerException naming the submit id if the button is not found below the root.
 */
package com.vallenix.android.dalvavia.video.mp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIdConstants;

public final class Mp4InputSubmitViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShadowButton submit;

  public Mp4InputSubmitViewBinding(@NonNull ConstraintLayout root,
      @NonNull ShadowButton submit) {
    this.root = root;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static Mp4InputSubmitViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mp4InputSubmitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned View is the layout root. Parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(LayoutIds.mp4_input_submit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mp4InputSubmitViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view when it is missing.
    int id;
    missingId: {
      id = ViewIdConstants.submit;
      ShadowButton submit = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // A root of any other class makes this cast throw ClassCastException.
      return new Mp4InputSubmitViewBinding((ConstraintLayout) rootView, submit);
    }
    // With a single lookup, id here is always the submit id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
