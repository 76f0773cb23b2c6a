/*
 * Binds an already inflated view that contains a divider, an online user count label, a container,
 * a message filter view, a tab layout and a view pager. bind is the class's only factory: it looks
 * up each child in a fixed order and throws with the missing view's resource name at the first
 * gap. The instance then returns the given root from getRoot.
 */
package com.vallenix.android.dalvavia.video.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.dalvavia.video.common.components.chat.DalvaviaChatMsgFilterView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds5;

public final class VideoChatMsgAndMicViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView landOnlineUserCount;

  @NonNull
  public final ConstraintLayout msgAndMicContainer;

  @NonNull
  public final DalvaviaChatMsgFilterView msgFilterView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewMsgAndMicViewPager;

  public VideoChatMsgAndMicViewBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull TextView landOnlineUserCount, @NonNull ConstraintLayout msgAndMicContainer,
      @NonNull DalvaviaChatMsgFilterView msgFilterView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewMsgAndMicViewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.landOnlineUserCount = landOnlineUserCount;
    this.msgAndMicContainer = msgAndMicContainer;
    this.msgFilterView = msgFilterView;
    this.tabLayout = tabLayout;
    this.viewMsgAndMicViewPager = viewMsgAndMicViewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoChatMsgAndMicViewBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the error path after the block can name whichever
    // view was missing.
    int id;
    missingId: {
      // The lookup order decides which missing view is reported. If both divider and tab_layout
      // are absent, the break fires at divider first and only its name appears in the message.
      id = ViewIds5.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds5.land_online_user_count;
      TextView landOnlineUserCount = ViewBindings.findChildViewById(rootView, id);
      if (landOnlineUserCount == null) {
        break missingId;
      }

      id = ViewIds5.msg_and_mic_container;
      ConstraintLayout msgAndMicContainer = ViewBindings.findChildViewById(rootView, id);
      if (msgAndMicContainer == null) {
        break missingId;
      }

      id = ViewIds5.msg_filter_view;
      DalvaviaChatMsgFilterView msgFilterView = ViewBindings.findChildViewById(rootView, id);
      if (msgFilterView == null) {
        break missingId;
      }

      id = ViewIds5.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds5.viewMsgAndMicViewPager;
      ViewPager viewMsgAndMicViewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewMsgAndMicViewPager == null) {
        break missingId;
      }

      // Reachable only when all six lookups returned non-null views.
      return new VideoChatMsgAndMicViewBinding(rootView, divider, landOnlineUserCount,
          msgAndMicContainer, msgFilterView, tabLayout, viewMsgAndMicViewPager);
    }
    // Converts the failing numeric ID back into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
