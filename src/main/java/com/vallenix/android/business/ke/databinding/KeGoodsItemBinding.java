/*
 * Gives typed access to a goods list item. Its ShadowConstraintLayout root holds title, subtitle,
 * price and sale texts, an audition label, a flow layout of tags, three avatar images, three mask
 * images, two divider views and an inner content ConstraintLayout. bind checks fifteen child ids
 * in a fixed order and returns only when all are present; otherwise it throws naming the first one
 * missing. inflate creates the item layout and delegates to bind.
 */
package com.vallenix.android.business.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.IdRes;
import unnamed.LayoutRes2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KeGoodsItemBinding implements ViewBinding {
    @NonNull
    public final ShadowConstraintLayout rootLayout;

    @NonNull
    public final TextView audition;

    /**
     * These are three separate fields rather than a collection, and each must exist in the layout
     * for bind to succeed.
     */
    @NonNull
    public final ImageView avatar1;

    @NonNull
    public final ImageView avatar2;

    @NonNull
    public final ImageView avatar3;

    /**
     * bottomDivider and dividerMargin are typed only as View, so bind accepts any view class under
     * those ids.
     */
    @NonNull
    public final View bottomDivider;

    /**
     * A child ConstraintLayout distinct from the root; unlike the other bindings here, there is no
     * rootContainer alias.
     */
    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final View dividerMargin;

    @NonNull
    public final TextView priceInfo;

    @NonNull
    public final TextView saleInfo;

    @NonNull
    public final TextView subtitle;

    /**
     * Typed as FbFlowLayout, so the view under the tags id must be that class or a subclass, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final FbFlowLayout tags;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView viewMask1;

    @NonNull
    public final ImageView viewMask2;

    @NonNull
    public final ImageView viewMask3;

    /**
     * Parameters follow the field order and bind passes them positionally. Reordering either side
     * would silently swap same-typed views, such as the three avatars.
     */
    public KeGoodsItemBinding(@NonNull ShadowConstraintLayout rootView,
            @NonNull TextView audition, @NonNull ImageView avatar1, @NonNull ImageView avatar2,
            @NonNull ImageView avatar3, @NonNull View bottomDivider,
            @NonNull ConstraintLayout contentContainer, @NonNull View dividerMargin,
            @NonNull TextView priceInfo, @NonNull TextView saleInfo, @NonNull TextView subtitle,
            @NonNull FbFlowLayout tags, @NonNull TextView title, @NonNull ImageView viewMask1,
            @NonNull ImageView viewMask2, @NonNull ImageView viewMask3) {
        this.rootLayout = rootView;
        this.audition = audition;
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.avatar3 = avatar3;
        this.bottomDivider = bottomDivider;
        this.contentContainer = contentContainer;
        this.dividerMargin = dividerMargin;
        this.priceInfo = priceInfo;
        this.saleInfo = saleInfo;
        this.subtitle = subtitle;
        this.tags = tags;
        this.title = title;
        this.viewMask1 = viewMask1;
        this.viewMask2 = viewMask2;
        this.viewMask3 = viewMask3;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static KeGoodsItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so on a break it names exactly the view that was
        // not found. For example, if only tags is missing, the first ten lookups succeed, id
        // equals tags, and the message carries its resource name.
        int id;
        missingId: {
            id = IdRes.audition;
            TextView audition = ViewBindings.findChildViewById(rootView, id);
            if (audition == null) {
                break missingId;
            }

            id = IdRes.avatar1;
            ImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
            if (avatar1 == null) {
                break missingId;
            }

            id = IdRes.avatar2;
            ImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
            if (avatar2 == null) {
                break missingId;
            }

            id = IdRes.avatar3;
            ImageView avatar3 = ViewBindings.findChildViewById(rootView, id);
            if (avatar3 == null) {
                break missingId;
            }

            id = IdRes.bottom_divider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = IdRes.content_container;
            // Unlike the root, this ConstraintLayout is found by id among the children, so it goes
            // through the same missing-id check.
            ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = IdRes.divider_margin;
            View dividerMargin = ViewBindings.findChildViewById(rootView, id);
            if (dividerMargin == null) {
                break missingId;
            }

            id = IdRes.price_info;
            TextView priceInfo = ViewBindings.findChildViewById(rootView, id);
            if (priceInfo == null) {
                break missingId;
            }

            id = IdRes.sale_info;
            TextView saleInfo = ViewBindings.findChildViewById(rootView, id);
            if (saleInfo == null) {
                break missingId;
            }

            id = IdRes.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = IdRes.tags;
            FbFlowLayout tags = ViewBindings.findChildViewById(rootView, id);
            if (tags == null) {
                break missingId;
            }

            id = IdRes.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = IdRes.viewMask1;
            ImageView viewMask1 = ViewBindings.findChildViewById(rootView, id);
            if (viewMask1 == null) {
                break missingId;
            }

            id = IdRes.viewMask2;
            ImageView viewMask2 = ViewBindings.findChildViewById(rootView, id);
            if (viewMask2 == null) {
                break missingId;
            }

            id = IdRes.viewMask3;
            ImageView viewMask3 = ViewBindings.findChildViewById(rootView, id);
            if (viewMask3 == null) {
                break missingId;
            }

            // Only the root is cast explicitly; each child was already cast to its field type
            // during lookup.
            return new KeGoodsItemBinding((ShadowConstraintLayout) rootView, audition, avatar1,
                    avatar2, avatar3, bottomDivider, contentContainer, dividerMargin, priceInfo,
                    saleInfo, subtitle, tags, title, viewMask1, viewMask2, viewMask3);
        }
        // The throw is reached only through a break; a successful pass returns from inside the
        // labeled block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static KeGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate passes attachToRoot false so that it returns the item root for bind. With
        // attachToParent true, addView then adds the item, which needs a non-null parent.
        View root = inflater.inflate(LayoutRes2.ke_goods_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
