/*
 * Offers one coupon from a lecture's recommended coupons in a dialog and lets the user receive it.
 * buildArgs packs the first template and the page's context into the fragment arguments, and
 * onCreateView reads back only the template. onCreateView fills the card from it and sends the
 * receive request on the submit tap. A successful answer reveals the result panel and disables the
 * button, and a failed one shows a toast.
 */
package com.vallenix.android.ke.sale.detail.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.pay.data.CouponReceiveRsp;
import com.vallenix.android.business.pay.data.CouponTemplate;
import com.vallenix.android.business.pay.data.LectureRecCoupons;
import com.vallenix.android.ke.databinding.KeLectureDetailCouponDialogBinding;
import com.vallenix.android.ke.sale.detail.LectureSPUDetail;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import unnamed.PayOrderApi;

/**
 * The coupon offered when a lecture's sale page opens: the first recommended coupon, received
 * with one tap.
 */
public class CouponDialogFragment extends DialogFragment {
    private static final String KEY_TEMPLATE = "coupon_template";

    public static Bundle buildArgs(LectureRecCoupons coupons, int scene, String kePrefix, String source,
            LectureSPUDetail.LectureForSale lecture, String requestId, String logUrl, String sourcePage,
            long spuId) {
        Bundle args = new Bundle();
        // Only the first template is offered, so coupons must hold at least one or get(0) throws.
        args.putSerializable(KEY_TEMPLATE, coupons.getCouponTemplates().get(0));
        args.putInt("scene", scene);
        args.putString("ke_prefix", kePrefix);
        args.putString("source", source);
        // With no lecture the id is stored as 0.
        args.putLong("lecture_id", lecture == null ? 0 : lecture.getId());
        args.putString("request_id", requestId);
        args.putString("log_url", logUrl);
        args.putString("source_page", sourcePage);
        args.putLong("spu_id", spuId);
        return args;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        KeLectureDetailCouponDialogBinding binding = KeLectureDetailCouponDialogBinding.inflate(inflater, container, false);
        // Requires arguments made by buildArgs, where the template sits under KEY_TEMPLATE.
        CouponTemplate template = (CouponTemplate) requireArguments().getSerializable(KEY_TEMPLATE);
        binding.leftDescription.setText(template.title);
        binding.rightDescription.setText(template.usageDesc);
        binding.subTitle.setText(template.subTitle);
        // Hidden until the coupon has been received.
        binding.recommendResultPanel.setVisibility(View.GONE);
        // Closes without the state check, so a tap after the state is saved still dismisses.
        binding.closeBtn.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.submitBtn.setOnClickListener(v -> PayOrderApi.getApi()
                .receiveCoupon(template.activityId, template.id)
                .subscribe(new BaseRspObserver<CouponReceiveRsp>() {
                    @Override
                    public void onSuccess(CouponReceiveRsp data) {
                        binding.recommendResultPanel.setVisibility(View.VISIBLE);
                        binding.couponResult.setText("领取成功");
                        // Disabled so the same coupon is not asked for again from this dialog.
                        binding.submitBtn.setEnabled(false);
                    }

                    @Override
                    public void onFailed(int code, Throwable e) {
                        // The button stays enabled, so the user can try again.
                        ToastUtils.showShort("领取失败");
                    }
                }));
        return binding.getRoot();
    }
}
