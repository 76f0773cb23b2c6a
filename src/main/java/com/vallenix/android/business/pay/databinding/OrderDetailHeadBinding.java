/*
 * Wraps the order_detail_head layout in a holder of typed references to its ShadowConstraintLayout
 * root and sixteen child views, so callers reach the discount, fee, order and total views through
 * fields instead of repeated lookups. Both inflate overloads build the tree from
 * PayLayouts.order_detail_head and hand its root to bind. bind can also be called directly on a
 * root that already exists. bind looks up each child by its IdRes2 id in a fixed order and builds
 * the binding only when every one is found; otherwise it throws, naming the first missing id. All
 * fields are final and set once, so a binding refers to one view tree for its whole life.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderDetailHeadBinding implements ViewBinding {

  /**
   * Root of the bound hierarchy. bind casts the given view to this type only after all children
   * are found, so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView discountTitle;

  @NonNull
  public final ImageView discountUnfoldIcon;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderInfoTitle;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView payFee;

  @NonNull
  public final TextView payInstalmentFee;

  @NonNull
  public final TextView payInstalmentTip;

  @NonNull
  public final TextView payOrderId;

  @NonNull
  public final TextView payOrderTime;

  /**
   * Held as a plain View because bind looks it up without a cast, so the layout may use any view
   * type under this id.
   */
  @NonNull
  public final View priceDividerLine;

  @NonNull
  public final TextView productCount;

  /**
   * Like priceDividerLine, this is looked up without a cast, so any view type under its id is
   * accepted.
   */
  @NonNull
  public final View titleDividerLine;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalTitle;

  public OrderDetailHeadBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull TextView discount, @NonNull TextView discountTitle,
      @NonNull ImageView discountUnfoldIcon, @NonNull TextView orderId,
      @NonNull TextView orderInfoTitle, @NonNull TextView orderTime, @NonNull TextView payFee,
      @NonNull TextView payInstalmentFee, @NonNull TextView payInstalmentTip,
      @NonNull TextView payOrderId, @NonNull TextView payOrderTime,
      @NonNull View priceDividerLine, @NonNull TextView productCount,
      @NonNull View titleDividerLine, @NonNull TextView total, @NonNull TextView totalTitle) {
    this.rootView = rootView;
    this.discount = discount;
    this.discountTitle = discountTitle;
    this.discountUnfoldIcon = discountUnfoldIcon;
    this.orderId = orderId;
    this.orderInfoTitle = orderInfoTitle;
    this.orderTime = orderTime;
    this.payFee = payFee;
    this.payInstalmentFee = payInstalmentFee;
    this.payInstalmentTip = payInstalmentTip;
    this.payOrderId = payOrderId;
    this.payOrderTime = payOrderTime;
    this.priceDividerLine = priceDividerLine;
    this.productCount = productCount;
    this.titleDividerLine = titleDividerLine;
    this.total = total;
    this.totalTitle = totalTitle;
  }

  /**
   * Narrows the View return type of ViewBinding to ShadowConstraintLayout, so callers can use that
   * class's own methods without a cast.
   */
  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back detached. Its layout_ attributes have no
   * parent to build layout params from until the caller adds it somewhere.
   */
  @NonNull
  public static OrderDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because parent.addView is called on it
   * otherwise.
   */
  @NonNull
  public static OrderDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while still
    // returning the layout's own root. With true, inflate would return parent instead, and bind
    // would search and cast the wrong view.
    View root = inflater.inflate(PayLayouts.order_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailHeadBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below, so lookups stop at the first miss. For example, if both order_time and
    // total are absent, the search stops at order_time because it comes earlier, and the message
    // names order_time.
    missingId: {
      id = IdRes2.discount;
      // findChildViewById searches below rootView, not rootView itself. The TextView cast throws
      // ClassCastException if the view under this id has another type.
      TextView discount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = IdRes2.discount_title;
      TextView discountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountTitle == null) {
        break missingId;
      }

      id = IdRes2.discount_unfold_icon;
      ImageView discountUnfoldIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (discountUnfoldIcon == null) {
        break missingId;
      }

      id = IdRes2.order_id;
      TextView orderId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = IdRes2.order_info_title;
      TextView orderInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderInfoTitle == null) {
        break missingId;
      }

      id = IdRes2.order_time;
      TextView orderTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = IdRes2.pay_fee;
      TextView payFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payFee == null) {
        break missingId;
      }

      id = IdRes2.pay_instalment_fee;
      TextView payInstalmentFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payInstalmentFee == null) {
        break missingId;
      }

      id = IdRes2.pay_instalment_tip;
      TextView payInstalmentTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payInstalmentTip == null) {
        break missingId;
      }

      id = IdRes2.pay_order_id;
      TextView payOrderId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payOrderId == null) {
        break missingId;
      }

      id = IdRes2.pay_order_time;
      TextView payOrderTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payOrderTime == null) {
        break missingId;
      }

      id = IdRes2.price_divider_line;
      View priceDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (priceDividerLine == null) {
        break missingId;
      }

      id = IdRes2.product_count;
      TextView productCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = IdRes2.title_divider_line;
      View titleDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (titleDividerLine == null) {
        break missingId;
      }

      id = IdRes2.total;
      TextView total = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = IdRes2.total_title;
      TextView totalTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root cast comes last, so a missing
      // child is reported before a wrong root type.
      return new OrderDetailHeadBinding((ShadowConstraintLayout) rootView, discount, discountTitle,
          discountUnfoldIcon, orderId, orderInfoTitle, orderTime, payFee, payInstalmentFee,
          payInstalmentTip, payOrderId, payOrderTime, priceDividerLine, productCount,
          titleDividerLine, total, totalTitle);
    }
    // getResourceName turns the numeric id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands back a binding with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
