/*
 * Gives typed access to a guide card layout rooted in a ShadowConstraintLayout: two ImageViews, a
 * DotsIndicator, a ViewPager2 and two TextViews. inflate creates the tree from its layout id, then
 * bind looks up the six children in declaration order. The first child not found ends the lookup
 * and is named in the thrown NullPointerException, so a partly filled binding is never returned.
 * The fields are final and set once in the constructor.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.ui.DotsIndicator;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

public final class KeGoodsGuideItemBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot; it is the same view passed to bind, cast to
     * ShadowConstraintLayout.
     */
    @NonNull
    public final ShadowConstraintLayout rootView;

    @NonNull
    public final ImageView guidesArrow;

    @NonNull
    public final ImageView guidesBackground;

    @NonNull
    public final DotsIndicator guidesDotsIndicator;

    @NonNull
    public final ViewPager2 guidesViewpager;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    public KeGoodsGuideItemBinding(@NonNull ShadowConstraintLayout rootView,
            @NonNull ImageView guidesArrow, @NonNull ImageView guidesBackground,
            @NonNull DotsIndicator guidesDotsIndicator, @NonNull ViewPager2 guidesViewpager,
            @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.guidesArrow = guidesArrow;
        this.guidesBackground = guidesBackground;
        this.guidesDotsIndicator = guidesDotsIndicator;
        this.guidesViewpager = guidesViewpager;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeGoodsGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attach, so the caller must add
        // the returned root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeGoodsGuideItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.ke_goods_guide_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeGoodsGuideItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error naming its id.
        int id;
        // Lookups run in field order, so when several views are missing only the first, counting
        // from guides_arrow, is reported.
        missingId: {
            id = ViewIds.guides_arrow;
            ImageView guidesArrow = ViewBindings.findChildViewById(rootView, id);
            if (guidesArrow == null) {
                break missingId;
            }

            id = ViewIds.guides_background;
            ImageView guidesBackground = ViewBindings.findChildViewById(rootView, id);
            if (guidesBackground == null) {
                break missingId;
            }

            id = ViewIds.guides_dots_indicator;
            DotsIndicator guidesDotsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (guidesDotsIndicator == null) {
                break missingId;
            }

            id = ViewIds.guides_viewpager;
            ViewPager2 guidesViewpager = ViewBindings.findChildViewById(rootView, id);
            if (guidesViewpager == null) {
                break missingId;
            }

            id = ViewIds.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = ViewIds.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // A root that is not a ShadowConstraintLayout makes this cast throw ClassCastException
            // even when every child was found.
            return new KeGoodsGuideItemBinding((ShadowConstraintLayout) rootView, guidesArrow,
                    guidesBackground, guidesDotsIndicator, guidesViewpager, subtitle, title);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows a readable name rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
