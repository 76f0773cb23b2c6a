/*
 * Binds the goods bubble layout under a ShadowConstraintLayout root to typed fields. bind looks up
 * nine child views by ID in a fixed order, then returns them with the root, which also fills the
 * wrapper field. If any lookup returns null, bind throws an exception naming that ID. Both inflate
 * methods build the tree and end in bind, so every path to an instance passes the same checks.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

public final class VideoShoppingCartGoodsBubbleViewBinding implements ViewBinding {
  /**
   * Root of the layout; wrapper refers to this same object, and getRoot returns it.
   */
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView buy;

  /**
   * Typed as ConstraintLayout, separate from the buy ImageView; the two are resolved by different
   * IDs.
   */
  @NonNull
  public final ConstraintLayout buyButton;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView promotion;

  @NonNull
  public final LinearLayout promotionHolder;

  @NonNull
  public final ShadowConstraintLayout wrapper;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public VideoShoppingCartGoodsBubbleViewBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull View background, @NonNull ImageView buy, @NonNull ConstraintLayout buyButton,
      @NonNull TextView order, @NonNull TextView price, @NonNull TextView promotion,
      @NonNull LinearLayout promotionHolder, @NonNull ShadowConstraintLayout wrapper,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.buy = buy;
    this.buyButton = buyButton;
    this.order = order;
    this.price = price;
    this.promotion = promotion;
    this.promotionHolder = promotionHolder;
    this.wrapper = wrapper;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoShoppingCartGoodsBubbleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoShoppingCartGoodsBubbleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout root while still using the
    // parent for layout parameters. Attaching is left to addView below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(LayoutIds.video_shopping_cart_goods_bubble_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoShoppingCartGoodsBubbleViewBinding bind(@NonNull View rootView) {
    int id;
    // Each of the nine lookups writes its ID to id before searching, so a break always leaves id
    // naming the view that was not found.
    missingId: {
      id = ViewIds.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = ViewIds.buy;
      ImageView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = ViewIds.buy_button;
      ConstraintLayout buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = ViewIds.order;
      TextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = ViewIds.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = ViewIds.promotion;
      TextView promotion = ViewBindings.findChildViewById(rootView, id);
      if (promotion == null) {
        break missingId;
      }

      // The LinearLayout for promotion_holder is resolved independently of the promotion TextView;
      // either one missing stops binding.
      id = ViewIds.promotion_holder;
      LinearLayout promotionHolder = ViewBindings.findChildViewById(rootView, id);
      if (promotionHolder == null) {
        break missingId;
      }

      // wrapper is cast from the root between lookups and sets no id. A root of any type other
      // than ShadowConstraintLayout throws ClassCastException here, not the missing-view error.
      ShadowConstraintLayout wrapper = (ShadowConstraintLayout) rootView;

      id = ViewIds.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // title is checked last. For example, a layout missing only title passes eight lookups and
      // leaves id equal to ViewIds.title.
      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views, so every @NonNull field receives a
      // non-null value.
      return new VideoShoppingCartGoodsBubbleViewBinding((ShadowConstraintLayout) rootView,
          background, buy, buyButton, order, price, promotion, promotionHolder, wrapper, subtitle,
          title);
    }
    // Converts the failed integer ID to its resource name so the exception states which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
