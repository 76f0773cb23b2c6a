/*
 * Binds a layout whose only view is its ShadowImageView root, so no child lookups are needed:
 * inflate creates the view and bind wraps it.
 */
package com.vallenix.android.dalvavia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowImageView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;

public final class DalvaviaBasePdfViewerItemBinding implements ViewBinding {
  @NonNull
  public final ShadowImageView root;

  public DalvaviaBasePdfViewerItemBinding(@NonNull ShadowImageView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ShadowImageView getRoot() {
    return root;
  }

  @NonNull
  public static DalvaviaBasePdfViewerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalvaviaBasePdfViewerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the view is added to parent by hand, so parent must then be
    // non-null.
    View root = inflater.inflate(LayoutIds.dalvavia_base_pdf_viewer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalvaviaBasePdfViewerItemBinding bind(@NonNull View rootView) {
    // The only check is for a null root. A root of any other type than ShadowImageView fails at
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DalvaviaBasePdfViewerItemBinding((ShadowImageView) rootView);
  }
}
