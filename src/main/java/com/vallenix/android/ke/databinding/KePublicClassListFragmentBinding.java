/*
 * Binds the public-class list page: a ConstraintLayout root holding a pull-to-refresh container, a
 * RecyclerView and a tab shade view. Both inflate overloads end in bind. bind finds the three
 * children in a fixed order and builds the instance only when all of them exist. Otherwise it
 * throws an error naming the first missing id.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class KePublicClassListFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PullDownRefreshLayout pullDownRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Kept as a plain View with no cast, so any view type with the tab_shade id is accepted.
   */
  @NonNull
  public final View tabShade;

  public KePublicClassListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PullDownRefreshLayout pullDownRefreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull View tabShade) {
    this.rootView = rootView;
    this.pullDownRefreshLayout = pullDownRefreshLayout;
    this.recyclerView = recyclerView;
    this.tabShade = tabShade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KePublicClassListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KePublicClassListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout params for the root. The explicit addView attaches it
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds5.ke_public_class_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KePublicClassListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the break leaves it on the failed lookup. For example, if
    // pull_down_refresh_layout and recycler_view are found but tab_shade is not, the message names
    // tab_shade.
    missingId: {
      id = ViewIds6.pull_down_refresh_layout;
      // A view with this id whose type is not PullDownRefreshLayout throws ClassCastException
      // rather than taking the missing-id path.
      PullDownRefreshLayout pullDownRefreshLayout = (PullDownRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (pullDownRefreshLayout == null) {
        break missingId;
      }

      id = ViewIds6.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds6.tab_shade;
      View tabShade = ViewBindings.findChildViewById(rootView, id);
      if (tabShade == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last, so a wrong root type is reported only after all
      // three children were found.
      return new KePublicClassListFragmentBinding((ConstraintLayout) rootView,
          pullDownRefreshLayout, recyclerView, tabShade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
