/*
 * Binds one mark list item layout: an outer card holding an image, a type icon, an expandable mark
 * text, a time row, and separate edit, delete and loading areas. inflate creates the tree and
 * hands its root to bind, which resolves fifteen children by id in a fixed order. It builds the
 * binding only once all are found, and otherwise throws naming the first missing id. The root and
 * the card are two different ShadowConstraintLayout instances, both exposed as fields.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.ke.common.ui.ExpandableTextView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class SystemLectureMarkListMarkItemViewBinding implements ViewBinding {
  @NonNull
  public final ShadowConstraintLayout rootView;

  /**
   * Found by id beneath the root, so it is never the same object as rootView even though the two
   * share a type.
   */
  @NonNull
  public final ShadowConstraintLayout cardView;

  @NonNull
  public final TextView deleteCancel;

  @NonNull
  public final TextView deleteConfirm;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ConstraintLayout editContainer;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout loadingContainer;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final TextView loadingText;

  /**
   * ExpandableTextView is the project's own text view class, so its cast in bind depends on the
   * layout declaring that class under the mark id.
   */
  @NonNull
  public final ExpandableTextView mark;

  @NonNull
  public final TextView time;

  @NonNull
  public final ConstraintLayout timeContainer;

  @NonNull
  public final ImageView timeIc;

  @NonNull
  public final ImageView type;

  /**
   * Assigns the sixteen views without validation. bind is the path that ensures each one exists,
   * so direct callers take on that guarantee themselves.
   */
  public SystemLectureMarkListMarkItemViewBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull ShadowConstraintLayout cardView, @NonNull TextView deleteCancel,
      @NonNull TextView deleteConfirm, @NonNull ImageView deleteIcon,
      @NonNull ConstraintLayout editContainer, @NonNull ImageView editIcon,
      @NonNull ImageView image, @NonNull ConstraintLayout loadingContainer,
      @NonNull ImageView loadingImage, @NonNull TextView loadingText, @NonNull ExpandableTextView mark,
      @NonNull TextView time, @NonNull ConstraintLayout timeContainer, @NonNull ImageView timeIc,
      @NonNull ImageView type) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.deleteCancel = deleteCancel;
    this.deleteConfirm = deleteConfirm;
    this.deleteIcon = deleteIcon;
    this.editContainer = editContainer;
    this.editIcon = editIcon;
    this.image = image;
    this.loadingContainer = loadingContainer;
    this.loadingImage = loadingImage;
    this.loadingText = loadingText;
    this.mark = mark;
    this.time = time;
    this.timeContainer = timeContainer;
    this.timeIc = timeIc;
    this.type = type;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemLectureMarkListMarkItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemLectureMarkListMarkItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachment is a separate optional step, so
    // bind always gets the item's own root view.
    View root = inflater.inflate(LayoutIds5.system_lecture_mark_list_mark_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemLectureMarkListMarkItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup reassigns id first. A null at any of the fifteen steps breaks out with that id
    // and skips all later lookups; for example, a missing loading_text leaves mark, time,
    // time_container, time_ic and type unchecked.
    missingId: {
      // card_view is looked up first, so a layout lacking it reports card_view even if other
      // children are also absent.
      id = ViewIds6.card_view;
      ShadowConstraintLayout cardView = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds6.delete_cancel;
      TextView deleteCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteCancel == null) {
        break missingId;
      }

      id = ViewIds6.delete_confirm;
      TextView deleteConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteConfirm == null) {
        break missingId;
      }

      id = ViewIds6.delete_icon;
      ImageView deleteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = ViewIds6.edit_container;
      ConstraintLayout editContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
        break missingId;
      }

      id = ViewIds6.edit_icon;
      ImageView editIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = ViewIds6.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds6.loading_container;
      ConstraintLayout loadingContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = ViewIds6.loading_image;
      ImageView loadingImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = ViewIds6.loading_text;
      TextView loadingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // A view of another class under the mark id throws ClassCastException here instead of the
      // missing-view exception.
      id = ViewIds6.mark;
      ExpandableTextView mark = (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = ViewIds6.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = ViewIds6.time_container;
      ConstraintLayout timeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      id = ViewIds6.time_ic;
      ImageView timeIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (timeIc == null) {
        break missingId;
      }

      id = ViewIds6.type;
      ImageView type = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of the wrong type is detected
      // last.
      return new SystemLectureMarkListMarkItemViewBinding((ShadowConstraintLayout) rootView,
          cardView, deleteCancel, deleteConfirm, deleteIcon, editContainer, editIcon, image,
          loadingContainer, loadingImage, loadingText, mark, time, timeContainer, timeIc, type);
    }
    // Only reached through a break; id still holds the failed child's id, which becomes the
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
