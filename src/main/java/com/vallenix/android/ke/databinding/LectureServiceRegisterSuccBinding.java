/*
 * Binds the views of a lecture service registration success layout: an inner LinearLayout, a close
 * image and a button, all under a LinearLayout root. bind can be reached directly or through
 * either inflate method. It looks up the three children in order and throws, naming the first one
 * that is missing. getRoot returns the outer LinearLayout the binding was built from.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class LectureServiceRegisterSuccBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up by the register_succ id, unlike rootView, which is taken from the argument to bind.
   */
  @NonNull
  public final LinearLayout registerSucc;

  @NonNull
  public final ImageView registerSuccClose;

  @NonNull
  public final Button registerSuccGoto;

  public LectureServiceRegisterSuccBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout registerSucc, @NonNull ImageView registerSuccClose,
      @NonNull Button registerSuccGoto) {
    this.rootView = rootView;
    this.registerSucc = registerSucc;
    this.registerSuccClose = registerSuccClose;
    this.registerSuccGoto = registerSuccGoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LectureServiceRegisterSuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LectureServiceRegisterSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater for layout params only. With attachToParent true the root is
    // added by hand, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds5.lecture_service_register_succ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LectureServiceRegisterSuccBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id.
    missingId: {
      id = ViewIds6.register_succ;
      LinearLayout registerSucc = ViewBindings.findChildViewById(rootView, id);
      if (registerSucc == null) {
        break missingId;
      }

      id = ViewIds6.register_succ_close;
      ImageView registerSuccClose = ViewBindings.findChildViewById(rootView, id);
      if (registerSuccClose == null) {
        break missingId;
      }

      id = ViewIds6.register_succ_goto;
      Button registerSuccGoto = ViewBindings.findChildViewById(rootView, id);
      if (registerSuccGoto == null) {
        break missingId;
      }

      // Casts the root to LinearLayout once every child is found; a root of another type throws
      // ClassCastException.
      return new LectureServiceRegisterSuccBinding((LinearLayout) rootView, registerSucc,
          registerSuccClose, registerSuccGoto);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
