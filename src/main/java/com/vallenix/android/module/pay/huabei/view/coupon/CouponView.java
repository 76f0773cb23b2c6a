/*
 * Shows the coupon row on the pay page. bindCoupon fills the type and amount texts from the chosen
 * coupon, or shows a prompt when no coupon is chosen. It also installs a click listener that
 * routes to the coupon selection screen, passing the current coupon, order and prefix as
 * parameters. Each bindCoupon call replaces the previous click listener, so the selector always
 * opens with the values from the latest bind.
 */
package com.vallenix.android.module.pay.huabei.view.coupon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.ActivityUtils2;
import unnamed.IdRes2;
import unnamed.PayLayouts;
import unnamed.PriceFormat;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.ViewHolderHelper;

public class CouponView extends ShadowLinearLayout {

    public CouponView(Context context) {
        this(context, null);
    }

    public CouponView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CouponView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        LayoutInflater.from(context).inflate(PayLayouts.pay_coupon_info_view, this, true);
    }


    /**
     * pay is the discount amount, formatted to two decimals; with a null coupon it is ignored and
     * the title is cleared, e.g. a null coupon gives title "" and detail "选择优惠券" (choose a
     * coupon).
     */
    public void bindCoupon(String kePrefix, RequestOrder order, Coupon coupon, float pay) {
        String title;
        String price;
        if (coupon != null) {
            title = String.format("已选%s", Coupon.getTypeName(coupon.getType()));
            price = String.format("优惠%s元", PriceFormat.format(pay, 2));
        } else {
            title = "";
            price = "选择优惠券";
        }

        new ViewHolderHelper(this)
                .setText(IdRes2.pay_coupon_type, title)
                .setText(IdRes2.pay_coupon_detail, price);

        setOnClickListener(v -> openCouponSelector(coupon, order, kePrefix, v));
    }

    private void openCouponSelector(Coupon coupon, RequestOrder order, String kePrefix, View v) {
        RouteRequest request = new RouteRequest.Builder()
                .url("/pay/coupons/select")
                .requestCode(630)
                .addParam("preSelectedCoupon", coupon)
                .addParam("requestOrder", order)
                .addParam("kePrefix", kePrefix)
                .build();

        Router.getInstance().route(ActivityUtils2.fromView(this), request);
    }
}
