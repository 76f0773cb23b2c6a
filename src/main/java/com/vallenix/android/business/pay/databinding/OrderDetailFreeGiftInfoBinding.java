/*
 * Gives typed access to the views of a gift information layout whose root is a ShadowLinearLayout,
 * either by inflating it or by binding a view tree that already exists. Both inflate overloads end
 * in bind, which fetches each required child by id, casts it and passes everything to the
 * constructor in order. A missing child stops binding with a NullPointerException naming the id of
 * the first one not found.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import androidx.viewbinding.ViewBindings;
import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;

public final class OrderDetailFreeGiftInfoBinding implements ViewBinding {
  @NonNull
  public final ShadowLinearLayout rootView;

  @NonNull
  public final FrameLayout allGiftContainer;

  @NonNull
  public final TextView allGifts;

  /**
   * Holds the same object as rootView, since bind casts the root into both.
   */
  @NonNull
  public final ShadowLinearLayout freeGift;

  @NonNull
  public final TextView freeGiftDesc;

  @NonNull
  public final RecyclerView freeGiftList;

  /**
   * Typed as plain View, so bind accepts any widget under this id without a cast.
   */
  @NonNull
  public final View orderTitleDivider;

  public OrderDetailFreeGiftInfoBinding(@NonNull ShadowLinearLayout rootView,
      @NonNull FrameLayout allGiftContainer, @NonNull TextView allGifts,
      @NonNull ShadowLinearLayout freeGift, @NonNull TextView freeGiftDesc,
      @NonNull RecyclerView freeGiftList, @NonNull View orderTitleDivider) {
    this.rootView = rootView;
    this.allGiftContainer = allGiftContainer;
    this.allGifts = allGifts;
    this.freeGift = freeGift;
    this.freeGiftDesc = freeGiftDesc;
    this.freeGiftList = freeGiftList;
    this.orderTitleDivider = orderTitleDivider;
  }

  @Override
  @NonNull
  public ShadowLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailFreeGiftInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailFreeGiftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(PayLayouts.order_detail_free_gift_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailFreeGiftInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Lookups search only the root's children and run in alphabetical order of id names, so if
      // all_gifts and free_gift_list are both absent, the error names all_gifts.
      id = IdRes2.all_gift_container;
      FrameLayout allGiftContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (allGiftContainer == null) {
        break missingId;
      }

      id = IdRes2.all_gifts;
      TextView allGifts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (allGifts == null) {
        break missingId;
      }

      // The root is cast instead of looked up, since the child search never matches the root; a
      // root of another type fails here with a ClassCastException.
      ShadowLinearLayout freeGift = (ShadowLinearLayout) rootView;

      id = IdRes2.free_gift_desc;
      TextView freeGiftDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freeGiftDesc == null) {
        break missingId;
      }

      id = IdRes2.free_gift_list;
      RecyclerView freeGiftList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (freeGiftList == null) {
        break missingId;
      }

      id = IdRes2.order_title_divider;
      View orderTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderTitleDivider == null) {
        break missingId;
      }

      return new OrderDetailFreeGiftInfoBinding((ShadowLinearLayout) rootView, allGiftContainer,
          allGifts, freeGift, freeGiftDesc, freeGiftList, orderTitleDivider);
    }
    // id still holds the id of the lookup that broke out, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
