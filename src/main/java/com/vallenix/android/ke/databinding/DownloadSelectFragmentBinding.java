/*
 * Wraps the views of the download selection screen: a list container, a selection bar with its
 * divider, count text and download button, and a title bar, all under a ConstraintLayout root.
 * inflate creates the tree from the download_select_fragment layout and passes it to bind. bind
 * finds the six children by ID, reuses the root as containerLayout, and builds the instance. The
 * first missing child ends the lookup with a NullPointerException naming its ID.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class DownloadSelectFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout loadListContainer;

  /**
   * This is the same object as rootView, assigned from the root in bind rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final LinearLayout selectedBar;

  /**
   * Typed as a plain View, so only the View API is available through this field.
   */
  @NonNull
  public final View selectedBarDivider;

  @NonNull
  public final TextView selectedCount;

  @NonNull
  public final Button selectedDownload;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the references unchecked; bind is the route that ensures each view exists.
   */
  public DownloadSelectFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout loadListContainer, @NonNull ConstraintLayout containerLayout,
      @NonNull LinearLayout selectedBar, @NonNull View selectedBarDivider,
      @NonNull TextView selectedCount, @NonNull Button selectedDownload,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.loadListContainer = loadListContainer;
    this.containerLayout = containerLayout;
    this.selectedBar = selectedBar;
    this.selectedBarDivider = selectedBarDivider;
    this.selectedCount = selectedCount;
    this.selectedDownload = selectedDownload;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and then added to parent only on request. This means bind
    // receives the fragment root itself, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds5.download_select_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadSelectFragmentBinding bind(@NonNull View rootView) {
    // id is refreshed before each lookup so the error path reports the ID that failed.
    int id;
    missingId: {
      id = ViewIds6.load_list_container;
      FrameLayout loadListContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadListContainer == null) {
        break missingId;
      }

      // The root itself serves as containerLayout, so no lookup or null check is needed. A root
      // that is not a ConstraintLayout throws a ClassCastException here.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = ViewIds6.selected_bar;
      LinearLayout selectedBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectedBar == null) {
        break missingId;
      }

      id = ViewIds6.selected_bar_divider;
      // No cast is applied here because the field type is View; any view with this ID is accepted.
      View selectedBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (selectedBarDivider == null) {
        break missingId;
      }

      id = ViewIds6.selected_count;
      TextView selectedCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedCount == null) {
        break missingId;
      }

      id = ViewIds6.selected_download;
      Button selectedDownload = (Button) ViewBindings.findChildViewById(rootView, id);
      if (selectedDownload == null) {
        break missingId;
      }

      id = ViewIds6.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all six ID lookups have succeeded.
      return new DownloadSelectFragmentBinding((ConstraintLayout) rootView, loadListContainer,
          containerLayout, selectedBar, selectedBarDivider, selectedCount, selectedDownload,
          titleBar);
    }
    // With both selected_count and title_bar absent, selected_count is reported because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
