/*
 * Binds the calendar_activity layout to final fields: a CalendarView, a month TextView with
 * previous and next month images, an episode RecyclerView, three empty_* views (a ShadowLayout3,
 * an ImageView and a TextView), plus title bar, divider and background views. inflate builds the
 * tree and hands its root to bind, which resolves all twelve ids in alphabetical order and casts
 * the root to ConstraintLayout only after every lookup succeeds. The first id not found ends
 * binding with a NullPointerException carrying its resource name.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ui.haibin.calendarview.CalendarView;
import com.vallenix.android.ui.shadowlayout.ShadowLayout3;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class CalendarActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final ShadowLayout3 emptyContainer;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView episodeList;

  /**
   * grayBg, titleBarDivider and whiteDivider are plain Views, so only View methods are available
   * on them without a cast.
   */
  @NonNull
  public final View grayBg;

  @NonNull
  public final TextView month;

  @NonNull
  public final ImageView nextMonth;

  @NonNull
  public final ImageView preMonth;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View titleBarDivider;

  @NonNull
  public final View whiteDivider;

  /**
   * All thirteen arguments are stored as given; the constructor checks nothing, so null checks
   * happen only in bind.
   */
  public CalendarActivityBinding(@NonNull ConstraintLayout root, @NonNull CalendarView calendar,
      @NonNull ShadowLayout3 emptyContainer, @NonNull ImageView emptyImage,
      @NonNull TextView emptyText, @NonNull RecyclerView episodeList, @NonNull View grayBg,
      @NonNull TextView month, @NonNull ImageView nextMonth, @NonNull ImageView preMonth,
      @NonNull TitleBar titleBar, @NonNull View titleBarDivider, @NonNull View whiteDivider) {
    this.root = root;
    this.calendar = calendar;
    this.emptyContainer = emptyContainer;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.episodeList = episodeList;
    this.grayBg = grayBg;
    this.month = month;
    this.nextMonth = nextMonth;
    this.preMonth = preMonth;
    this.titleBar = titleBar;
    this.titleBarDivider = titleBarDivider;
    this.whiteDivider = whiteDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CalendarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout params are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated ConstraintLayout rather than parent,
    // giving bind the root it expects.
    View root = inflater.inflate(LayoutIds5.calendar_activity, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before the lookup, so after a break id names the view that was not
    // found; a full pass returns from inside the block.
    missingId: {
      id = ViewIds6.calendar;
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = ViewIds6.empty_container;
      ShadowLayout3 emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = ViewIds6.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = ViewIds6.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = ViewIds6.episode_list;
      RecyclerView episodeList = ViewBindings.findChildViewById(rootView, id);
      if (episodeList == null) {
        break missingId;
      }

      id = ViewIds6.gray_bg;
      View grayBg = ViewBindings.findChildViewById(rootView, id);
      if (grayBg == null) {
        break missingId;
      }

      id = ViewIds6.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = ViewIds6.next_month;
      ImageView nextMonth = ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      id = ViewIds6.pre_month;
      ImageView preMonth = ViewBindings.findChildViewById(rootView, id);
      if (preMonth == null) {
        break missingId;
      }

      // title_bar is checked after pre_month and before title_bar_divider, following alphabetical
      // id order.
      id = ViewIds6.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = ViewIds6.title_bar_divider;
      View titleBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleBarDivider == null) {
        break missingId;
      }

      id = ViewIds6.white_divider;
      View whiteDivider = ViewBindings.findChildViewById(rootView, id);
      if (whiteDivider == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new CalendarActivityBinding((ConstraintLayout) rootView, calendar, emptyContainer, emptyImage, emptyText, episodeList, grayBg, month, nextMonth, preMonth, titleBar, titleBarDivider, whiteDivider);
    }
    // For example, a layout lacking white_divider but having the rest produces the message prefix
    // followed by the resource name of ViewIds6.white_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
