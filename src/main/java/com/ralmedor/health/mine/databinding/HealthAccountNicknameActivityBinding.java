/*
 * Wraps the nickname-editing screen built from health_account_nickname_activity. Both inflate
 * overloads create the view tree and hand it to bind, which finds six child views by ID and
 * returns them in final fields alongside the ConstraintLayout root. A missing ID stops binding at
 * once with a NullPointerException that names it.
 */
package com.ralmedor.health.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds4;
import unnamed.ViewLayouts;

public final class HealthAccountNicknameActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cnt;

  @NonNull
  public final ShadowView editBg;

  /**
   * The text input view; the binding only holds a reference to it and attaches no listeners or
   * state.
   */
  @NonNull
  public final EditText editView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ShadowButton save;

  @NonNull
  public final TitleBar titleBar;

  public HealthAccountNicknameActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cnt, @NonNull ShadowView editBg, @NonNull EditText editView,
      @NonNull TextView hint, @NonNull ShadowButton save, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.cnt = cnt;
    this.editBg = editBg;
    this.editView = editView;
    this.hint = hint;
    this.save = save;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthAccountNicknameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no layout params from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthAccountNicknameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching is done by hand below, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(ViewLayouts.health_account_nickname_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthAccountNicknameActivityBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out to the exception below.
    int id;
    // Six lookups run in the order cnt, edit_bg, edit_view, hint, save, title_bar, and the first
    // one not found decides which ID the error reports.
    missingId: {
      id = ViewIds4.cnt;
      TextView cnt = ViewBindings.findChildViewById(rootView, id);
      if (cnt == null) {
        break missingId;
      }

      id = ViewIds4.edit_bg;
      ShadowView editBg = ViewBindings.findChildViewById(rootView, id);
      if (editBg == null) {
        break missingId;
      }

      id = ViewIds4.edit_view;
      EditText editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = ViewIds4.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = ViewIds4.save;
      ShadowButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = ViewIds4.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root is cast to ConstraintLayout to match
      // the field's type.
      return new HealthAccountNicknameActivityBinding((ConstraintLayout) rootView, cnt, editBg,
          editView, hint, save, titleBar);
    }
    // Turns the failing numeric ID back into its resource name so the message is readable, for
    // example one ending in id/hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
