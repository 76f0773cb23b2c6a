/*
 * Binds the pay_buy_fragment layout, whose ConstraintLayout root holds text views, a
 * NestedScrollView, a ViewStub, a nested ConstraintLayout, a LinearLayout and two plain views.
 * inflate builds the tree and hands it to bind. bind looks up eight children in a fixed order and
 * throws naming the first one missing. The root itself is stored twice, as rootView and as root.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import unnamed.IdRes2;
import androidx.viewbinding.ViewBinding;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBindings;

public final class PayBuyFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout payButton;

  /**
   * Holds the stub found at bind time; ViewStub.inflate removes a stub from its parent, so this
   * field does not point at content inflated from it.
   */
  @NonNull
  public final ViewStub payContentStub;

  @NonNull
  public final ConstraintLayout payFrame;

  @NonNull
  public final TextView payTotalMoney;

  /**
   * Same object as rootView, cast from the root in bind instead of looked up.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View topDivider;

  public PayBuyFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull LinearLayout payButton,
      @NonNull ViewStub payContentStub, @NonNull ConstraintLayout payFrame,
      @NonNull TextView payTotalMoney, @NonNull ConstraintLayout root,
      @NonNull NestedScrollView scrollView, @NonNull TextView titleView,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.payButton = payButton;
    this.payContentStub = payContentStub;
    this.payFrame = payFrame;
    this.payTotalMoney = payTotalMoney;
    this.root = root;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayBuyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayBuyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the false flag keeps the return value as the
    // inflated root, which is what bind needs.
    View root = inflater.inflate(PayLayouts.pay_buy_fragment, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayBuyFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = IdRes2.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = IdRes2.pay_btn;
      // Uses the same id as the button in PayBtnBinding, but here the view must be a LinearLayout,
      // or the cast throws ClassCastException.
      LinearLayout payButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = IdRes2.pay_content_stub;
      // Only found while the stub is still in the tree. Binding a root whose stub has already been
      // replaced fails here, either as missing or at the cast.
      ViewStub payContentStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (payContentStub == null) {
        break missingId;
      }

      id = IdRes2.pay_frame;
      ConstraintLayout payFrame = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (payFrame == null) {
        break missingId;
      }

      id = IdRes2.pay_total_money;
      TextView payTotalMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payTotalMoney == null) {
        break missingId;
      }

      // Root alias taken by cast, not lookup, since findChildViewById does not match the root
      // itself.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = IdRes2.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = IdRes2.title_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = IdRes2.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      return new PayBuyFragmentBinding((ConstraintLayout) rootView, bottomDivider, payButton,
          payContentStub, payFrame, payTotalMoney, root, scrollView, titleView, topDivider);
    }
    // Only reached by a break; the message carries the full resource name of the first id not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
