/*
 * Binds the point dialog layout, a ConstraintLayout root with a content LinearLayout, a points
 * TextView and a VapAnimView. inflate creates the layout and passes its root to bind. bind
 * resolves the three children by id and either returns a binding holding all of them or throws,
 * naming the first id it could not find.
 */
package com.vallenix.android.dalvavia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.dalvavia.common.vap.VapAnimView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

public final class DalvaviaPointDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView points;

  @NonNull
  public final VapAnimView vapView;

  public DalvaviaPointDialogBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout content,
      @NonNull TextView points, @NonNull VapAnimView vapView) {
    this.root = root;
    this.content = content;
    this.points = points;
    this.vapView = vapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DalvaviaPointDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalvaviaPointDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given, so the parent's layout params still apply.
    // The addView below then attaches it and requires parent to be non-null.
    View root = inflater.inflate(LayoutIds.dalvavia_point_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalvaviaPointDialogBinding bind(@NonNull View rootView) {
    // The id of the first missing view is reported after the block.
    int id;
    // Lookups run in the order content, points, vap_view. If points is absent, the block breaks
    // with id equal to ViewIds.points, and vap_view is never searched.
    missingId: {
      id = ViewIds.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ViewIds.points;
      TextView points = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = ViewIds.vap_view;
      VapAnimView vapView = (VapAnimView) ViewBindings.findChildViewById(rootView, id);
      if (vapView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must be a ConstraintLayout for the
      // cast.
      return new DalvaviaPointDialogBinding((ConstraintLayout) rootView, content, points, vapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
