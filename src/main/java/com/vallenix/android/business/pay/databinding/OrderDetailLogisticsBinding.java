/*
 * Holds typed references to the ShadowConstraintLayout root of the order_detail_logistics layout
 * and its ten child views. Both inflate overloads inflate PayLayouts.order_detail_logistics and
 * pass the root to bind, which also works on a root inflated elsewhere. bind looks up each child
 * by IdRes2 id in field order and throws, naming the id, at the first one absent. One child,
 * logisticsStatus, is a ConstraintLayout Group rather than an ordinary drawn view.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderDetailLogisticsBinding implements ViewBinding {

  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView date;

  /**
   * Looked up without a cast, so any view type under this id is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references and draws nothing
   * itself, yet bind still requires it like any other child.
   */
  @NonNull
  public final Group logisticsStatus;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView receiver;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  /**
   * Like divider, this is looked up as a plain View with no cast.
   */
  @NonNull
  public final View titleDivider;

  public OrderDetailLogisticsBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull TextView address, @NonNull ImageView arrow, @NonNull TextView date,
      @NonNull View divider, @NonNull Group logisticsStatus, @NonNull TextView phone,
      @NonNull TextView receiver, @NonNull TextView status, @NonNull TextView title,
      @NonNull View titleDivider) {
    this.rootView = rootView;
    this.address = address;
    this.arrow = arrow;
    this.date = date;
    this.divider = divider;
    this.logisticsStatus = logisticsStatus;
    this.phone = phone;
    this.receiver = receiver;
    this.status = status;
    this.title = title;
    this.titleDivider = titleDivider;
  }

  /**
   * Narrows the return type to ShadowConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called on it.
   */
  @NonNull
  public static OrderDetailLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind needs. parent is still used
    // to build the root's layout params.
    View root = inflater.inflate(PayLayouts.order_detail_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailLogisticsBinding bind(@NonNull View rootView) {
    // Records the latest id looked up, so the exception message can name it.
    int id;
    // A miss breaks out of this block to the throw. For example, if phone is absent, the lookups
    // for address, arrow, date, divider and logistics_status succeed first, then the break leaves
    // id set to IdRes2.phone.
    missingId: {
      id = IdRes2.address;
      TextView address = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = IdRes2.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = IdRes2.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = IdRes2.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = IdRes2.logistics_status;
      // The cast throws ClassCastException if the view under logistics_status is not a Group.
      Group logisticsStatus = (Group) ViewBindings.findChildViewById(rootView, id);
      if (logisticsStatus == null) {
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

      id = IdRes2.status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = IdRes2.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = IdRes2.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found.
      return new OrderDetailLogisticsBinding((ShadowConstraintLayout) rootView, address, arrow,
          date, divider, logisticsStatus, phone, receiver, status, title, titleDivider);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
