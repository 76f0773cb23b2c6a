/*
 * Gives typed access to one catalog entry layout: a ShadowConstraintLayout root holding an arrow
 * icon, a name label, a divider view and an entry icon. Both inflate overloads build the tree from
 * LayoutIds.video_ai_catalog_entry and finish in bind. bind resolves the children by id in a fixed
 * order and throws on the first one it cannot find. The root is stored as both rootView and
 * container, so the two fields refer to the same object.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

public final class VideoAiCatalogEntryBinding implements ViewBinding {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ShadowConstraintLayout container;

  @NonNull
  public final TextView catalogItemName;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView videoAiCatalogEntryIcon;

  /**
   * container is the third parameter here, and positional callers must keep that order.
   */
  public VideoAiCatalogEntryBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull ShadowConstraintLayout container,
      @NonNull TextView catalogItemName, @NonNull View divider,
      @NonNull ImageView videoAiCatalogEntryIcon) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.container = container;
    this.catalogItemName = catalogItemName;
    this.divider = divider;
    this.videoAiCatalogEntryIcon = videoAiCatalogEntryIcon;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoAiCatalogEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoAiCatalogEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; it is attached in the next step, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.video_ai_catalog_entry, parent, false);
    if (attachToParent) {
      // The view is attached before bind checks its children, so a failed bind leaves it in the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoAiCatalogEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // The root is cast after the arrow lookup and before the others; a root that is not a
      // ShadowConstraintLayout throws ClassCastException even if every child exists.
      ShadowConstraintLayout container = (ShadowConstraintLayout) rootView;

      id = ViewIds.catalog_item_name;
      TextView catalogItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (catalogItemName == null) {
        break missingId;
      }

      id = ViewIds.divider;
      // The divider is kept as a plain View, so it may be any view class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.video_ai_catalog_entry_icon;
      ImageView videoAiCatalogEntryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoAiCatalogEntryIcon == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and container.
      return new VideoAiCatalogEntryBinding(container, arrow, container,
          catalogItemName, divider, videoAiCatalogEntryIcon);
    }
    // id still holds the failed lookup, because the root cast did not change it; for example, a
    // missing divider is reported as divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
