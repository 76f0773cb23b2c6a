/*
 * Binds an already-inflated address view and holds typed references to its six child views. Unlike
 * the other bindings it has no inflate method, so callers must supply the root. bind resolves each
 * id in order and throws NullPointerException naming the first absent one.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import unnamed.IdRes2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LecturePayAddressViewBinding implements ViewBinding {
  /**
   * Typed as View and never cast, so bind accepts any root type.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView nameAndPhone;

  @NonNull
  public final RelativeLayout addArea;

  @NonNull
  public final LinearLayout detailArea;

  /**
   * Stores all arguments as given; bind passes only views its lookups found.
   */
  public LecturePayAddressViewBinding(@NonNull View rootView, @NonNull ImageView actionIcon,
      @NonNull ImageView arrowView, @NonNull TextView detail, @NonNull TextView nameAndPhone,
      @NonNull RelativeLayout addArea, @NonNull LinearLayout detailArea) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.arrowView = arrowView;
    this.detail = detail;
    this.nameAndPhone = nameAndPhone;
    this.addArea = addArea;
    this.detailArea = detailArea;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LecturePayAddressViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves id holding the id that failed, and the lines after the block report it.
    missingId: {
      id = IdRes2.address_action_icon;
      // Searches only below rootView, so an id placed on the root itself is not found.
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = IdRes2.address_arrow_view;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = IdRes2.address_detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = IdRes2.address_name_and_phone;
      TextView nameAndPhone = ViewBindings.findChildViewById(rootView, id);
      if (nameAndPhone == null) {
        break missingId;
      }

      id = IdRes2.pay_address_add_area;
      RelativeLayout addArea = ViewBindings.findChildViewById(rootView, id);
      if (addArea == null) {
        break missingId;
      }

      id = IdRes2.pay_address_detail_area;
      LinearLayout detailArea = ViewBindings.findChildViewById(rootView, id);
      if (detailArea == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new LecturePayAddressViewBinding(rootView, actionIcon, arrowView, detail, nameAndPhone,
          addArea, detailArea);
    }
    // Resolves the failing id to its resource name, which the NullPointerException below carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
