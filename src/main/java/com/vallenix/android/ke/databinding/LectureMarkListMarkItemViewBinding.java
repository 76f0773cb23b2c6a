/*
 * Binds the views of one lecture mark list item layout to typed fields so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up fifteen child views by id in a fixed order and throws, naming the first one that is
 * absent. The binding is built only when every lookup succeeds. getRoot returns the same
 * ConstraintLayout that bind was given, and all fields are final, so the binding keeps pointing at
 * that one tree.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.ke.common.ui.ExpandableTextView;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class LectureMarkListMarkItemViewBinding implements ViewBinding {
  /**
   * The root of the inflated layout, which bind receives and casts; getRoot returns this exact
   * object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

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
   * Held as the app's ExpandableTextView rather than a plain TextView, so the view under the mark
   * id must be of that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ExpandableTextView mark;

  @NonNull
  public final TextView time;

  @NonNull
  public final ConstraintLayout timeContainer;

  /**
   * Filled from the time_ic id, so the field name and the id it comes from differ.
   */
  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final ImageView type;

  /**
   * Stores each view exactly as passed, with no lookups or checks; bind is the path that makes
   * sure all of them come from one inflated tree.
   */
  public LectureMarkListMarkItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull TextView deleteCancel, @NonNull TextView deleteConfirm,
      @NonNull ImageView deleteIcon, @NonNull ConstraintLayout editContainer,
      @NonNull ImageView editIcon, @NonNull ImageView image,
      @NonNull ConstraintLayout loadingContainer, @NonNull ImageView loadingImage,
      @NonNull TextView loadingText, @NonNull ExpandableTextView mark, @NonNull TextView time,
      @NonNull ConstraintLayout timeContainer, @NonNull ImageView timeIcon,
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
    this.timeIcon = timeIcon;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * the caller adds it to a hierarchy later.
   */
  @NonNull
  public static LectureMarkListMarkItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root gets layout params suited to that parent.
   * attachToRoot is false so the inflater returns the new root rather than the parent, and
   * attaching is done afterwards by addView. With attachToParent true, parent must be non-null
   * because addView is called on it directly.
   */
  @NonNull
  public static LectureMarkListMarkItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds5.lecture_mark_list_mark_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LectureMarkListMarkItemViewBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so that when a lookup fails and breaks out of the
    // block the error still names the missing view.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the error path
    // below, while a full pass returns from inside the block.
    missingId: {
      // Lookups run in field order, so when several views are absent the error reports the first;
      // card_view is checked before the others.
      id = ViewIds6.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds6.delete_cancel;
      TextView deleteCancel = ViewBindings.findChildViewById(rootView, id);
      if (deleteCancel == null) {
        break missingId;
      }

      id = ViewIds6.delete_confirm;
      TextView deleteConfirm = ViewBindings.findChildViewById(rootView, id);
      if (deleteConfirm == null) {
        break missingId;
      }

      id = ViewIds6.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = ViewIds6.edit_container;
      ConstraintLayout editContainer = ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
        break missingId;
      }

      id = ViewIds6.edit_icon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = ViewIds6.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds6.loading_container;
      ConstraintLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = ViewIds6.loading_image;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = ViewIds6.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = ViewIds6.mark;
      ExpandableTextView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = ViewIds6.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = ViewIds6.time_container;
      ConstraintLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      id = ViewIds6.time_ic;
      ImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = ViewIds6.type;
      ImageView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root cast then throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new LectureMarkListMarkItemViewBinding((ConstraintLayout) rootView, cardView,
          deleteCancel, deleteConfirm, deleteIcon, editContainer, editIcon, image,
          loadingContainer, loadingImage, loadingText, mark, time, timeContainer, timeIcon, type);
    }
    // getResourceName gives the full name in package:type/entry form and throws
    // Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException whose text is the fixed prefix followed
    // by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
