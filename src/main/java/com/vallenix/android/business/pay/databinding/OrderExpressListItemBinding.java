/*
 * Binds the order_express_list_item layout: a plain ConstraintLayout root and twelve child views
 * covering address, receiver, phone, logistics, time, title and the update controls. inflate
 * builds the tree from PayLayouts.order_express_list_item and passes its root to bind. bind can
 * also be called on an item view inflated elsewhere. bind looks up the children in field order by
 * IdRes2 id and returns a binding only when all twelve exist; otherwise it throws, naming the
 * first missing one.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderExpressListItemBinding implements ViewBinding {

  /**
   * A plain ConstraintLayout. bind casts the root to it only after every child is found.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView alreadyUpdateAddress;

  @NonNull
  public final ImageView expressIcon;

  @NonNull
  public final ImageView logisticIcon;

  @NonNull
  public final TextView logistics;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView receiver;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * A ShadowButton rather than a TextView. bind casts to that type, so a different view under
   * title_number fails with ClassCastException.
   */
  @NonNull
  public final ShadowButton titleNumber;

  /**
   * An ImageView, while alreadyUpdateAddress is a TextView. Each cast in bind must match the type
   * used in the layout, or binding fails.
   */
  @NonNull
  public final ImageView updateAddress;

  @NonNull
  public final TextView updateHint;

  /**
   * Assigns all thirteen references as given, with no run-time null checks; bind is the path that
   * guarantees each is present.
   */
  public OrderExpressListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull TextView alreadyUpdateAddress,
      @NonNull ImageView expressIcon, @NonNull ImageView logisticIcon, @NonNull TextView logistics,
      @NonNull TextView phone, @NonNull TextView receiver, @NonNull TextView time,
      @NonNull TextView title, @NonNull ShadowButton titleNumber, @NonNull ImageView updateAddress,
      @NonNull TextView updateHint) {
    this.rootView = rootView;
    this.address = address;
    this.alreadyUpdateAddress = alreadyUpdateAddress;
    this.expressIcon = expressIcon;
    this.logisticIcon = logisticIcon;
    this.logistics = logistics;
    this.phone = phone;
    this.receiver = receiver;
    this.time = time;
    this.title = title;
    this.titleNumber = titleNumber;
    this.updateAddress = updateAddress;
    this.updateHint = updateHint;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrowing the View return type of ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent. The caller must add the returned root to a container
   * itself.
   */
  @NonNull
  public static OrderExpressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because parent.addView is called on it
   * otherwise.
   */
  @NonNull
  public static OrderExpressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item's own root instead of parent, which is what bind
    // must receive.
    View root = inflater.inflate(PayLayouts.order_express_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderExpressListItemBinding bind(@NonNull View rootView) {
    // Keeps the latest id tried, so the exception can name the view that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return. For example, if
    // time and update_hint are both absent, the first seven lookups succeed, time breaks out, and
    // update_hint is never searched, so the message names time.
    missingId: {
      id = IdRes2.address;
      // findChildViewById searches only below rootView. The TextView cast fails with
      // ClassCastException if the view under this id has another type.
      TextView address = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = IdRes2.already_update_address;
      TextView alreadyUpdateAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alreadyUpdateAddress == null) {
        break missingId;
      }

      id = IdRes2.express_icon;
      ImageView expressIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (expressIcon == null) {
        break missingId;
      }

      id = IdRes2.logistic_icon;
      ImageView logisticIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logisticIcon == null) {
        break missingId;
      }

      id = IdRes2.logistics;
      TextView logistics = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (logistics == null) {
        break missingId;
      }

      id = IdRes2.phone;
      TextView phone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = IdRes2.receiver;
      TextView receiver = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiver == null) {
        break missingId;
      }

      id = IdRes2.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = IdRes2.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = IdRes2.title_number;
      ShadowButton titleNumber = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (titleNumber == null) {
        break missingId;
      }

      id = IdRes2.update_address;
      ImageView updateAddress = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (updateAddress == null) {
        break missingId;
      }

      id = IdRes2.update_hint;
      TextView updateHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateHint == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast comes last.
      return new OrderExpressListItemBinding((ConstraintLayout) rootView, address,
          alreadyUpdateAddress, expressIcon, logisticIcon, logistics, phone, receiver, time, title,
          titleNumber, updateAddress, updateHint);
    }
    // getResourceName converts the failing numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
