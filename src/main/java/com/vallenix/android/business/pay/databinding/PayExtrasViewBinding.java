/*
 * Binds the pay_extras_view layout, a LinearLayout root holding the pay sections: a discount part,
 * two FrameLayout containers for address and user info, a user info part, a horizontal pay channel
 * view, a coupon view and an invitation code view. The inflate overloads create the tree and pass
 * its root to bind. bind looks up the seven children by ID in order and returns a binding only
 * when all exist, otherwise throwing with the first missing ID. The three custom views are cast to
 * their own classes, so the layout must declare those classes or subclasses at their IDs.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.pay.huabei.view.channel.PayChannelHorizontalView;
import com.vallenix.android.module.pay.huabei.view.coupon.CouponView;
import com.vallenix.android.module.pay.huabei.view.invite.InvitationCodeView;

import unnamed.IdRes2;
import androidx.viewbinding.ViewBinding;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBindings;

public final class PayExtrasViewBinding implements ViewBinding {
    /**
     * The layout's top view; bind fills it by casting the given view to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout discountPart;

    /**
     * A FrameLayout container found at pay_address_stub; the binding holds the container only, and
     * anything later placed inside it is not tracked here.
     */
    @NonNull
    public final FrameLayout addressStub;

    /**
     * Found at pay_channel and cast to PayChannelHorizontalView, so the layout must declare that
     * class there.
     */
    @NonNull
    public final PayChannelHorizontalView channel;

    @NonNull
    public final CouponView coupon;

    @NonNull
    public final InvitationCodeView invite;

    /**
     * Found at pay_user_info_stub; like addressStub it is cast to FrameLayout, so it must be a
     * FrameLayout already present in the inflated tree.
     */
    @NonNull
    public final FrameLayout userInfoStub;

    /**
     * Found at user_info_part, an ID separate from the stub; bind does not check how the two
     * relate in the tree.
     */
    @NonNull
    public final LinearLayout userInfoPart;

    public PayExtrasViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout discountPart,
            @NonNull FrameLayout addressStub,
            @NonNull PayChannelHorizontalView channel,
            @NonNull CouponView coupon,
            @NonNull InvitationCodeView invite,
            @NonNull FrameLayout userInfoStub,
            @NonNull LinearLayout userInfoPart) {
        this.rootView = rootView;
        this.discountPart = discountPart;
        this.addressStub = addressStub;
        this.channel = channel;
        this.coupon = coupon;
        this.invite = invite;
        this.userInfoStub = userInfoStub;
        this.userInfoPart = userInfoPart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayExtrasViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root carries no parent layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayExtrasViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps attachment in the explicit step below while still letting a non-null parent
        // supply layout params.
        View root = inflater.inflate(PayLayouts.pay_extras_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayExtrasViewBinding bind(@NonNull View rootView) {
        // Carries the ID of the current lookup so the message after a break names the first
        // missing view.
        int id;
        missingId: {
            // Field names differ from the IDs, for example pay_coupon fills coupon and
            // discount_part fills discountPart, so renaming an ID means changing the matching
            // IdRes2 reference here.
            id = IdRes2.discount_part;
            LinearLayout discountPart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (discountPart == null) {
                break missingId;
            }

            id = IdRes2.pay_address_stub;
            FrameLayout addressStub = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (addressStub == null) {
                break missingId;
            }

            id = IdRes2.pay_channel;
            PayChannelHorizontalView channel = (PayChannelHorizontalView) ViewBindings.findChildViewById(rootView, id);
            if (channel == null) {
                break missingId;
            }

            id = IdRes2.pay_coupon;
            CouponView coupon = (CouponView) ViewBindings.findChildViewById(rootView, id);
            if (coupon == null) {
                break missingId;
            }

            id = IdRes2.pay_invite;
            InvitationCodeView invite = (InvitationCodeView) ViewBindings.findChildViewById(rootView, id);
            if (invite == null) {
                break missingId;
            }

            id = IdRes2.pay_user_info_stub;
            FrameLayout userInfoStub = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (userInfoStub == null) {
                break missingId;
            }

            id = IdRes2.user_info_part;
            LinearLayout userInfoPart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (userInfoPart == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top view is not a
            // LinearLayout.
            return new PayExtrasViewBinding((LinearLayout) rootView, discountPart, addressStub,
                    channel, coupon, invite, userInfoStub, userInfoPart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
