/*
 * Gives typed field access to the views of the PayLayouts.sales_content_spu_fragment layout, so
 * callers need no repeated lookups or casts. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each required child by its IdRes2 id, casts it, and passes the
 * whole set with the root to the constructor. The binding is created only after all eighteen child
 * lookups succeed, so none of its fields is ever null. If any id is absent, bind throws a
 * NullPointerException naming that resource and returns no partial binding.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ui.RoundCornerButton;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SalesContentSpuFragmentBinding implements ViewBinding {
  /**
   * The layout's own root, which getRoot returns. bind casts the view it was given to obtain it,
   * so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView buy;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView faq;

  @NonNull
  public final ConstraintLayout helpEntry;

  @NonNull
  public final ImageView helpFaq;

  @NonNull
  public final ImageView helpKefu;

  @NonNull
  public final ImageView hintArrow;

  /**
   * A ConstraintLayout Group draws nothing itself. It passes visibility changes on to the views it
   * references in the layout, so changing hintGroup's visibility shows or hides those views
   * together.
   */
  @NonNull
  public final Group hintGroup;

  @NonNull
  public final RoundCornerButton hintText;

  @NonNull
  public final ImageView kefu;

  @NonNull
  public final ImageView navBarBack;

  @NonNull
  public final FrameLayout navBarContainer;

  @NonNull
  public final LinearLayout navTabLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView promotionSlogan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout reservationContainer;

  @NonNull
  public final TextView saleInfo;

  public SalesContentSpuFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buy,
      @NonNull View divider, @NonNull ImageView faq, @NonNull ConstraintLayout helpEntry,
      @NonNull ImageView helpFaq, @NonNull ImageView helpKefu, @NonNull ImageView hintArrow,
      @NonNull Group hintGroup, @NonNull RoundCornerButton hintText, @NonNull ImageView kefu,
      @NonNull ImageView navBarBack, @NonNull FrameLayout navBarContainer,
      @NonNull LinearLayout navTabLayout, @NonNull TextView price,
      @NonNull TextView promotionSlogan, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout reservationContainer, @NonNull TextView saleInfo) {
    this.rootView = rootView;
    this.buy = buy;
    this.divider = divider;
    this.faq = faq;
    this.helpEntry = helpEntry;
    this.helpFaq = helpFaq;
    this.helpKefu = helpKefu;
    this.hintArrow = hintArrow;
    this.hintGroup = hintGroup;
    this.hintText = hintText;
    this.kefu = kefu;
    this.navBarBack = navBarBack;
    this.navBarContainer = navBarContainer;
    this.navTabLayout = navTabLayout;
    this.price = price;
    this.promotionSlogan = promotionSlogan;
    this.recyclerView = recyclerView;
    this.reservationContainer = reservationContainer;
    this.saleInfo = saleInfo;
  }

  /**
   * Returns the ConstraintLayout type instead of plain View, so callers get the root without
   * casting it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent to build layout params from, so the root's
   * layout_width and layout_height attributes are not applied. Use the three-argument form when
   * those attributes matter.
   */
  @NonNull
  public static SalesContentSpuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesContentSpuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a fixed false lets the inflater build layout params from parent without
    // attaching the view. Attachment, when requested, is done below, so the inflated root is
    // always the view that gets bound.
    View root = inflater.inflate(PayLayouts.sales_content_spu_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesContentSpuFragmentBinding bind(@NonNull View rootView) {
    // Each step stores its resource id here before the lookup. After a break, id therefore still
    // holds the id of the view that was missing.
    int id;
    // This labeled block serves as an early exit: any failed lookup breaks past the return and
    // falls through to the error path at the end of the method.
    missingId: {
      id = IdRes2.buy;
      // findChildViewById searches the views below rootView by id. If the view found has another
      // class, the cast throws ClassCastException and does not reach the break.
      TextView buy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = IdRes2.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = IdRes2.faq;
      ImageView faq = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = IdRes2.help_entry;
      ConstraintLayout helpEntry = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (helpEntry == null) {
        break missingId;
      }

      id = IdRes2.help_faq;
      ImageView helpFaq = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (helpFaq == null) {
        break missingId;
      }

      id = IdRes2.help_kefu;
      ImageView helpKefu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (helpKefu == null) {
        break missingId;
      }

      id = IdRes2.hint_arrow;
      ImageView hintArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hintArrow == null) {
        break missingId;
      }

      id = IdRes2.hint_group;
      Group hintGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (hintGroup == null) {
        break missingId;
      }

      id = IdRes2.hint_text;
      RoundCornerButton hintText = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = IdRes2.kefu;
      ImageView kefu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (kefu == null) {
        break missingId;
      }

      id = IdRes2.nav_bar_back;
      ImageView navBarBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (navBarBack == null) {
        break missingId;
      }

      id = IdRes2.nav_bar_container;
      FrameLayout navBarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (navBarContainer == null) {
        break missingId;
      }

      id = IdRes2.nav_tab_layout;
      LinearLayout navTabLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (navTabLayout == null) {
        break missingId;
      }

      // The lookups run in this fixed order, so when several ids are missing, only the first one
      // is reported. For example, if both price and saleInfo are absent, id holds IdRes2.price
      // when the break runs.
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

      id = IdRes2.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = IdRes2.reservation_container;
      ConstraintLayout reservationContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (reservationContainer == null) {
        break missingId;
      }

      id = IdRes2.sale_info;
      TextView saleInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saleInfo == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new SalesContentSpuFragmentBinding((ConstraintLayout) rootView, buy, divider, faq,
          helpEntry, helpFaq, helpKefu, hintArrow, hintGroup, hintText, kefu, navBarBack,
          navBarContainer, navTabLayout, price, promotionSlogan, recyclerView,
          reservationContainer, saleInfo);
    }
    // Converts the numeric id left in id into its full resource name for the message. This local
    // shares its name with the block label, which Java allows because labels and variables are
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the broken layout contract as a NullPointerException with the missing view's
    // resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
