package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.module.pay.huabei.PayDataSource;
import com.vallenix.android.module.pay.huabei.view.coupon.CouponView;

/**
 * Shows the order's coupon and what it takes off, and applies the coupon that the user picks in
 * the coupon picker (request code 630, which the coupon view opens it with).
 */
public class CouponRender {
    private final PayDataSource viewModel;

    public CouponRender(LifecycleOwner owner, String keCourse, PayDataSource viewModel, CouponView view) {
        this.viewModel = viewModel;
        viewModel.getDiscountInfo().observe(owner, info -> {
            if (info != null) {
                view.bindCoupon(keCourse, viewModel.getRequestOrder(), info.getUserCoupon(), (float) info.couponFee);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 630 && resultCode == Activity.RESULT_OK && data != null) {
            viewModel.applyCoupon((Coupon) data.getSerializableExtra(Coupon.class.getName()));
        }
    }
}
