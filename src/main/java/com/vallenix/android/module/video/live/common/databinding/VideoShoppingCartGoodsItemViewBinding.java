/*
 * Holds typed references to the views of one shopping-cart goods item layout, whose root is a
 * ShadowConstraintLayout. Either inflate overload creates the layout and hands its root to bind,
 * which looks up each required child by id in a fixed order and passes them all to the
 * constructor. bind can also be called directly on a view that is already inflated. The binding
 * keeps no state beyond final view fields set once in the constructor. A missing child makes bind
 * throw a NullPointerException naming the first missing id, so bind never returns a partly filled
 * binding.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.VideoIds;
import unnamed.VideoLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoShoppingCartGoodsItemViewBinding implements ViewBinding {
    @NonNull
    public final ShadowConstraintLayout rootView;
    @NonNull
    public final TextView buy;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView order;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView promotion;
    @NonNull
    public final LinearLayout promotionHolder;
    /**
     * Same object as rootView, cast from the root passed to bind rather than found by id, so it is
     * set even though no child lookup backs it.
     */
    @NonNull
    public final ShadowConstraintLayout rootAlias;
    @NonNull
    public final TextView saleCountStatus;
    @NonNull
    public final TextView saleStatusText;
    @NonNull
    public final TextView saleStatusTime;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    public VideoShoppingCartGoodsItemViewBinding(@NonNull ShadowConstraintLayout rootView,
                                                  @NonNull TextView buy, @NonNull View divider, @NonNull TextView order,
                                                  @NonNull TextView price, @NonNull TextView promotion,
                                                  @NonNull LinearLayout promotionHolder,
                                                  @NonNull ShadowConstraintLayout rootAlias,
                                                  @NonNull TextView saleCountStatus, @NonNull TextView saleStatusText,
                                                  @NonNull TextView saleStatusTime, @NonNull TextView subtitle,
                                                  @NonNull TextView title) {
        this.rootView = rootView;
        this.buy = buy;
        this.divider = divider;
        this.order = order;
        this.price = price;
        this.promotion = promotion;
        this.promotionHolder = promotionHolder;
        this.rootAlias = rootAlias;
        this.saleCountStatus = saleCountStatus;
        this.saleStatusText = saleStatusText;
        this.saleStatusTime = saleStatusTime;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoShoppingCartGoodsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is left
        // unattached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoShoppingCartGoodsItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while returning the inflated root itself, not parent; attaching then happens explicitly
        // below. When attachToParent is true, parent must be non-null, since addView is called on
        // it.
        View root = inflater.inflate(VideoLayouts.video_shopping_cart_goods_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoShoppingCartGoodsItemViewBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id for the error below.
        int id;
        missingId: {
            // Lookups run in this order and each failure exits at once, so the error always names
            // the first missing id in this sequence; a view present under the id but of another
            // class fails the cast with a ClassCastException instead.
            id = VideoIds.buy;
            TextView buy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (buy == null) {
                break missingId;
            }

            id = VideoIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = VideoIds.order;
            TextView order = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (order == null) {
                break missingId;
            }

            id = VideoIds.price;
            TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = VideoIds.promotion;
            TextView promotion = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (promotion == null) {
                break missingId;
            }

            id = VideoIds.promotion_holder;
            LinearLayout promotionHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (promotionHolder == null) {
                break missingId;
            }

            // The root is cast directly without any lookup, so this step can't break out of the
            // block; a root that is not a ShadowConstraintLayout throws a ClassCastException here.
            ShadowConstraintLayout rootAlias = (ShadowConstraintLayout) rootView;

            id = VideoIds.sale_count_status;
            TextView saleCountStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (saleCountStatus == null) {
                break missingId;
            }

            id = VideoIds.sale_status_text;
            TextView saleStatusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (saleStatusText == null) {
                break missingId;
            }

            id = VideoIds.sale_status_time;
            TextView saleStatusTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (saleStatusTime == null) {
                break missingId;
            }

            id = VideoIds.subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = VideoIds.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the root is passed twice, once as
            // rootView and once as rootAlias.
            return new VideoShoppingCartGoodsItemViewBinding((ShadowConstraintLayout) rootView, buy, divider, order,
                    price, promotion, promotionHolder, rootAlias, saleCountStatus, saleStatusText, saleStatusTime,
                    subtitle, title);
        }
        // id still holds the value set just before the failed lookup, and getResourceName turns it
        // into the resource's full name for the message, so a missing title reports the name of
        // VideoIds.title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
