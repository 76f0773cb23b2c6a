/*
 * Collects the fourteen child views of the chat message panel under a ConstraintLayout root. These
 * are the at_me text, arrow and container, the bottom bar fdy and shopping cart buttons each
 * paired with an SVGAImageView, the empty image, the input bar background and button, the message
 * list, the new message tips, and the port top message with its scroll view. Callers inflate
 * through the inflate overloads, which end in bind, or bind an existing root directly. bind
 * resolves the children one at a time in a fixed order and aborts on the first one missing, so a
 * binding built by bind carries no null field.
 */
package com.vallenix.android.dalvavia.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ui.RoundCornerButton;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.LayoutIds4;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds5;

public final class VideoChatMsgViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the inflated layout's top view, not a child found by ID.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView atMe;

  @NonNull
  public final ImageView atMeArrow;

  @NonNull
  public final ConstraintLayout atMeContainer;

  @NonNull
  public final ImageView bottomBarFdyButton;

  @NonNull
  public final SVGAImageView bottomBarFdyButtonAnim;

  @NonNull
  public final ImageView bottomBarShoppingCartButton;

  @NonNull
  public final SVGAImageView bottomBarShoppingCartButtonAnim;

  @NonNull
  public final ImageView empty;

  @NonNull
  public final View inputBarBg;

  @NonNull
  public final RoundCornerButton inputBarBtn;

  @NonNull
  public final RecyclerView msgRecyclerView;

  @NonNull
  public final LinearLayout newMsgTips;

  @NonNull
  public final TextView portTopMsg;

  @NonNull
  public final ScrollView portTopMsgScrollView;

  public VideoChatMsgViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView atMe,
      @NonNull ImageView atMeArrow, @NonNull ConstraintLayout atMeContainer,
      @NonNull ImageView bottomBarFdyButton, @NonNull SVGAImageView bottomBarFdyButtonAnim,
      @NonNull ImageView bottomBarShoppingCartButton,
      @NonNull SVGAImageView bottomBarShoppingCartButtonAnim, @NonNull ImageView empty,
      @NonNull View inputBarBg, @NonNull RoundCornerButton inputBarBtn,
      @NonNull RecyclerView msgRecyclerView, @NonNull LinearLayout newMsgTips,
      @NonNull TextView portTopMsg, @NonNull ScrollView portTopMsgScrollView) {
    this.rootView = rootView;
    this.atMe = atMe;
    this.atMeArrow = atMeArrow;
    this.atMeContainer = atMeContainer;
    this.bottomBarFdyButton = bottomBarFdyButton;
    this.bottomBarFdyButtonAnim = bottomBarFdyButtonAnim;
    this.bottomBarShoppingCartButton = bottomBarShoppingCartButton;
    this.bottomBarShoppingCartButtonAnim = bottomBarShoppingCartButtonAnim;
    this.empty = empty;
    this.inputBarBg = inputBarBg;
    this.inputBarBtn = inputBarBtn;
    this.msgRecyclerView = msgRecyclerView;
    this.newMsgTips = newMsgTips;
    this.portTopMsg = portTopMsg;
    this.portTopMsgScrollView = portTopMsgScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoChatMsgViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoChatMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment happens afterwards by hand so that
    // bind receives the layout root, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(LayoutIds4.video_chat_msg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoChatMsgViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it identifies the missing view.
    int id;
    // All fourteen null checks break out of this labeled block to the single error path below.
    missingId: {
      id = ViewIds5.at_me;
      TextView atMe = ViewBindings.findChildViewById(rootView, id);
      if (atMe == null) {
        break missingId;
      }

      id = ViewIds5.at_me_arrow;
      ImageView atMeArrow = ViewBindings.findChildViewById(rootView, id);
      if (atMeArrow == null) {
        break missingId;
      }

      id = ViewIds5.at_me_container;
      ConstraintLayout atMeContainer = ViewBindings.findChildViewById(rootView, id);
      if (atMeContainer == null) {
        break missingId;
      }

      // Lookups run in the order of the constructor's parameters, so the message reports the
      // earliest missing view in that order. If both bottom_bar_fdy_button and empty are absent,
      // only bottom_bar_fdy_button is named.
      id = ViewIds5.bottom_bar_fdy_button;
      ImageView bottomBarFdyButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarFdyButton == null) {
        break missingId;
      }

      id = ViewIds5.bottom_bar_fdy_button_anim;
      SVGAImageView bottomBarFdyButtonAnim = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarFdyButtonAnim == null) {
        break missingId;
      }

      id = ViewIds5.bottom_bar_shopping_cart_button;
      ImageView bottomBarShoppingCartButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarShoppingCartButton == null) {
        break missingId;
      }

      id = ViewIds5.bottom_bar_shopping_cart_button_anim;
      SVGAImageView bottomBarShoppingCartButtonAnim = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarShoppingCartButtonAnim == null) {
        break missingId;
      }

      id = ViewIds5.empty;
      ImageView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = ViewIds5.input_bar_bg;
      View inputBarBg = ViewBindings.findChildViewById(rootView, id);
      if (inputBarBg == null) {
        break missingId;
      }

      id = ViewIds5.input_bar_btn;
      RoundCornerButton inputBarBtn = ViewBindings.findChildViewById(rootView, id);
      if (inputBarBtn == null) {
        break missingId;
      }

      id = ViewIds5.msg_recycler_view;
      RecyclerView msgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (msgRecyclerView == null) {
        break missingId;
      }

      id = ViewIds5.new_msg_tips;
      LinearLayout newMsgTips = ViewBindings.findChildViewById(rootView, id);
      if (newMsgTips == null) {
        break missingId;
      }

      id = ViewIds5.port_top_msg;
      TextView portTopMsg = ViewBindings.findChildViewById(rootView, id);
      if (portTopMsg == null) {
        break missingId;
      }

      id = ViewIds5.port_top_msg_scroll_view;
      ScrollView portTopMsgScrollView = ViewBindings.findChildViewById(rootView, id);
      if (portTopMsgScrollView == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded. The cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new VideoChatMsgViewBinding((ConstraintLayout) rootView, atMe, atMeArrow,
          atMeContainer, bottomBarFdyButton, bottomBarFdyButtonAnim, bottomBarShoppingCartButton,
          bottomBarShoppingCartButtonAnim, empty, inputBarBg, inputBarBtn, msgRecyclerView,
          newMsgTips, portTopMsg, portTopMsgScrollView);
    }
    // getResourceName maps the numeric id back to its package-qualified name, which becomes the
    // suffix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object is created on failure. The exception propagates to whichever inflate or
    // bind call started it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
