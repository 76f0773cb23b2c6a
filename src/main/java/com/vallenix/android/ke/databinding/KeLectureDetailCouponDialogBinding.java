/*
 * Builds and holds the views of the lecture-detail coupon dialog: inflate creates the tree from
 * the coupon-dialog layout and passes it to bind, which finds ten required children by id and
 * hands them, with the root, to the constructor. bind either returns a binding with every field
 * filled or throws on the first id it cannot find, naming that resource. The root given to bind
 * must be a FrameLayout, which is cast only after all ten lookups succeed. No other state is kept.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class KeLectureDetailCouponDialogBinding implements ViewBinding {
    /**
     * Holds the view passed to bind; getRoot returns it, and it is what a dialog would use as its
     * content view.
     */
    @NonNull public final FrameLayout rootView;
    @NonNull public final ImageView closeBtn;
    @NonNull public final TextView couponResult;
    @NonNull public final TextView leftDescription;
    @NonNull public final ImageView recommendBgImage;
    @NonNull public final RelativeLayout recommendResultPanel;
    @NonNull public final TextView rightDescription;
    @NonNull public final TextView subTitle;
    @NonNull public final Button submitBtn;
    @NonNull public final ImageView ticketTypeIcon;
    @NonNull public final TextView tipMessage;

    /**
     * Stores the references as given and checks none of them; the non-null promise of the fields
     * holds only for instances built by bind.
     */
    public KeLectureDetailCouponDialogBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView closeBtn,
            @NonNull TextView couponResult,
            @NonNull TextView leftDescription,
            @NonNull ImageView recommendBgImage,
            @NonNull RelativeLayout recommendResultPanel,
            @NonNull TextView rightDescription,
            @NonNull TextView subTitle,
            @NonNull Button submitBtn,
            @NonNull ImageView ticketTypeIcon,
            @NonNull TextView tipMessage) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.couponResult = couponResult;
        this.leftDescription = leftDescription;
        this.recommendBgImage = recommendBgImage;
        this.recommendResultPanel = recommendResultPanel;
        this.rightDescription = rightDescription;
        this.subTitle = subTitle;
        this.submitBtn = submitBtn;
        this.ticketTypeIcon = ticketTypeIcon;
        this.tipMessage = tipMessage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeLectureDetailCouponDialogBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so when a lookup fails it still names the missing
        // child; for example, if closeBtn and couponResult are found but leftDescription is not, i
        // is ViewIds6.leftDescription and the exception names that resource.
        int i = ViewIds6.closeBtn;
        ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(view, i);
        if (closeBtn != null) {
            i = ViewIds6.couponResult;
            TextView couponResult = (TextView) ViewBindings.findChildViewById(view, i);
            if (couponResult != null) {
                i = ViewIds6.leftDescription;
                TextView leftDescription = (TextView) ViewBindings.findChildViewById(view, i);
                if (leftDescription != null) {
                    i = ViewIds6.recommendBgImage;
                    ImageView recommendBgImage = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (recommendBgImage != null) {
                        i = ViewIds6.recommendResultPanel;
                        // The panel must be a RelativeLayout in the layout; a view of any other
                        // class with this id makes the cast throw ClassCastException instead of
                        // the missing-view exception.
                        RelativeLayout recommendResultPanel = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                        if (recommendResultPanel != null) {
                            i = ViewIds6.rightDescription;
                            TextView rightDescription = (TextView) ViewBindings.findChildViewById(view, i);
                            if (rightDescription != null) {
                                i = ViewIds6.subTitle;
                                TextView subTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                if (subTitle != null) {
                                    i = ViewIds6.submitBtn;
                                    // Cast to Button, so a view with this id that is not a Button
                                    // fails with ClassCastException rather than a null result.
                                    Button submitBtn = (Button) ViewBindings.findChildViewById(view, i);
                                    if (submitBtn != null) {
                                        i = ViewIds6.ticketTypeIcon;
                                        ImageView ticketTypeIcon = (ImageView) ViewBindings.findChildViewById(view, i);
                                        if (ticketTypeIcon != null) {
                                            i = ViewIds6.tipMessage;
                                            TextView tipMessage = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (tipMessage != null) {
                                                // Reached only when all ten lookups found a view;
                                                // the root cast happens here, so a root that is not
                                                // a FrameLayout fails only after every child has
                                                // been found.
                                                return new KeLectureDetailCouponDialogBinding(
                                                        (FrameLayout) view,
                                                        closeBtn,
                                                        couponResult,
                                                        leftDescription,
                                                        recommendBgImage,
                                                        recommendResultPanel,
                                                        rightDescription,
                                                        subTitle,
                                                        submitBtn,
                                                        ticketTypeIcon,
                                                        tipMessage);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName throws
        // Resources.NotFoundException instead if the id is not known to the view's resources.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static KeLectureDetailCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeLectureDetailCouponDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the inflated root, which bind
        // needs; parent, if given, only supplies layout params.
        View view = inflater.inflate(LayoutIds5.ke_lecture_detail_coupon_dialog, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException; binding runs after the add, so a missing child throws with the
        // view already attached.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
