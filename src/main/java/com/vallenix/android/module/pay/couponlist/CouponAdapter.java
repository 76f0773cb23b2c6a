/*
 * Shows a paged list of coupons with an optional hint row above them, and tracks which coupon is
 * chosen. While the header is present, the row count, view types and bind positions all shift by
 * one. The header appears only when a hint is set and at least one coupon has loaded. A tap on a
 * coupon row reaches selectCoupon through the holder's bind callback. That method stores the
 * coupon's id, redraws the list and passes the coupon on to selectCallback.
 */
package com.vallenix.android.module.pay.couponlist;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.vallenix.android.business.pay.data.Coupon;

import unnamed.Callback2;
import unnamed.ColorRes4;
import unnamed.DensityUtils;
import unnamed.PagingAdapter2;

public class CouponAdapter extends PagingAdapter2<Coupon, RecyclerView.ViewHolder> {

    /**
     * Compared with each coupon's id at bind time to decide which row is drawn checked; null means
     * no row matches.
     */
    public String selectedCouponId;
    public Callback2<Coupon, Coupon> selectCallback;
    public final boolean selectable;
    public final String headerTitle;

    public CouponAdapter(PagingAdapter2.LoadNextPageCallback loadNextPageCallback) {
        this(loadNextPageCallback, null, false, null);
    }

    public CouponAdapter(PagingAdapter2.LoadNextPageCallback loadNextPageCallback, String preselectId, boolean selectable, String selectedHint) {
        super(loadNextPageCallback);
        selectedCouponId = preselectId;
        this.selectable = selectable;
        headerTitle = selectedHint;
    }

    /**
     * Needs both a non-empty hint and at least one loaded coupon, so an empty list never shows a
     * lone hint row.
     */
    public final boolean hasHeader() {
        return !TextUtils.isEmpty(headerTitle) && (super.getItemCount() > 0);
    }

    @Override
    public int getItemCount() {
        if (hasHeader()) {
            // For example, 5 loaded coupons with a hint give 6 rows, and the hint takes position
            // 0.
            return super.getItemCount() + 1;
        }
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // view type 12 is the header row showing the hint text
        if (hasHeader() && position == 0) {
            return 12;
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        if (viewType == 12) {
            TextView textView = new TextView(viewGroup.getContext());
            return new RecyclerView.ViewHolder(textView) {
            };
        } else {
            return new CouponViewHolder(viewGroup);
        }
    }

    /**
     * A null coupon clears the selection. The whole list is redrawn so that the row that was
     * checked before also unchecks. It returns the callback's result, or the coupon itself when no
     * callback is set.
     */
    private Coupon selectCoupon(Coupon coupon) {
        // 覆盖上一记录
        selectedCouponId = (coupon != null) ? coupon.getCouponId() : null;
        notifyDataSetChanged();
        return (selectCallback != null) ? selectCallback.apply(coupon) : coupon;
    }

    public void setSelectCallback(Callback2<Coupon, Coupon> selectCallback) {
        this.selectCallback = selectCallback;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        if (holder instanceof CouponViewHolder) {
            // Moves the adapter position back past the header; with a hint, row 3 reads item 2.
            Coupon coupon = getItem(hasHeader() ? pos - 1 : pos);
            CouponViewHolder couponViewHolder = (CouponViewHolder) holder;
            // When the list is not selectable, no row is drawn checked even if its id matches.
            boolean couponItemSelected = selectable && TextUtils.equals(coupon.getCouponId(), selectedCouponId);
            couponViewHolder.bind(coupon, selectable, couponItemSelected, this::selectCoupon);
        } else {
            // Any holder that is not a CouponViewHolder is the plain TextView holder made for view
            // type 12.
            TextView textView = (TextView) holder.itemView;
            textView.setPadding(
                    DensityUtils.dp2px(15f),
                    DensityUtils.dp2px(15f),
                    DensityUtils.dp2px(15f),
                    DensityUtils.dp2px(10f)
            );
            textView.setTextSize(14f);
            textView.setTextColor(Utils.getApp().getResources().getColor(ColorRes4.new_text_black));
            textView.setText(headerTitle);
        }
    }
}
