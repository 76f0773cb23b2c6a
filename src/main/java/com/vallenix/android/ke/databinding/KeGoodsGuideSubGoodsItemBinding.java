/*
 * Binds a goods list item whose root is a ShadowLayout3 with eleven children: three avatar images,
 * a content ConstraintLayout, a divider, five TextViews and an FbFlowLayout of tags. inflate
 * builds the tree and passes it to bind, which resolves each child by id in the same order as the
 * constructor parameters. A missing child stops the lookup and raises a NullPointerException
 * carrying its resource name. Otherwise every field is set once and never changes.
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

import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.shadowlayout.ShadowLayout3;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

public final class KeGoodsGuideSubGoodsItemBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot; it is the view passed to bind, cast to ShadowLayout3.
     */
    @NonNull
    public final ShadowLayout3 rootView;

    @NonNull
    public final ImageView avatar1;

    @NonNull
    public final ImageView avatar2;

    @NonNull
    public final ImageView avatar3;

    /**
     * contentContainer is a child found under the root by id and is a separate view from rootView.
     */
    @NonNull
    public final ConstraintLayout contentContainer;

    /**
     * divider is typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView priceInfo;

    @NonNull
    public final TextView saleInfo;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final FbFlowLayout tags;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView trial;

    public KeGoodsGuideSubGoodsItemBinding(@NonNull ShadowLayout3 rootView,
            @NonNull ImageView avatar1, @NonNull ImageView avatar2, @NonNull ImageView avatar3,
            @NonNull ConstraintLayout contentContainer, @NonNull View divider,
            @NonNull TextView priceInfo, @NonNull TextView saleInfo, @NonNull TextView subtitle,
            @NonNull FbFlowLayout tags, @NonNull TextView title, @NonNull TextView trial) {
        this.rootView = rootView;
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.avatar3 = avatar3;
        this.contentContainer = contentContainer;
        this.divider = divider;
        this.priceInfo = priceInfo;
        this.saleInfo = saleInfo;
        this.subtitle = subtitle;
        this.tags = tags;
        this.title = title;
        this.trial = trial;
    }

    @Override
    @NonNull
    public ShadowLayout3 getRoot() {
        return rootView;
    }

    @NonNull
    public static KeGoodsGuideSubGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root gets no parent layout params and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeGoodsGuideSubGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the next step attaches only when asked, and then needs
        // a non-null parent.
        View root = inflater.inflate(LayoutIds.ke_goods_guide_sub_goods_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeGoodsGuideSubGoodsItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error naming its id.
        int id;
        // Eleven lookups run in turn, and each sets id first, so a break leaves id on the view
        // that was not found. If avatar1 through divider resolve but price_info does not, id ends
        // as ViewIds.price_info and that name appears in the message.
        missingId: {
            id = ViewIds.avatar1;
            ImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
            if (avatar1 == null) {
                break missingId;
            }

            id = ViewIds.avatar2;
            ImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
            if (avatar2 == null) {
                break missingId;
            }

            id = ViewIds.avatar3;
            ImageView avatar3 = ViewBindings.findChildViewById(rootView, id);
            if (avatar3 == null) {
                break missingId;
            }

            id = ViewIds.content_container;
            ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = ViewIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.price_info;
            TextView priceInfo = ViewBindings.findChildViewById(rootView, id);
            if (priceInfo == null) {
                break missingId;
            }

            id = ViewIds.sale_info;
            TextView saleInfo = ViewBindings.findChildViewById(rootView, id);
            if (saleInfo == null) {
                break missingId;
            }

            id = ViewIds.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = ViewIds.tags;
            FbFlowLayout tags = ViewBindings.findChildViewById(rootView, id);
            if (tags == null) {
                break missingId;
            }

            id = ViewIds.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.trial;
            TextView trial = ViewBindings.findChildViewById(rootView, id);
            if (trial == null) {
                break missingId;
            }

            // Reached only after all eleven views were found, so every constructor argument is
            // non-null.
            return new KeGoodsGuideSubGoodsItemBinding((ShadowLayout3) rootView, avatar1, avatar2,
                    avatar3, contentContainer, divider, priceInfo, saleInfo, subtitle, tags, title,
                    trial);
        }
        // Runs only after a break; getResourceName gives the failed id's package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
