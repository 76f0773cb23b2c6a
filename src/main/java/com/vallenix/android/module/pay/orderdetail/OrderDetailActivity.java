/*
 * Shows one order and lets the user cancel or pay it. onCreate builds an OrderDetailViewModel for
 * the order's id and observes it; each loaded order goes to showOrder, which makes a new adapter
 * and sets the bottom buttons. A Handler task runs once a second and refreshes the countdown text
 * through the current adapter. A cancel that succeeds, and every payment outcome, end with
 * viewModel.loadOrder, so the page redraws from the new answer.
 */
package com.vallenix.android.module.pay.orderdetail;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.pay.databinding.OrderDetailActivityBinding;
import com.vallenix.android.module.pay.huabei.pay.PayCallback;
import com.vallenix.android.module.pay.huabei.pay.PayPresenter;
import com.vallenix.android.module.pay.huabei.view.channel.IPayChannelView;
import com.vallenix.android.module.pay.orderlist.EarnestOrderUtils;
import com.vallenix.android.module.pay.orderlist.UserOrder;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.concurrent.TimeUnit;

import unnamed.OrderApis;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.SpaceItemDecoration;

/**
 * One order of the user: its countdown, items, delivery, status or earnest payments, gifts and
 * the pay channels of an order still to be paid, with cancel and pay (through the chosen channel) at the bottom. Opened with
 * the order (userOrder) or its id (userOrderId); the order is loaded fresh either way.
 */
@Route("/pay/orders/detail")
public class OrderDetailActivity extends BaseActivity {
    @ViewBinding
    OrderDetailActivityBinding binding;
    /**
     * userOrder wins over userOrderId when both are set, and only its id is used; the order's data
     * is loaded again.
     */
    @RequestParam
    UserOrder userOrder;
    @RequestParam
    long userOrderId;

    public OrderDetailViewModel viewModel;
    public OrderDetailAdapter adapter;
    /**
     * Created during construction on the main thread, so the countdown task runs on the main
     * thread.
     */
    private final Handler handler = new Handler();
    // 每秒刷新一次，更新倒计时
    private final Runnable countDownTask = new Runnable() {
        @Override
        public void run() {
            // Removing itself first leaves at most one pending copy, so the tick stays at one a
            // second even if the task is run again before its delay ends.
            handler.removeCallbacks(this);
            // adapter is null until the first order arrives, and the text changes only when
            // refreshIfInProgress returns true.
            if (adapter != null && adapter.refreshIfInProgress()) {
                binding.countDownStatus.setText(adapter.order.getCountDownStatusStr());
            }
            // Reposts itself every second until onDestroy removes it.
            handler.postDelayed(this, TimeUnit.SECONDS.toMillis(1));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.setTitle("订单详情");
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.addItemDecoration(new SpaceItemDecoration(-10, 1));
        viewModel = new OrderDetailViewModel(userOrder != null ? userOrder.getId() : userOrderId);
        viewModel.getOrderLiveData().observe(this, this::showOrder);
        viewModel.getErrorLiveData().observe(this, e -> ToastUtils.showShort("订单加载失败"));
        viewModel.loadOrder();
        // Starts the tick at once; until an adapter exists each tick only reposts.
        handler.post(countDownTask);
    }

    @Override
    public void onDestroy() {
        // Without this removal the task would keep reposting and holding the activity after it is
        // gone.
        handler.removeCallbacks(countDownTask);
        super.onDestroy();
    }

    public final void showOrder(UserOrder order) {
        // A null order leaves the page as it was.
        if (order == null) {
            return;
        }
        // Each load replaces the adapter, and the countdown task reads this new one on its next
        // tick.
        adapter = new OrderDetailAdapter(this, order, productSetId -> openGiftExpress(order));
        binding.listView.setAdapter(adapter);
        // Cancel shows only for a status 0 order that has not expired; pay follows canPay, and the
        // actions bar shows when either does.
        boolean unpaid = order.getStatus() == 0 && !order.isExpired();
        binding.cancel.setVisibility(unpaid ? View.VISIBLE : View.GONE);
        binding.cancel.setOnClickListener(v -> cancelOrder(order));
        binding.pay.setVisibility(order.canPay() ? View.VISIBLE : View.GONE);
        binding.pay.setOnClickListener(v -> payOrder(order));
        binding.actions.setVisibility(unpaid || order.canPay() ? View.VISIBLE : View.GONE);
        binding.countDownStatus.setVisibility(order.inProgress() ? View.VISIBLE : View.GONE);
        binding.countDownStatus.setText(order.inProgress() ? order.getCountDownStatusStr() : null);
        binding.hintContent.setVisibility(View.GONE);
        binding.inviteJoinGroup.setVisibility(View.GONE);
        binding.redPacketEntry.setVisibility(View.GONE);
    }

    /** Where the order's product sets go: the page where each set's address can be changed. */
    private void openGiftExpress(UserOrder order) {
        Router.getInstance().open(this, new RouteRequest.Builder().path("/order/gift/express")
                .param("userOrderId", order.getId()).build());
    }

    /**
     * Pays the order (an earnest order's final order) through the channel chosen in the list; the
     * page stays, with the order loaded again, when it is not paid.
     */
    private void payOrder(UserOrder order) {
        // channelView may be null; PayPresenter then reports through PayCallback that no pay
        // method was chosen, and the order is loaded again.
        IPayChannelView channelView = adapter.getPayChannelView();
        // For an earnest order the final order's id is paid, not the order's own id.
        String orderId = order.isEarnestOrder() ? order.getEarnestOrderPayload().getFinalOrderId()
                : String.valueOf(order.getId());
        // kePrefix comes from postInfo when there is one, otherwise from the order.
        String keCourse = order.getPostInfo() != null ? order.getPostInfo().getKePrefix() : order.getKePrefix();
        // A new presenter on each tap. Its PayCallback reloads the order whatever the outcome; on
        // success it also sets RESULT_OK and finishes the page.
        new PayPresenter(this, new PayCallback(this, viewModel::loadOrder)).payOrder(keCourse,
                channelView == null ? null : channelView.getPayChannel(), orderId,
                channelView == null ? null : channelView.getInstalmentInfo());
    }

    private void cancelOrder(UserOrder order) {
        // An earnest order with a final order has only that final order cancelled.
        if (EarnestOrderUtils.cancelFinalOrder(this, order, null)) {
            return;
        }
        // Reached only when cancelFinalOrder returned false.
        OrderApis.getInstance().cancelOrder(order.getId())
                .subscribe(new ApiObserverNew<BaseRsp<Boolean>>(this) {
                    @Override
                    public void onSuccess(BaseRsp<Boolean> rsp) {
                        // Sets RESULT_OK for the page that opened this one, then loads the order
                        // again so the page shows it cancelled.
                        setResult(Activity.RESULT_OK);
                        viewModel.loadOrder();
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // A failed cancel leaves the page and the result as they were.
                        ToastUtils.showShort("取消订单失败");
                    }
                });
    }

    @Override
    public String getPageName() {
        return "order.detail";
    }
}
