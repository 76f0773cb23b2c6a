/*
 * Binds a ConstraintLayout-rooted bubble layout containing an ImageView and an inner
 * ConstraintLayout. bind resolves those two by ID, reuses the root as wrapper, and throws naming
 * the first ID it cannot find.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

public final class VideoShoppingCartBubbleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * Same object as rootView; it is taken from the root in bind, not looked up by ID.
   */
  @NonNull
  public final ConstraintLayout wrapper;

  public VideoShoppingCartBubbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ConstraintLayout contentContainer,
      @NonNull ConstraintLayout wrapper) {
    this.rootView = rootView;
    this.close = close;
    this.contentContainer = contentContainer;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoShoppingCartBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoShoppingCartBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false. The manual addView that
    // follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.video_shopping_cart_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoShoppingCartBubbleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // content_container is found by ID lookup, unlike wrapper below, which is the root itself.
      id = ViewIds.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // This cast runs after both lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout wrapper = (ConstraintLayout) rootView;

      return new VideoShoppingCartBubbleBinding((ConstraintLayout) rootView, close, contentContainer,
          wrapper);
    }
    // For example, if close is missing, the block is left at the first lookup and this name is the
    // close ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
