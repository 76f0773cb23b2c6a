/*
 * Holds direct references to every view of one calendar episode item, so callers can reach each
 * child without searching the tree again. The inflate overloads build the view tree from the
 * calendar_episode_item_view layout and pass it to bind. bind finds each required child by ID and
 * creates the instance, and it can also wrap a view that was inflated somewhere else. The root is
 * a ShadowLayout3 and is stored twice, as rootView and as shadowLayout. After construction the
 * object only carries its final references.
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
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.business.ke.common.ui.PlayStatusButton;
import com.vallenix.android.ui.shadowlayout.ShadowLayout3;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class CalendarEpisodeItemViewBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout3 rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ShadowLayout3 shadowLayout;

  @NonNull
  public final PlayStatusButton playStatusButton;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final ImageView subTitleArrow;

  @NonNull
  public final Group subTitleGroup;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final TextView title;

  /**
   * Stores the views exactly as given, without checking them; bind is the path that makes sure
   * each one was found before calling this.
   */
  public CalendarEpisodeItemViewBinding(@NonNull ShadowLayout3 rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull ShadowLayout3 shadowLayout,
      @NonNull PlayStatusButton playStatusButton, @NonNull TextView subTitle,
      @NonNull ImageView subTitleArrow, @NonNull Group subTitleGroup, @NonNull TextView time,
      @NonNull ImageView timeIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.shadowLayout = shadowLayout;
    this.playStatusButton = playStatusButton;
    this.subTitle = subTitle;
    this.subTitleArrow = subTitleArrow;
    this.subTitleGroup = subTitleGroup;
    this.time = time;
    this.timeIcon = timeIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ShadowLayout3 getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEpisodeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEpisodeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so parent only supplies layout params, and
    // attaching is left to addView. This way bind always receives the item root and never the
    // parent. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(LayoutIds5.calendar_episode_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEpisodeItemViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a lookup fails and control breaks out of the
    // labeled block, it still holds the ID that was not found.
    int id;
    missingId: {
      id = ViewIds6.content_container;
      // findChildViewById searches the children of rootView rather than rootView itself. A child
      // that has the right ID but a different type fails the cast with a ClassCastException
      // instead of returning null.
      ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The root is reused as the shadow layout instead of being looked up, so shadowLayout and
      // rootView refer to the same object. A root that is not a ShadowLayout3 fails here with a
      // ClassCastException.
      ShadowLayout3 shadowLayout = (ShadowLayout3) rootView;

      id = ViewIds6.play_status;
      PlayStatusButton playStatusButton = (PlayStatusButton) ViewBindings.findChildViewById(rootView, id);
      if (playStatusButton == null) {
        break missingId;
      }

      id = ViewIds6.sub_title;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = ViewIds6.sub_title_arrow;
      ImageView subTitleArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (subTitleArrow == null) {
        break missingId;
      }

      id = ViewIds6.sub_title_group;
      Group subTitleGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (subTitleGroup == null) {
        break missingId;
      }

      id = ViewIds6.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = ViewIds6.time_icon;
      ImageView timeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = ViewIds6.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This point is reached only after all eight lookups returned non-null.
      return new CalendarEpisodeItemViewBinding((ShadowLayout3) rootView, contentContainer,
          shadowLayout, playStatusButton, subTitle, subTitleArrow, subTitleGroup, time, timeIcon,
          title);
    }
    // Lookups run in a fixed order and the first miss ends the search, so only one ID is reported.
    // For example, if both sub_title and time are absent, id still holds sub_title. The message
    // then names that resource in the package:type/entry form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
