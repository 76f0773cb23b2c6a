/*
 * Inflates one pay_coupon_item card in the parent's context without attaching it, and passes every
 * bind on to the card's couponView together with the callback.
 */
package com.vallenix.android.module.pay.couponlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.business.pay.databinding.PayCouponItemBinding;

import unnamed.Callback2;

/** One coupon card of a coupon list. */
public class CouponViewHolder extends RecyclerView.ViewHolder {
    private final PayCouponItemBinding binding;

    public CouponViewHolder(ViewGroup parent) {
        this(PayCouponItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private CouponViewHolder(PayCouponItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * coupon, selectable, selected and callback go to couponView unchanged.
     */
    public void bind(Coupon coupon, boolean selectable, boolean selected, Callback2<Coupon, Coupon> callback) {
        binding.couponView.bind(coupon, selectable, selected, callback);
    }
}
