/*
 * Binds the QR scan mask layout inside a ConstraintLayout root: an album ImageView, a flash-light
 * ImageView, a plain View with id mock_focus_rect and a tip button. Both inflate overloads end in
 * bind, which finds the four children by id in order and returns the binding only when every one
 * is present.
 */
package com.vallenix.android.dalvavia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

public final class DalvaviaScanQrMaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView album;

  @NonNull
  public final ImageView flashLight;

  @NonNull
  public final View mockFocusRect;

  @NonNull
  public final ShadowButton tip;

  public DalvaviaScanQrMaskBinding(@NonNull ConstraintLayout root, @NonNull ImageView album,
      @NonNull ImageView flashLight, @NonNull View mockFocusRect, @NonNull ShadowButton tip) {
    this.root = root;
    this.album = album;
    this.flashLight = flashLight;
    this.mockFocusRect = mockFocusRect;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DalvaviaScanQrMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalvaviaScanQrMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent's layout params apply. Attaching is then done by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.dalvavia_scan_qr_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalvaviaScanQrMaskBinding bind(@NonNull View rootView) {
    // The id of the first missing view is reported after the block.
    int id;
    // id is set before every search, so when a lookup returns null the break leaves id on that
    // view, and the code after the block reports it.
    missingId: {
      id = ViewIds.album;
      ImageView album = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = ViewIds.flash_light;
      ImageView flashLight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flashLight == null) {
        break missingId;
      }

      id = ViewIds.mock_focus_rect;
      // No cast is needed here because the field is typed as plain View, so any view type with
      // this id is accepted.
      View mockFocusRect = ViewBindings.findChildViewById(rootView, id);
      if (mockFocusRect == null) {
        break missingId;
      }

      id = ViewIds.tip;
      ShadowButton tip = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      return new DalvaviaScanQrMaskBinding((ConstraintLayout) rootView, album, flashLight,
          mockFocusRect, tip);
    }
    // Reached only through a break. For example, when only album was found, the message carries
    // the resource name of flash_light.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
