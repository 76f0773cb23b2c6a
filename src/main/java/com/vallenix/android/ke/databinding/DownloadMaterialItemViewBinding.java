/*
 * Binds the views of a download material row: a check box, an inner container, an icon and two
 * text views under a ConstraintLayout root. inflate builds the tree from the
 * download_material_item_view layout and passes it to bind. bind looks up the five children in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. It can also
 * wrap a row that was already inflated.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class DownloadMaterialItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView materialIcon;

  @NonNull
  public final TextView materialSize;

  @NonNull
  public final TextView materialTitle;

  /**
   * Keeps the supplied views as they are; callers outside bind must make sure none is null.
   */
  public DownloadMaterialItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout itemContainer,
      @NonNull ImageView materialIcon, @NonNull TextView materialSize,
      @NonNull TextView materialTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.itemContainer = itemContainer;
    this.materialIcon = materialIcon;
    this.materialSize = materialSize;
    this.materialTitle = materialTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadMaterialItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadMaterialItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this step. Attaching happens through addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds5.download_material_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadMaterialItemViewBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID into id first, so after a break the error path knows which view
    // was absent.
    int id;
    missingId: {
      id = ViewIds6.check_box;
      // The check box resource used here is check_box, the same ID field the download episode
      // binding reads.
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ViewIds6.item_container;
      // itemContainer is a child found by ID and is a different view from the ConstraintLayout
      // root.
      ConstraintLayout itemContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = ViewIds6.material_icon;
      ImageView materialIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (materialIcon == null) {
        break missingId;
      }

      id = ViewIds6.material_size;
      TextView materialSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (materialSize == null) {
        break missingId;
      }

      id = ViewIds6.material_title;
      TextView materialTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (materialTitle == null) {
        break missingId;
      }

      // All five lookups have succeeded by this point. A root that is not a ConstraintLayout fails
      // the cast with a ClassCastException.
      return new DownloadMaterialItemViewBinding((ConstraintLayout) rootView, checkBox,
          itemContainer, materialIcon, materialSize, materialTitle);
    }
    // For example, if material_icon is missing, the check_box and item_container lookups pass, the
    // break leaves id at material_icon, and its full resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
