/*
 * Turns the choose-photo dialog's layout into typed view references. inflate builds the view tree
 * and hands it to bind, which looks up each of the six views by id and keeps them in final fields
 * for the dialog to wire up. When a view is missing, bind throws at binding time, naming the first
 * id it could not find, rather than leaving a null field to fail on first use.
 */
package com.vallenix.android.kefu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.vallenix.android.kefu.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for kefu_udesk_choose_photo_dialog, the layout of ChoosePhotoDialog: a full-window
 * cancel area with the two choices and a cancel button at its bottom.
 */
public final class KefuUdeskChoosePhotoDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView takePhotoButton;

  @NonNull
  public final TextView takePhotoLabel;

  @NonNull
  public final ImageView albumButton;

  @NonNull
  public final TextView albumLabel;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final View cancelArea;

  /**
   * Only bind calls this, after it has found every view, so no field is ever null.
   */
  private KefuUdeskChoosePhotoDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView takePhotoButton, @NonNull TextView takePhotoLabel,
      @NonNull ImageView albumButton, @NonNull TextView albumLabel,
      @NonNull TextView cancelButton, @NonNull View cancelArea) {
    this.rootView = rootView;
    this.takePhotoButton = takePhotoButton;
    this.takePhotoLabel = takePhotoLabel;
    this.albumButton = albumButton;
    this.albumLabel = albumLabel;
    this.cancelButton = cancelButton;
    this.cancelArea = cancelArea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KefuUdeskChoosePhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and added to the parent afterwards only when
    // attachToParent is set. Passing parent still gives the root layout params that suit that
    // parent.
    View root = inflater.inflate(R.layout.kefu_udesk_choose_photo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KefuUdeskChoosePhotoDialogBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break out of the block below reports exactly
    // the view that was not found.
    int id;
    // The lookups run in field order, and the first null jumps past the return to the error below.
    // For example, if album_button is missing, then take_photo_button and take_photo_label are
    // found, and the error names album_button.
    missingId: {
      id = R.id.take_photo_button;
      ImageView takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }
      id = R.id.take_photo_label;
      TextView takePhotoLabel = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoLabel == null) {
        break missingId;
      }
      id = R.id.album_button;
      ImageView albumButton = ViewBindings.findChildViewById(rootView, id);
      if (albumButton == null) {
        break missingId;
      }
      id = R.id.album_label;
      TextView albumLabel = ViewBindings.findChildViewById(rootView, id);
      if (albumLabel == null) {
        break missingId;
      }
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      id = R.id.cancel_area;
      View cancelArea = ViewBindings.findChildViewById(rootView, id);
      if (cancelArea == null) {
        break missingId;
      }
      // The root view is cast to FrameLayout, the top view of this layout; any other root fails
      // here with a ClassCastException.
      return new KefuUdeskChoosePhotoDialogBinding((FrameLayout) rootView, takePhotoButton,
          takePhotoLabel, albumButton, albumLabel, cancelButton, cancelArea);
    }
    // The numeric id is turned into its resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
