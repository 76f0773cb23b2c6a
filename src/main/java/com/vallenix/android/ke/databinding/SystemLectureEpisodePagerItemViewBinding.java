/*
 * Binds the episode pager item layout to typed final fields: the ShadowButton emptyView, a
 * RecyclerView and a MyLectureDetailStickyHeader under a ConstraintLayout root. inflate creates
 * the view tree and hands it to bind. bind resolves the three children in order and returns a
 * binding only if each one exists.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ke.my.detail.MyLectureDetailStickyHeader;
import com.vallenix.android.ui.shadow.ShadowButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class SystemLectureEpisodePagerItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowButton emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyLectureDetailStickyHeader stickyHeader;

  public SystemLectureEpisodePagerItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowButton emptyView, @NonNull RecyclerView recyclerView,
      @NonNull MyLectureDetailStickyHeader stickyHeader) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.stickyHeader = stickyHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemLectureEpisodePagerItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the new root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemLectureEpisodePagerItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds5.system_lecture_episode_pager_item_view, parent, false);
    // Attaching by hand after inflating with attach false keeps a single path into bind whether or
    // not the root is attached. parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemLectureEpisodePagerItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so whichever lookup fails leaves its own id behind for
    // the error message after the block.
    missingId: {
      id = ViewIds6.empty_view;
      ShadowButton emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = ViewIds6.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds6.sticky_header;
      MyLectureDetailStickyHeader stickyHeader = ViewBindings.findChildViewById(rootView, id);
      if (stickyHeader == null) {
        break missingId;
      }

      return new SystemLectureEpisodePagerItemViewBinding((ConstraintLayout) rootView, emptyView,
          recyclerView, stickyHeader);
    }
    // getResourceName turns the numeric id into a package:type/entry name. For example, a missing
    // sticky header is reported by its resource name rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
