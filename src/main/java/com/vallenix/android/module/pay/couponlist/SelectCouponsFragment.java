/*
 * Lists the coupons for one status tab of the picker. The coupon status, the preselected coupon,
 * the order and the prefix are read from the fragment's arguments. These build the
 * CouponDataSource and a CouponAdapter that is selectable only for status 10. PagingHelper owns
 * the list view, the empty state and loading. A pick flows from the adapter's callback into
 * onCouponPicked and then to the hosting SelectCouponGroupActivity.
 */
package com.vallenix.android.module.pay.couponlist;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.paging.PagingHelper;

import unnamed.IdRes2;
import unnamed.CouponEmptyHolder;
import unnamed.DataSource2;
import unnamed.DensityUtils;

public class SelectCouponsFragment extends FbFragment {

    @BindView(IdRes2.list_view)
    RecyclerView recyclerView;
    public PagingHelper<Coupon, Integer, RecyclerView.ViewHolder> pagingAdapter = new PagingHelper<>();

    /**
     * Its return value becomes the result of the adapter's selectCallback. Outside a
     * SelectCouponGroupActivity it only passes the coupon back.
     */
    private Coupon onCouponPicked(Coupon coupon) {
        if (getActivity() instanceof SelectCouponGroupActivity) {
            ((SelectCouponGroupActivity) getActivity()).onCouponChosen(coupon);
        }
        return coupon;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = pagingAdapter.createView(inflater, container);
        // The empty-state text depends on the status tab, and the empty holder is attached to the
        // view that PagingHelper created.
        pagingAdapter.setEmptyHolder(new CouponEmptyHolder(contentView, getEmptyHint(getArguments().getInt("KEY_COUPON_STATUS"))));
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final int couponStatus = getArguments().getInt("KEY_COUPON_STATUS");
        final Coupon preSelectedCoupon = (Coupon) getArguments().getSerializable(Coupon.class.getName());
        RequestOrder requestOrder = (RequestOrder) getArguments().getSerializable(RequestOrder.class.getName());
        // The default prefix is used only when the key is missing from the arguments.
        final String kePrefix = getArguments().getString("KEY_KE_PREFIX", "gwy");
        DataSource2 dataSource = new CouponDataSource(new CouponDataSource.Params(couponStatus, kePrefix, requestOrder));
        // status 10 lists the coupons that can be selected
        CouponAdapter adapter = new CouponAdapter(dataSource::loadNextPage,
                preSelectedCoupon != null ? preSelectedCoupon.getCouponId() : null,
                couponStatus == 10,
                getSelectedHint(couponStatus));
        // Must be set before loading starts, so that taps on the first page reach onCouponPicked.
        adapter.setSelectCallback(this::onCouponPicked);
        pagingAdapter.init(this, dataSource, adapter).load();
        // A negative bottom offset pulls each row up by 10dp over the next one. The last two
        // positions are left alone; with 6 rows, positions 0 to 3 overlap.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int count = parent.getAdapter().getItemCount();
                int pos = parent.getChildAdapterPosition(view);

                if (pos < (count - 2)) {
                    outRect.bottom = -DensityUtils.dp2px(10f);
                }
            }
        });
    }

    /**
     * Status 11 gets the "not usable" hint; every other status gets the "one coupon chosen" hint.
     */
    public static String getSelectedHint(int couponStatus) {
        String hint = "已为您选择1张优惠券";
        if (couponStatus == 11) {
            hint = "本单暂不可用";
        }
        return hint;
    }

    /**
     * Status 11 gets its own empty-state text; every other status falls to the default.
     */
    public static String getEmptyHint(int couponStatus) {
        switch (couponStatus) {
            case 11:
                return "很遗憾，暂无不可用优惠券";
            default:
                return "很遗憾，暂无可用优惠券";
        }
    }
}
