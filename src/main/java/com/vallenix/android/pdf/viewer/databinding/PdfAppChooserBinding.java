/*
 * Ties the app-chooser layout to typed view references. inflate builds the view tree from the
 * layout resource and passes the root to bind, which finds the required RecyclerView by id and
 * wraps it with the root in a new binding. If a required child is missing, bind throws a
 * NullPointerException naming the resource, so no half-filled binding is ever returned.
 */
package com.vallenix.android.pdf.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.PdfViewerIds;
import unnamed.PdfViewerLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PdfAppChooserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView apps;

  @NonNull
  public final ConstraintLayout container;

  public PdfAppChooserBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView apps,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.apps = apps;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfAppChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfAppChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent still supplies layout params, then adds the
    // view by hand only when asked. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(PdfViewerLayouts.pdf_app_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfAppChooserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup assigns id before it can break, so after the block id holds the resource that
    // was not found.
    missingId: {
      id = PdfViewerIds.apps;
      RecyclerView apps = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (apps == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      return new PdfAppChooserBinding((ConstraintLayout) rootView, apps, container);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
