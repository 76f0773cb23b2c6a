/*
 * Wraps the inflated food_daily_share_activity layout in typed, final references to its views, so
 * callers avoid repeated id lookups. Callers either use an inflate overload, which inflates the
 * layout and hands the root to bind, or call bind directly on a root inflated elsewhere. bind
 * resolves the children in a fixed order and builds nested bindings for the two included
 * sub-layouts. It throws as soon as one id is absent, so a returned instance always holds all
 * fifteen child references plus the root. The instance holds no other state and makes no view
 * updates itself.
 */
package com.ralmedor.health.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowImageView;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;
import com.ralmedor.android.health.common.databinding.ShareBottomSheetBinding;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds2;

public final class FoodDailyShareActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView contentBg;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ShadowLinearLayout copy;

  /**
   * A nested binding rather than a View; the included layout's own views are reached through its
   * fields, and its root through getRoot.
   */
  @NonNull
  public final FoodDailyShareViewBinding dailyShareView;

  @NonNull
  public final ImageView dateBg;

  @NonNull
  public final TextView day;

  @NonNull
  public final ShadowButton download;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView foodDesc;

  @NonNull
  public final TextView foodDescTip;

  @NonNull
  public final ShadowImageView foodImage;

  @NonNull
  public final ShadowButton share;

  /**
   * Also a nested binding, built from the share_area child by ShareBottomSheetBinding.bind.
   */
  @NonNull
  public final ShareBottomSheetBinding shareArea;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView year;

  /**
   * Only stores the references, with no lookups or checks, so a caller who skips bind must supply
   * views from the matching layout itself.
   */
  public FoodDailyShareActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contentBg, @NonNull Group contentGroup,
      @NonNull ShadowLinearLayout copy, @NonNull FoodDailyShareViewBinding dailyShareView,
      @NonNull ImageView dateBg, @NonNull TextView day, @NonNull ShadowButton download,
      @NonNull LinearLayout empty, @NonNull TextView foodDesc, @NonNull TextView foodDescTip,
      @NonNull ShadowImageView foodImage, @NonNull ShadowButton share,
      @NonNull ShareBottomSheetBinding shareArea, @NonNull TitleBar titleBar, @NonNull TextView year) {
    this.rootView = rootView;
    this.contentBg = contentBg;
    this.contentGroup = contentGroup;
    this.copy = copy;
    this.dailyShareView = dailyShareView;
    this.dateBg = dateBg;
    this.day = day;
    this.download = download;
    this.empty = empty;
    this.foodDesc = foodDesc;
    this.foodDescTip = foodDescTip;
    this.foodImage = foodImage;
    this.share = share;
    this.shareArea = shareArea;
    this.titleBar = titleBar;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed to the constructor, typed as ConstraintLayout
    // through the covariant override of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static FoodDailyShareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodDailyShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view while still letting it use parent
    // to create layout params; attaching, when wanted, happens explicitly below.
    View root = inflater.inflate(LayoutIds.food_daily_share_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodDailyShareActivityBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed; for
    // example, if content_bg and content_group are found but copy is absent, the message names
    // copy's resource.
    missingId: {
      id = ViewIds2.content_bg;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      ImageView contentBg = ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      id = ViewIds2.content_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = ViewIds2.copy;
      ShadowLinearLayout copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = ViewIds2.daily_share_view;
      View dailyShareView = ViewBindings.findChildViewById(rootView, id);
      if (dailyShareView == null) {
        break missingId;
      }
      // The nested binding is built at once, so a missing view inside the included layout throws
      // from FoodDailyShareViewBinding.bind before the remaining ids here are checked.
      FoodDailyShareViewBinding binding_dailyShareView = FoodDailyShareViewBinding.bind(dailyShareView);

      id = ViewIds2.date_bg;
      ImageView dateBg = ViewBindings.findChildViewById(rootView, id);
      if (dateBg == null) {
        break missingId;
      }

      id = ViewIds2.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = ViewIds2.download;
      ShadowButton download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = ViewIds2.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = ViewIds2.food_desc;
      TextView foodDesc = ViewBindings.findChildViewById(rootView, id);
      if (foodDesc == null) {
        break missingId;
      }

      id = ViewIds2.food_desc_tip;
      TextView foodDescTip = ViewBindings.findChildViewById(rootView, id);
      if (foodDescTip == null) {
        break missingId;
      }

      id = ViewIds2.food_image;
      ShadowImageView foodImage = ViewBindings.findChildViewById(rootView, id);
      if (foodImage == null) {
        break missingId;
      }

      id = ViewIds2.share;
      ShadowButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = ViewIds2.share_area;
      View shareArea = ViewBindings.findChildViewById(rootView, id);
      if (shareArea == null) {
        break missingId;
      }
      // As with dailyShareView, the share sheet's own bind may throw for its own children before
      // title_bar and year are looked up.
      ShareBottomSheetBinding binding_shareArea = ShareBottomSheetBinding.bind(shareArea);

      id = ViewIds2.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = ViewIds2.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type raises ClassCastException
      // here, after every lookup succeeded.
      return new FoodDailyShareActivityBinding((ConstraintLayout) rootView, contentBg, contentGroup,
          copy, binding_dailyShareView, dateBg, day, download, empty, foodDesc, foodDescTip,
          foodImage, share, binding_shareArea, titleBar, year);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
