/*
 * Binds the mp4_choice_submit_view layout, a FrameLayout root holding an option container and a
 * submit button, into final fields. Both inflate overloads inflate the layout and pass its root to
 * bind. bind checks the option container and then the submit button, and throws with the missing
 * id's resource name if either is absent.
 */
package com.vallenix.android.dalvavia.video.mp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIdConstants;

public final class Mp4ChoiceSubmitViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout optionContainer;

  @NonNull
  public final ShadowButton submit;

  public Mp4ChoiceSubmitViewBinding(@NonNull FrameLayout root,
      @NonNull LinearLayout optionContainer, @NonNull ShadowButton submit) {
    this.root = root;
    this.optionContainer = optionContainer;
    this.submit = submit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static Mp4ChoiceSubmitViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mp4ChoiceSubmitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching happens below, so the returned View is
    // always the layout root.
    View root = inflater.inflate(LayoutIds.mp4_choice_submit_view, parent, false);
    // A null parent with attachToParent true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mp4ChoiceSubmitViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIdConstants.option_container;
      // If both views are missing, the option container is the one reported, since it is checked
      // first.
      LinearLayout optionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionContainer == null) {
        break missingId;
      }

      id = ViewIdConstants.submit;
      ShadowButton submit = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout, and it
      // runs only after both lookups succeed.
      return new Mp4ChoiceSubmitViewBinding((FrameLayout) rootView, optionContainer, submit);
    }
    // id still holds the lookup that failed when the block was left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
