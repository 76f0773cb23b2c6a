/*
 * Holds typed references to the views of the pay_order_item layout, so code filling an order row
 * can reach each view without its own id lookups. Both inflate overloads inflate the layout and
 * pass the root to bind. bind looks up twenty required children in a fixed order, then casts the
 * root to ShadowConstraintLayout and hands all of them to the constructor. Every field is final
 * and set once, so a binding never changes after it is built. If a child is absent, bind stops at
 * that child and throws a NullPointerException naming its resource, so it never returns a partly
 * filled binding.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the twenty-one fields
 * match the constructor parameters in the same order.
 */
public final class PayOrderItemBinding implements ViewBinding {

  /**
   * The inflated root itself, not a looked-up child; bind gets it by casting rootView, so the
   * layout's top element must be a ShadowConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  public final ShadowConstraintLayout rootLayout;

  @NonNull
  public final RoundCornerButton agreementButton;

  @NonNull
  public final RoundCornerButton agreementDownButton;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView countDownStatusText;

  @NonNull
  public final LinearLayout earnestContainer;

  @NonNull
  public final ImageView vallenixIcon;

  @NonNull
  public final ConstraintLayout hintContent;

  @NonNull
  public final ShadowButton inviteJoinGroupButton;

  @NonNull
  public final LinearLayout itemsContainer;

  @NonNull
  public final ConstraintLayout logisticAgreementShowBothLayout;

  @NonNull
  public final RoundCornerButton logisticsButton;

  @NonNull
  public final RoundCornerButton logisticsDownButton;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final ShadowButton payButton;

  @NonNull
  public final TextView payFeeText;

  @NonNull
  public final View priceDividerView;

  @NonNull
  public final TextView productCountText;

  @NonNull
  public final ShadowButton signAgreementButton;

  @NonNull
  public final ImageView signIcon;

  @NonNull
  public final TextView statusText;

  public PayOrderItemBinding(@NonNull ShadowConstraintLayout rootLayout,
      @NonNull RoundCornerButton agreementButton, @NonNull RoundCornerButton agreementDownButton,
      @NonNull TextView cancelText, @NonNull TextView countDownStatusText,
      @NonNull LinearLayout earnestContainer, @NonNull ImageView vallenixIcon,
      @NonNull ConstraintLayout hintContent, @NonNull ShadowButton inviteJoinGroupButton,
      @NonNull LinearLayout itemsContainer,
      @NonNull ConstraintLayout logisticAgreementShowBothLayout,
      @NonNull RoundCornerButton logisticsButton, @NonNull RoundCornerButton logisticsDownButton,
      @NonNull TextView orderIdText, @NonNull ShadowButton payButton,
      @NonNull TextView payFeeText, @NonNull View priceDividerView,
      @NonNull TextView productCountText, @NonNull ShadowButton signAgreementButton,
      @NonNull ImageView signIcon, @NonNull TextView statusText) {
    this.rootLayout = rootLayout;
    this.agreementButton = agreementButton;
    this.agreementDownButton = agreementDownButton;
    this.cancelText = cancelText;
    this.countDownStatusText = countDownStatusText;
    this.earnestContainer = earnestContainer;
    this.vallenixIcon = vallenixIcon;
    this.hintContent = hintContent;
    this.inviteJoinGroupButton = inviteJoinGroupButton;
    this.itemsContainer = itemsContainer;
    this.logisticAgreementShowBothLayout = logisticAgreementShowBothLayout;
    this.logisticsButton = logisticsButton;
    this.logisticsDownButton = logisticsDownButton;
    this.orderIdText = orderIdText;
    this.payButton = payButton;
    this.payFeeText = payFeeText;
    this.priceDividerView = priceDividerView;
    this.productCountText = productCountText;
    this.signAgreementButton = signAgreementButton;
    this.signIcon = signIcon;
    this.statusText = statusText;
  }

  /**
   * Returns the same rootLayout instance on every call, typed as ShadowConstraintLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and stays unattached;
   * the caller must add it somewhere itself.
   */
  @NonNull
  public static PayOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it
   * directly.
   */
  @NonNull
  public static PayOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent without attaching, so the returned view is the layout's own top view rather than the
    // parent.
    View root = inflater.inflate(PayLayouts.pay_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout; ViewBindings.findChildViewById
   * searches only beneath rootView, so the root itself is never matched by id.
   */
  @NonNull
  public static PayOrderItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still holding the id that failed; reaching the return inside the block means all twenty
    // lookups succeeded. For example, if agreement and agreement_down are found but cancel is not,
    // id ends as IdRes2.cancel, and later ids such as status are never checked.
    missingId: {
      id = IdRes2.agreement;
      RoundCornerButton agreementButton = ViewBindings.findChildViewById(rootView, id);
      if (agreementButton == null) {
        break missingId;
      }

      id = IdRes2.agreement_down;
      RoundCornerButton agreementDownButton = ViewBindings.findChildViewById(rootView, id);
      if (agreementDownButton == null) {
        break missingId;
      }

      id = IdRes2.cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = IdRes2.count_down_status;
      TextView countDownStatusText = ViewBindings.findChildViewById(rootView, id);
      if (countDownStatusText == null) {
        break missingId;
      }

      id = IdRes2.earnest_container;
      LinearLayout earnestContainer = ViewBindings.findChildViewById(rootView, id);
      if (earnestContainer == null) {
        break missingId;
      }

      id = IdRes2.vallenix_icon;
      ImageView vallenixIcon = ViewBindings.findChildViewById(rootView, id);
      if (vallenixIcon == null) {
        break missingId;
      }

      id = IdRes2.hint_content;
      ConstraintLayout hintContent = ViewBindings.findChildViewById(rootView, id);
      if (hintContent == null) {
        break missingId;
      }

      id = IdRes2.invite_join_group;
      ShadowButton inviteJoinGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteJoinGroupButton == null) {
        break missingId;
      }

      id = IdRes2.items;
      LinearLayout itemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemsContainer == null) {
        break missingId;
      }

      id = IdRes2.logistic_agreement_show_both;
      ConstraintLayout logisticAgreementShowBothLayout = ViewBindings.findChildViewById(rootView, id);
      if (logisticAgreementShowBothLayout == null) {
        break missingId;
      }

      id = IdRes2.logistics;
      RoundCornerButton logisticsButton = ViewBindings.findChildViewById(rootView, id);
      if (logisticsButton == null) {
        break missingId;
      }

      id = IdRes2.logistics_down;
      RoundCornerButton logisticsDownButton = ViewBindings.findChildViewById(rootView, id);
      if (logisticsDownButton == null) {
        break missingId;
      }

      id = IdRes2.order_id;
      TextView orderIdText = ViewBindings.findChildViewById(rootView, id);
      if (orderIdText == null) {
        break missingId;
      }

      id = IdRes2.pay;
      ShadowButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = IdRes2.pay_fee;
      TextView payFeeText = ViewBindings.findChildViewById(rootView, id);
      if (payFeeText == null) {
        break missingId;
      }

      id = IdRes2.price_divider;
      View priceDividerView = ViewBindings.findChildViewById(rootView, id);
      if (priceDividerView == null) {
        break missingId;
      }

      id = IdRes2.product_count;
      TextView productCountText = ViewBindings.findChildViewById(rootView, id);
      if (productCountText == null) {
        break missingId;
      }

      id = IdRes2.sign_agreement;
      ShadowButton signAgreementButton = ViewBindings.findChildViewById(rootView, id);
      if (signAgreementButton == null) {
        break missingId;
      }

      id = IdRes2.sign_icon;
      ImageView signIcon = ViewBindings.findChildViewById(rootView, id);
      if (signIcon == null) {
        break missingId;
      }

      id = IdRes2.status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of the wrong type shows up as
      // ClassCastException rather than as the missing-view error.
      return new PayOrderItemBinding((ShadowConstraintLayout) rootView, agreementButton,
          agreementDownButton, cancelText, countDownStatusText, earnestContainer, vallenixIcon,
          hintContent, inviteJoinGroupButton, itemsContainer, logisticAgreementShowBothLayout,
          logisticsButton, logisticsDownButton, orderIdText, payButton, payFeeText, priceDividerView,
          productCountText, signAgreementButton, signIcon, statusText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException instead if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
