/*
 * Gives typed access to the views of the order detail screen layout, either by inflating it or by
 * binding a view tree that already exists. Both inflate overloads end in bind, which looks up each
 * required child by id, casts it to its declared type and passes it to the constructor. A missing
 * child stops binding with a NullPointerException that names the id. The resulting object holds
 * only final view references and no other state.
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

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ui.shadow.ShadowButton;

import androidx.viewbinding.ViewBindings;
import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;

public final class OrderDetailActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills both this field and contentLayout from the same root object,
   * so the two always refer to one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actions;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView countDownStatus;

  @NonNull
  public final ConstraintLayout hintContent;

  @NonNull
  public final ShadowButton inviteJoinGroup;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ShadowButton pay;

  @NonNull
  public final ImageView redPacketEntry;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Arguments are positional, and several share a type (three ConstraintLayouts besides the root,
   * two TextViews, two ShadowButtons), so swapping same-typed arguments here or in bind still
   * compiles but wires the wrong views.
   */
  public OrderDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actions, @NonNull TextView cancel,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView countDownStatus,
      @NonNull ConstraintLayout hintContent, @NonNull ShadowButton inviteJoinGroup,
      @NonNull RecyclerView listView, @NonNull ShadowButton pay, @NonNull ImageView redPacketEntry,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.actions = actions;
    this.cancel = cancel;
    this.contentLayout = contentLayout;
    this.countDownStatus = countDownStatus;
    this.hintContent = hintContent;
    this.inviteJoinGroup = inviteJoinGroup;
    this.listView = listView;
    this.pay = pay;
    this.redPacketEntry = redPacketEntry;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attachToRoot stays false so the call returns the layout's own root rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(PayLayouts.order_detail_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A break leaves the labeled block as soon as a lookup returns null; id still holds that
    // lookup's id, which the code after the block turns into a name.
    missingId: {
      // findChildViewById searches the root's children, not the root itself. A view that has the
      // id but a different type fails the cast with a ClassCastException instead of the message
      // below. Lookups run in alphabetical order of id names, so if both list_view and pay are
      // absent, the error names list_view.
      id = IdRes2.actions;
      ConstraintLayout actions = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = IdRes2.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The root is taken directly because the child search would never match it; this cast and
      // the one in the constructor call require the layout's root to be a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = IdRes2.count_down_status;
      TextView countDownStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countDownStatus == null) {
        break missingId;
      }

      id = IdRes2.hint_content;
      ConstraintLayout hintContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (hintContent == null) {
        break missingId;
      }

      id = IdRes2.invite_join_group;
      ShadowButton inviteJoinGroup = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (inviteJoinGroup == null) {
        break missingId;
      }

      id = IdRes2.list_view;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = IdRes2.pay;
      ShadowButton pay = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = IdRes2.red_packet_entry;
      ImageView redPacketEntry = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (redPacketEntry == null) {
        break missingId;
      }

      id = IdRes2.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new OrderDetailActivityBinding((ConstraintLayout) rootView, actions, cancel,
          contentLayout, countDownStatus, hintContent, inviteJoinGroup, listView, pay,
          redPacketEntry, titleBar);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the exception
    // text shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
