/*
 * Wraps the page-item layout, whose root is itself a SubsamplingScaleImageView. Because the root
 * has no named children, bind only checks and casts the root view.
 */
package com.vallenix.android.pdf.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import unnamed.PdfViewerLayouts;
import androidx.viewbinding.ViewBinding;

public final class PdfViewerItemBinding implements ViewBinding {
  @NonNull
  public final SubsamplingScaleImageView rootView;

  public PdfViewerItemBinding(@NonNull SubsamplingScaleImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SubsamplingScaleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfViewerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfViewerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; with attachToParent true, the view is added
    // explicitly, so a null parent would fail.
    View root = inflater.inflate(PdfViewerLayouts.pdf_viewer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfViewerItemBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException with the message "rootView" instead of
    // failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a SubsamplingScaleImageView fails here with a ClassCastException.
    return new PdfViewerItemBinding((SubsamplingScaleImageView) rootView);
  }
}
