/*
 * Binds the PDF activity layout: a ConstraintLayout root holding an export button, a loading
 * LinearLayout, a PdfView and a title bar. inflate builds the layout and hands the root to bind,
 * and bind can also be called on an existing root. It finds each child by id in the order export,
 * loading, pdf_view, title_bar and builds the binding only if none is missing.
 */
package com.vallenix.android.dalvavia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.pdf.PdfView;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

public final class DalvaviaBasePdfActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShadowButton export;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final PdfView pdfView;

  @NonNull
  public final TitleBar titleBar;

  public DalvaviaBasePdfActivityBinding(@NonNull ConstraintLayout root, @NonNull ShadowButton export,
      @NonNull LinearLayout loading, @NonNull PdfView pdfView, @NonNull TitleBar titleBar) {
    this.root = root;
    this.export = export;
    this.loading = loading;
    this.pdfView = pdfView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DalvaviaBasePdfActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalvaviaBasePdfActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards lets parent supply layout params without
    // attaching twice. With attachToParent true, parent must not be null.
    View root = inflater.inflate(LayoutIds.dalvavia_base_pdf_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalvaviaBasePdfActivityBinding bind(@NonNull View rootView) {
    // The id of the first missing view is reported after the block.
    int id;
    // The labeled block ends early at the first null lookup, leaving id set to that view's id.
    // Reaching the return means all four children exist and the root can be cast to
    // ConstraintLayout.
    missingId: {
      id = ViewIds.export;
      ShadowButton export = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (export == null) {
        break missingId;
      }

      id = ViewIds.loading;
      LinearLayout loading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = ViewIds.pdf_view;
      PdfView pdfView = (PdfView) ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = ViewIds.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new DalvaviaBasePdfActivityBinding((ConstraintLayout) rootView, export, loading, pdfView,
          titleBar);
    }
    // getResourceName turns the id into its package:type/entry name, so the error names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
