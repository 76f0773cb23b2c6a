/*
 * Binds one image cell's layout to typed fields. inflate builds the tree, and bind looks up all
 * five required children by id, throwing with the first missing one's name. Both the add group c
 * and the image group g are required in every cell, so each cell layout holds the views of both
 * states.
 */
package com.vallenix.android.module.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.vallenix.android.module.share.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for share_complain_image_item, one cell of the complaint's image grid: the add cell (c, with its button b) or an image (g: the image f and its delete button e).
 */
public final class ShareComplainImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView b;

  @NonNull
  public final FrameLayout c;

  @NonNull
  public final ImageView e;

  @NonNull
  public final ImageView f;

  @NonNull
  public final FrameLayout g;

  private ShareComplainImageItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView b, @NonNull FrameLayout c, @NonNull ImageView e, @NonNull ImageView f, @NonNull FrameLayout g) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.e = e;
    this.f = f;
    this.g = g;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareComplainImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_complain_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was attached, since its lookups search from the
    // root down.
    return bind(root);
  }

  @NonNull
  public static ShareComplainImageItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that the throw below names the view that broke the chain;
    // lookups run in the order b, c, e, f, g and stop at the first null.
    missingId: {
      id = R.id.complain_image_add;
      ImageView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }
      id = R.id.complain_image_add_group;
      FrameLayout c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }
      id = R.id.complain_image_delete;
      ImageView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }
      id = R.id.complain_image;
      ImageView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }
      id = R.id.complain_image_group;
      FrameLayout g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }
      // The cell's root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new ShareComplainImageItemBinding((FrameLayout) rootView, b, c, e, f, g);
    }
    // For a missing complain_image, for example, the message ends in its full resource name,
    // package:id/complain_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
