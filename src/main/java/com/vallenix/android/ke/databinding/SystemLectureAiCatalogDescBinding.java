/*
 * Binds the system_lecture_ai_catalog_desc layout, whose root ConstraintLayout must contain a
 * single ExpandableTextView with id body. inflate creates the tree and passes it to bind. bind
 * either returns the binding or throws a NullPointerException naming body.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.ke.common.ui.ExpandableTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class SystemLectureAiCatalogDescBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ExpandableTextView body;

  public SystemLectureAiCatalogDescBinding(@NonNull ConstraintLayout root,
      @NonNull ExpandableTextView body) {
    this.root = root;
    this.body = body;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SystemLectureAiCatalogDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller adds getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemLectureAiCatalogDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach set to false so that it returns this layout's root, not
    // parent.
    View root = inflater.inflate(LayoutIds5.system_lecture_ai_catalog_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemLectureAiCatalogDescBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // With a single lookup, the break can only come from a missing body, so the error always names
    // that id.
    missingId: {
      id = ViewIds6.body;
      ExpandableTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new SystemLectureAiCatalogDescBinding((ConstraintLayout) rootView, body);
    }
    // getResourceName turns the numeric id into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
