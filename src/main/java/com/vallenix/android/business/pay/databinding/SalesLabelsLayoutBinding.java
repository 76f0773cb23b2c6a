/*
 * Binds the sales labels panel: buy and close controls, price, title, sale info, slogan and
 * retention texts, a labels RecyclerView, an agreement view, an SVGA animation view, spacer views
 * and an embedded quantity sub-layout. inflate builds the tree and passes it to bind. bind
 * resolves each child by id in field order and returns a binding whose contentLayout is the root
 * itself. payItemQuantity is wrapped in its own binding rather than exposed as a plain view, so
 * callers reach its children through that nested object. Any missing id aborts with a
 * NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.pay.huabei.view.paybtn.PayAgreementView;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SalesLabelsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView buy;

  @NonNull
  public final ImageView close;

  /**
   * Same object as rootView. bind assigns it from the root instead of looking it up, so both
   * fields refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final PayAgreementView defaultAgreement;

  /**
   * divider and topOffset are typed as plain View, so any view class under those ids is accepted
   * with no cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView labels;

  @NonNull
  public final ConstraintLayout labelsContainer;

  /**
   * Holds the nested binding for the included quantity sub-layout, not the included view itself.
   * Its root view is available through this binding's getRoot.
   */
  @NonNull
  public final PayItemQuantityBinding payItemQuantity;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView promotionSlogan;

  @NonNull
  public final TextView retainTip;

  @NonNull
  public final ConstraintLayout retainTopContent;

  @NonNull
  public final TextView saleInfo;

  @NonNull
  public final SVGAImageView spuChoosing;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topOffset;

  public SalesLabelsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buy,
      @NonNull ImageView close, @NonNull ConstraintLayout contentLayout,
      @NonNull PayAgreementView defaultAgreement, @NonNull View divider,
      @NonNull RecyclerView labels, @NonNull ConstraintLayout labelsContainer,
      @NonNull PayItemQuantityBinding payItemQuantity, @NonNull TextView price,
      @NonNull TextView promotionSlogan, @NonNull TextView retainTip,
      @NonNull ConstraintLayout retainTopContent, @NonNull TextView saleInfo,
      @NonNull SVGAImageView spuChoosing, @NonNull TextView title, @NonNull View topOffset) {
    this.rootView = rootView;
    this.buy = buy;
    this.close = close;
    this.contentLayout = contentLayout;
    this.defaultAgreement = defaultAgreement;
    this.divider = divider;
    this.labels = labels;
    this.labelsContainer = labelsContainer;
    this.payItemQuantity = payItemQuantity;
    this.price = price;
    this.promotionSlogan = promotionSlogan;
    this.retainTip = retainTip;
    this.retainTopContent = retainTopContent;
    this.saleInfo = saleInfo;
    this.spuChoosing = spuChoosing;
    this.title = title;
    this.topOffset = topOffset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesLabelsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesLabelsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are taken from parent if given. attachToParent true also needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(PayLayouts.sales_labels_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesLabelsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before looking up, so a break reports the view that was missing. For
    // example, if price is absent, every earlier lookup succeeded and the message names price.
    missingId: {
      id = IdRes2.buy;
      TextView buy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = IdRes2.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a root that is not a ConstraintLayout throws
      // ClassCastException at this point, before default_agreement and later ids are checked. id
      // still holds the close id from the previous step.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = IdRes2.default_agreement;
      PayAgreementView defaultAgreement = (PayAgreementView) ViewBindings.findChildViewById(rootView, id);
      if (defaultAgreement == null) {
        break missingId;
      }

      id = IdRes2.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = IdRes2.labels;
      RecyclerView labels = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = IdRes2.labels_container;
      ConstraintLayout labelsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (labelsContainer == null) {
        break missingId;
      }

      // The included sub-layout is first found as a plain View and null-checked, so its absence is
      // reported by this method under pay_item_quantity.
      id = IdRes2.pay_item_quantity;
      View payItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (payItemQuantity == null) {
        break missingId;
      }
      // Only then is the found view handed to PayItemQuantityBinding.bind to build the nested
      // binding stored in the payItemQuantity field.
      PayItemQuantityBinding binding_payItemQuantity = PayItemQuantityBinding.bind(payItemQuantity);

      id = IdRes2.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = IdRes2.promotion_slogan;
      TextView promotionSlogan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (promotionSlogan == null) {
        break missingId;
      }

      id = IdRes2.retain_tip;
      TextView retainTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (retainTip == null) {
        break missingId;
      }

      id = IdRes2.retain_top_content;
      ConstraintLayout retainTopContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (retainTopContent == null) {
        break missingId;
      }

      id = IdRes2.sale_info;
      TextView saleInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saleInfo == null) {
        break missingId;
      }

      id = IdRes2.spu_choosing;
      // The cast requires the view under spu_choosing to be an SVGAImageView or a subclass.
      SVGAImageView spuChoosing = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (spuChoosing == null) {
        break missingId;
      }

      id = IdRes2.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = IdRes2.top_offset;
      View topOffset = ViewBindings.findChildViewById(rootView, id);
      if (topOffset == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. contentLayout and the root
      // cast are the same object, and the nested binding is passed in place of the raw included
      // view.
      return new SalesLabelsLayoutBinding((ConstraintLayout) rootView, buy, close, contentLayout,
          defaultAgreement, divider, labels, labelsContainer, binding_payItemQuantity, price,
          promotionSlogan, retainTip, retainTopContent, saleInfo, spuChoosing, title, topOffset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
