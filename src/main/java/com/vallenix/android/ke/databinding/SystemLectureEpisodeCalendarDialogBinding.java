/*
 * Binds the system_lecture_episode_calendar_dialog layout: a root ConstraintLayout, a calendar
 * widget, month navigation views, an episode RecyclerView and an empty-state group. inflate builds
 * the tree and passes it to bind. bind resolves seventeen children in a fixed order and throws at
 * the first missing one. It casts the root midway through the lookups and passes that single
 * object as both root and rootLayout. Every field is final and non-null once a binding exists.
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

import com.vallenix.android.ui.haibin.calendarview.CalendarView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadowlayout.ShadowLayout3;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class SystemLectureEpisodeCalendarDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CalendarView calendar;

  /**
   * Like the other image fields, this holds only the view found by its id; the binding sets no
   * image or behaviour.
   */
  @NonNull
  public final ImageView calendarTopBg;

  @NonNull
  public final ShadowConstraintLayout calendarView;

  @NonNull
  public final ImageView close;

  // The root layout itself, also exposed under its own id.
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * content and calendarView share the ShadowConstraintLayout type but are separate views resolved
   * from different ids.
   */
  @NonNull
  public final ShadowConstraintLayout content;

  @NonNull
  public final ShadowLayout3 emptyContainer;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ShadowLayout3 episodeListContainer;

  @NonNull
  public final TextView month;

  @NonNull
  public final ImageView nextMonth;

  @NonNull
  public final ImageView preMonth;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * title is typed as ImageView here, while the title fields of the other bindings in this package
   * are TextViews.
   */
  @NonNull
  public final ImageView title;

  /**
   * Declared as a plain View, so a caller needs a cast to use any subclass methods.
   */
  @NonNull
  public final View topBg;

  @NonNull
  public final ImageView topIcon;

  public SystemLectureEpisodeCalendarDialogBinding(@NonNull ConstraintLayout root,
      @NonNull CalendarView calendar, @NonNull ImageView calendarTopBg,
      @NonNull ShadowConstraintLayout calendarView, @NonNull ImageView close,
      @NonNull ConstraintLayout rootLayout, @NonNull ShadowConstraintLayout content,
      @NonNull ShadowLayout3 emptyContainer, @NonNull ImageView emptyImage,
      @NonNull TextView emptyText, @NonNull ShadowLayout3 episodeListContainer,
      @NonNull TextView month, @NonNull ImageView nextMonth, @NonNull ImageView preMonth,
      @NonNull RecyclerView recyclerView, @NonNull ImageView title, @NonNull View topBg,
      @NonNull ImageView topIcon) {
    this.root = root;
    this.calendar = calendar;
    this.calendarTopBg = calendarTopBg;
    this.calendarView = calendarView;
    this.close = close;
    this.rootLayout = rootLayout;
    this.content = content;
    this.emptyContainer = emptyContainer;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.episodeListContainer = episodeListContainer;
    this.month = month;
    this.nextMonth = nextMonth;
    this.preMonth = preMonth;
    this.recyclerView = recyclerView;
    this.title = title;
    this.topBg = topBg;
    this.topIcon = topIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SystemLectureEpisodeCalendarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent LayoutParams; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemLectureEpisodeCalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the inflater returns the dialog layout's root rather than parent.
    View root = inflater.inflate(LayoutIds5.system_lecture_episode_calendar_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemLectureEpisodeCalendarDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The order is calendar, calendar_top_bg, calendar_view, close, then the root cast, then the
    // remaining thirteen ids from content to top_icon. A missing month, for example, is reported
    // after eight successful lookups and the cast.
    missingId: {
      id = ViewIds6.calendar;
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = ViewIds6.calendar_top_bg;
      ImageView calendarTopBg = ViewBindings.findChildViewById(rootView, id);
      if (calendarTopBg == null) {
        break missingId;
      }

      id = ViewIds6.calendar_view;
      ShadowConstraintLayout calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = ViewIds6.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's descendants, so the root's own id
      // cannot be found that way. The cast root itself is used for rootLayout instead. A
      // non-ConstraintLayout root throws ClassCastException here, before the later ids are
      // checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Lookups resume after the cast. A break from here on still reports the exact failing id,
      // because the cast does not change id.
      id = ViewIds6.content;
      ShadowConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = ViewIds6.episode_list_container;
      ShadowLayout3 episodeListContainer = ViewBindings.findChildViewById(rootView, id);
      if (episodeListContainer == null) {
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

      id = ViewIds6.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds6.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds6.top_bg;
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = ViewIds6.top_icon;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      // root is passed twice, so getRoot() and rootLayout always refer to the same view.
      return new SystemLectureEpisodeCalendarDialogBinding(root, calendar, calendarTopBg,
          calendarView, close, root, content, emptyContainer, emptyImage, emptyText,
          episodeListContainer, month, nextMonth, preMonth, recyclerView, title, topBg, topIcon);
    }
    // getResourceName turns the last assigned id into package:id/name. If top_icon is missing, all
    // sixteen earlier lookups have passed and the message ends in id/top_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
