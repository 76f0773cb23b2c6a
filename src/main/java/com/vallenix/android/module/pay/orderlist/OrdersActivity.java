/*
 * The order list screen. onCreate calls initView, which inflates the paging view, gets a data
 * source from the overridable createViewModel, and wires the adapter's load-more, cancel and
 * logistics callbacks. It then starts paging. A handler runnable redraws the whole adapter every
 * second so countdowns advance; it is first posted in initView and removed in onDestroy. Returning
 * with request code 100 or 1234 reloads the list.
 */
package com.vallenix.android.module.pay.orderlist;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.pay.databinding.PayOrdersActivityBinding;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.concurrent.TimeUnit;

import unnamed.DataSource2;
import unnamed.DrawableRes2;
import unnamed.IdRes2;
import unnamed.OrderApis;
import unnamed.OrderNavigator;
import unnamed.SpaceItemDecoration;
import unnamed.StatsLogger;
import unnamed.StatusPlaceholder;

@Route({"/pay/orders", "/logistics"})
public class OrdersActivity extends BaseActivity {
    @ViewBinding
    PayOrdersActivityBinding binding;

    public DataSource2<BaseData, Long> viewModel;
    public OrderListAdapter ordersAdapter;

    public final com.vallenix.android.paging.PagingHelper<BaseData, Long, RecyclerView.ViewHolder> pagingHelper = new com.vallenix.android.paging.PagingHelper<>();
    public final Handler handler = new Handler();
    // 每秒刷新一次列表，更新倒计时
    public final Runnable countDownTask = new Runnable() {
        @Override
        public void run() {
            // Removing before reposting keeps at most one pending copy of this task, so the list
            // redraws once per second even if the task is posted again from elsewhere.
            handler.removeCallbacks(this);
            if (ordersAdapter != null) {
                ordersAdapter.notifyDataSetChanged();
            }
            handler.postDelayed(this, TimeUnit.SECONDS.toMillis(1));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public void initView() {
        TextView titleView = binding.titleBar.getTitleView();
        if (titleView != null) {
            titleView.setTextSize(17);
        }
        // The paging layout is added to the content layout before the view lookups further down in
        // this method run.
        binding.contentLayout.addView(pagingHelper.inflateView(getLayoutInflater(), binding.contentLayout));
        viewModel = createViewModel();
        // viewModel must be assigned first: viewModel::loadMore binds the current instance when
        // the reference is created and throws if it is null.
        ordersAdapter = new OrderListAdapter(this, viewModel::loadMore, this::cancelOrder, this::openLogistics);
        pagingHelper.setStatusView(new StatusPlaceholder(findViewById(IdRes2.pull_refresh_container), findViewById(IdRes2.loading), findViewById(IdRes2.hint)) {
            @Override
            public void showEmpty(View contentView) {
                super.showEmpty(contentView);
                setTextWithIcon(contentView, "您还没有订单", DrawableRes2.coupon_empty_icon);
            }
        });
        pagingHelper.bind(this, viewModel, ordersAdapter)
                .start();

        RecyclerView list = findViewById(IdRes2.list_view);
        list.addItemDecoration(new SpaceItemDecoration(-10, 1));
        // Starts the per-second redraw loop, which keeps reposting itself until onDestroy removes
        // it.
        handler.post(countDownTask);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only these two request codes reload the list; every other result goes to the base class.
        if (requestCode == 100 || requestCode == 1234) {
            if (viewModel != null) {
                viewModel.refresh();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    private void openLogistics(UserOrder order) {
        OrderNavigator.showLogistics(this, dialogManager, order);
    }

    private void cancelOrder(final UserOrder order) {
        // The earnest-order cancel is tried first. It returns false when there is no final order,
        // and then the order itself is cancelled by id. The stats event is logged as soon as the
        // cancel is sent, whatever the outcome.
        boolean status = EarnestOrderUtils.cancelFinalOrder(this, order, null);
        if (!status) {
            OrderApis.getInstance().cancelOrder(order.getId())
                    .subscribe(new ApiObserverNew<BaseRsp<Boolean>>(this) {
                        @Override
                        public void onSuccess(BaseRsp<Boolean> aBoolean) {
                            // Only the local order object is changed; the row shows the new status
                            // on the next countdown tick, because that tick redraws the whole
                            // adapter.
                            order.setStatus(-1);
                        }
                    });
        }
        StatsLogger.logEvent(40011302L, "选择操作", "取消订单");
    }

    // Override hook for subclasses; FinalOrdersActivity returns its own source here.
    public DataSource2<BaseData, Long> createViewModel() {
        return new OrdersViewModel();
    }

    @Override
    public void onDestroy() {
        // Removing the task stops it reposting itself after the activity is gone.
        handler.removeCallbacks(countDownTask);
        super.onDestroy();
    }
}
