/*
 * Ties the PDF viewer activity layout to typed references for its PdfView and TitleBar. inflate
 * creates the tree from the layout resource and passes its root to bind. bind resolves the two
 * required children in turn and wraps them with the root ConstraintLayout. A missing child ends
 * the lookup early, and bind throws a NullPointerException naming the resource, so callers never
 * get a binding with null views.
 */
package com.vallenix.android.pdf.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.pdf.PdfView;

import unnamed.PdfViewerIds;
import unnamed.PdfViewerLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PdfViewerActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PdfView pdfView;

  @NonNull
  public final TitleBar titleBar;

  public PdfViewerActivityBinding(@NonNull ConstraintLayout rootView, @NonNull PdfView pdfView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfViewerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfViewerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout params; addView runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(PdfViewerLayouts.pdf_viewer_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfViewerActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // pdf_view is resolved first and title_bar second, so when both are missing the error names
      // pdf_view.
      id = PdfViewerIds.pdf_view;
      PdfView pdfView = (PdfView) ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = PdfViewerIds.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new PdfViewerActivityBinding((ConstraintLayout) rootView, pdfView, titleBar);
    }
    // Only reached by a break, so id is the resource that findChildViewById could not locate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
