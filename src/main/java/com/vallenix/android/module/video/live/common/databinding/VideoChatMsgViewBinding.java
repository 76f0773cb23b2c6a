/*
 * Binds the main chat message layout, a ConstraintLayout holding the message list and its
 * new-message tips and an at-me banner with text and arrow. It also holds two bottom-bar image
 * buttons each paired with an SVGA animation view, an empty-state image, the input bar button and
 * background, and a scrolling top message. inflate builds the tree and gives its root to bind,
 * which resolves all fourteen children by ID in a fixed order. The binding is built only when
 * every child is found; the first absent ID ends the search and is reported by resource name in a
 * NullPointerException.
 */
package com.vallenix.android.module.video.live.common.databinding;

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

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

/**
 * Does nothing beyond lookup. Its fields are final references into one inflated tree, so state
 * such as visibility or text lives in the views themselves.
 */
public final class VideoChatMsgViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView atMeText;

    @NonNull
    public final ImageView atMeArrow;

    @NonNull
    public final ConstraintLayout atMeContainer;

    @NonNull
    public final ImageView fdyButton;

    /**
     * SVGAImageView comes from the svgaplayer library. Each Anim field sits beside its plain
     * ImageView button (fdyButton with fdyButtonAnim, shoppingCartButton with
     * shoppingCartButtonAnim) and is looked up right after it.
     */
    @NonNull
    public final SVGAImageView fdyButtonAnim;

    @NonNull
    public final ImageView shoppingCartButton;

    @NonNull
    public final SVGAImageView shoppingCartButtonAnim;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final View inputBarBg;

    /**
     * bind casts to RoundCornerButton, so the input bar view in the layout must be that class or a
     * subclass of it.
     */
    @NonNull
    public final RoundCornerButton inputBarButton;

    @NonNull
    public final RecyclerView msgRecyclerView;

    @NonNull
    public final LinearLayout newMsgTips;

    @NonNull
    public final TextView portTopMsg;

    @NonNull
    public final ScrollView portTopMsgScrollView;

    public VideoChatMsgViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView atMeText,
                                    @NonNull ImageView atMeArrow,
                                    @NonNull ConstraintLayout atMeContainer,
                                    @NonNull ImageView fdyButton,
                                    @NonNull SVGAImageView fdyButtonAnim,
                                    @NonNull ImageView shoppingCartButton,
                                    @NonNull SVGAImageView shoppingCartButtonAnim,
                                    @NonNull ImageView emptyImage, @NonNull View inputBarBg,
                                    @NonNull RoundCornerButton inputBarButton,
                                    @NonNull RecyclerView msgRecyclerView,
                                    @NonNull LinearLayout newMsgTips, @NonNull TextView portTopMsg,
                                    @NonNull ScrollView portTopMsgScrollView) {
        this.rootView = rootView;
        this.atMeText = atMeText;
        this.atMeArrow = atMeArrow;
        this.atMeContainer = atMeContainer;
        this.fdyButton = fdyButton;
        this.fdyButtonAnim = fdyButtonAnim;
        this.shoppingCartButton = shoppingCartButton;
        this.shoppingCartButtonAnim = shoppingCartButtonAnim;
        this.emptyImage = emptyImage;
        this.inputBarBg = inputBarBg;
        this.inputBarButton = inputBarButton;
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
        // Inflates with no parent and no attaching, so the root has no parent layout params until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoChatMsgViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // false makes the inflater return the inflated ConstraintLayout instead of the parent.
        // With attachToParent true, parent must be non-null for the addView call.
        View root = inflater.inflate(LayoutIds.video_chat_msg_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoChatMsgViewBinding bind(@NonNull View rootView) {

        int id;
        // id tracks the current lookup, so the break leaves it on the failing ID. For instance, if
        // shoppingCartButtonAnim is missing, the five lookups before it succeed and id holds
        // bottom_bar_shopping_cart_button_anim when control reaches the error below.
        missingId:
        {
            id = ViewIds.at_me;
            // Each cast checks its type on its own line, so a child with the right ID but a
            // different class throws ClassCastException here rather than the missing-view error.
            TextView atMeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (atMeText == null) {
                break missingId;
            }

            id = ViewIds.at_me_arrow;
            ImageView atMeArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (atMeArrow == null) {
                break missingId;
            }

            id = ViewIds.at_me_container;
            ConstraintLayout atMeContainer =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (atMeContainer == null) {
                break missingId;
            }

            id = ViewIds.bottom_bar_fdy_button;
            ImageView fdyButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (fdyButton == null) {
                break missingId;
            }

            id = ViewIds.bottom_bar_fdy_button_anim;
            SVGAImageView fdyButtonAnim =
                    (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (fdyButtonAnim == null) {
                break missingId;
            }

            id = ViewIds.bottom_bar_shopping_cart_button;
            ImageView shoppingCartButton =
                    (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (shoppingCartButton == null) {
                break missingId;
            }

            id = ViewIds.bottom_bar_shopping_cart_button_anim;
            SVGAImageView shoppingCartButtonAnim =
                    (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (shoppingCartButtonAnim == null) {
                break missingId;
            }

            id = ViewIds.empty;
            ImageView emptyImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (emptyImage == null) {
                break missingId;
            }

            id = ViewIds.input_bar_bg;
            // No cast here, so the input bar background may be any View type.
            View inputBarBg = ViewBindings.findChildViewById(rootView, id);
            if (inputBarBg == null) {
                break missingId;
            }

            id = ViewIds.input_bar_btn;
            RoundCornerButton inputBarButton =
                    (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (inputBarButton == null) {
                break missingId;
            }

            id = ViewIds.msg_recycler_view;
            RecyclerView msgRecyclerView =
                    (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (msgRecyclerView == null) {
                break missingId;
            }

            id = ViewIds.new_msg_tips;
            LinearLayout newMsgTips = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (newMsgTips == null) {
                break missingId;
            }

            id = ViewIds.port_top_msg;
            TextView portTopMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (portTopMsg == null) {
                break missingId;
            }

            id = ViewIds.port_top_msg_scroll_view;
            ScrollView portTopMsgScrollView =
                    (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (portTopMsgScrollView == null) {
                break missingId;
            }

            // Constructor arguments follow the lookup order, and the root cast requires the layout
            // root to be a ConstraintLayout.
            return new VideoChatMsgViewBinding((ConstraintLayout) rootView, atMeText,
                    atMeArrow, atMeContainer, fdyButton, fdyButtonAnim, shoppingCartButton,
                    shoppingCartButtonAnim, emptyImage, inputBarBg, inputBarButton,
                    msgRecyclerView, newMsgTips, portTopMsg, portTopMsgScrollView);
        }
        // Reached only through a break. getResourceName converts the stored id to its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
