/*
 * Wraps a layout whose root is itself a SelectableGroup. inflate builds it from
 * LayoutIds3.moment_filter_group, and bind only casts that root, with no child lookups.
 */
package com.vallenix.android.business.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.selectable.SelectableGroup;

import unnamed.LayoutIds3;
import androidx.viewbinding.ViewBinding;

public final class MomentFilterGroupBinding implements ViewBinding {
  @NonNull
  public final SelectableGroup rootView;

  /**
   * Same object as rootView; both come from the one cast in bind.
   */
  @NonNull
  public final SelectableGroup group;

  public MomentFilterGroupBinding(@NonNull SelectableGroup rootView,
      @NonNull SelectableGroup group) {
    this.rootView = rootView;
    this.group = group;
  }

  @Override
  @NonNull
  public SelectableGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentFilterGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentFilterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds3.moment_filter_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentFilterGroupBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-id path, so a null root is reported here by name; a root
    // of another class fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SelectableGroup group = (SelectableGroup) rootView;

    return new MomentFilterGroupBinding((SelectableGroup) rootView, group);
  }
}
