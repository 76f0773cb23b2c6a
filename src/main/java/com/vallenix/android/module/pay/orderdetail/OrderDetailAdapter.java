/*
 * Builds the order detail page as one flat list that mixes Integer view-type markers with order
 * line items, and renders every entry against the same order. The constructor decides which
 * sections appear and in what order. getItemViewType turns each entry into a type code,
 * onCreateViewHolder makes the holder for that code, and onBindViewHolder passes the holder either
 * its entry or the whole order. One PayChannelHolder is created once and reused for type 1006. Its
 * instalment callback writes the chosen option back into the order and then redraws the list.
 */
package com.vallenix.android.module.pay.orderdetail;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.address.logistics.data.LogisticsItem;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.huabei.view.channel.IPayChannelView;
import com.vallenix.android.module.pay.orderlist.UserOrder;
import com.vallenix.android.module.pay.orderlist.UserOrderItem;

import java.util.LinkedList;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.CountdownHolder;
import unnamed.EarnestOrderHolder;
import unnamed.GiftHolder;
import unnamed.InstalmentOption;
import unnamed.LogisticsInfoHolder;
import unnamed.OrderAddOnHolder;
import unnamed.OrderItemHolder;
import unnamed.OrderStatusHolder;
import unnamed.PayChannelHolder;

public class OrderDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface ProductSetSelectListener {
        void onProductSetSelected(long productSetId);
    }

    /**
     * Each entry is either an Integer that is itself the view type or a data object such as a
     * UserOrderItem, and getItemViewType relies on this mix.
     */
    public List<Object> items;
    public final UserOrder order;
    public FbActivity activity;

    public ProductSetSelectListener listener;

    /**
     * Stays null until the first onCreateViewHolder call, after which the same instance is
     * returned for every 1006 row.
     */
    public PayChannelHolder payChannelHolder;

    public OrderDetailAdapter(FbActivity activity, UserOrder order, ProductSetSelectListener listener) {
        this.activity = activity;
        this.order = order;
        this.listener = listener;
        items = new LinkedList<>();
        // && binds tighter than ||, so the countdown goes first for an unexpired order with status
        // 0, or for an earnest order whose final pay status is 1 or 2.
        if (order.getStatus() == 0 && !order.isExpired()
                || order.isEarnestOrder() && (order.getEarnestOrderPayload().getUserEarnest().getFinalPayStatus() == 2
                || order.getEarnestOrderPayload().getUserEarnest().getFinalPayStatus() == 1)) {
            // 倒计时
            items.add(1009);
        }
        // Line items keep the order's own sequence, and each one becomes type 1003 or 1005 in
        // getItemViewType.
        if (CollectionUtils2.isNotEmpty(order.getItems())) {
            items.addAll(order.getItems());
        }
        // The receiver row shows only while there is no express info yet and an order address
        // exists.
        if (order.getExpressInfo() == null && order.getOrderAddress() != null) {
            // 收货信息
            items.add(1002);
        }
        // Exactly one of the earnest-order row (999) and the order status row (1000) is added.
        if (order.isEarnestOrder()) {
            // 定金订单信息
            items.add(999);
        } else {
            // 订单状态
            items.add(1000);
        }
        // Both checks are needed because onBindViewHolder reads
        // getExpressInfo().getProductSummaries() for this row without a null check.
        if (order.getExpressInfo() != null && (order.getExpressInfo().getProductSummaries() != null)) {
            // 物流信息
            items.add(1007);
        }
        if (CollectionUtils2.isNotEmpty(order.getGifts())) {
            // 赠品
            items.add(1008);
        }
        if (order.canPay()) {
            // 支付选择控件
            items.add(1006);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This runs before the switch for whatever viewType comes first, so the pay channel
        // holder, and with it getPayChannelView, exists once any row is created, even when the
        // order cannot be paid. The holder is bound here only once, with the order's pay channel
        // info.
        if (payChannelHolder == null) {
            payChannelHolder = new PayChannelHolder(parent);
            payChannelHolder.bind(order.payChannelInfo, this::onInstalmentChanged);
        }
        switch (viewType) {
            case 999:
                return new EarnestOrderHolder(parent);
            case 1008:
                return new GiftHolder(parent);
            case 1006:
                return payChannelHolder;
            case 1000:
                return new OrderStatusHolder(parent);
            case 1003:
                return new OrderItemHolder(parent);
            case 1005:
                return new OrderAddOnHolder(parent);
            case 1009:
                return new CountdownHolder(parent);
            case 1002:
                return new LogisticsInfoHolder(parent);
            case 1007:
                return new OrderExpressViewHolder(parent, listener);
            // Unknown codes, including the 0 that getItemViewType falls back to, get an empty
            // placeholder view that onBindViewHolder leaves unbound.
            default:
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
        }
    }

    /**
     * Returns null until the list has created its first holder, so callers have to handle null.
     */
    public IPayChannelView getPayChannelView() {
        if (payChannelHolder == null) {
            return null;
        }
        return payChannelHolder.binding.payChannel;
    }

    /**
     * Redraws every row only while the order is in progress, and tells the caller whether it did
     * so.
     */
    public boolean refreshIfInProgress() {
        if (order.inProgress()) {
            notifyDataSetChanged();
            return true;
        }
        return false;
    }

    public final void onInstalmentChanged(InstalmentOption option) {
        UserOrder changedOrder = order;
        // For an earnest order that has a final order, the instalment choice is stored on the
        // final order rather than on the deposit order.
        if (order.isEarnestOrder() && order.getEarnestOrderPayload().getFinalOrder() != null) {
            changedOrder = order.getEarnestOrderPayload().getFinalOrder();
        }
        // This is a reference comparison, so choosing the same option object again skips the
        // redraw.
        if (changedOrder.instalmentInfo != option) {
            // The cast requires the option to be a DiscountInfo.InstalmentInfo.
            changedOrder.instalmentInfo = (DiscountInfo.InstalmentInfo) option;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof Integer) {
            // Markers are returned unchanged; for example, the entry 1009 gives view type 1009.
            return (int) item;
        } else if (item instanceof LogisticsItem) {
            return 1002;
        } else if (item instanceof UserOrderItem) {
            int addonType = ((UserOrderItem) item).getContentType();
            // Content type 9 is shown with the add-on holder (1005), and every other content type
            // with the normal item holder (1003).
            if (addonType == 9) {
                return 1005;
            }
            return 1003;
        } else if (item instanceof UserOrder.ProductSummary) {
            return 1007;
        }
        // The base adapter returns 0, which onCreateViewHolder maps to the empty placeholder.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The pay channel holder and the placeholder have no branch here; the pay channel holder
        // is bound only in onCreateViewHolder.
        if (holder instanceof OrderItemHolder) {
            ((OrderItemHolder) holder).bind(activity, (UserOrderItem) items.get(position), order.isEarnestOrder(), order);
        } else if (holder instanceof OrderAddOnHolder) {
            ((OrderAddOnHolder) holder).bind((UserOrderItem) items.get(position), order.getPayPoint());
        } else if (holder instanceof OrderStatusHolder) {
            ((OrderStatusHolder) holder).bind(order);
        } else if (holder instanceof EarnestOrderHolder) {
            ((EarnestOrderHolder) holder).bind(order);
        } else if (holder instanceof LogisticsInfoHolder) {
            ((LogisticsInfoHolder) holder).bind(order);
        } else if (holder instanceof OrderExpressViewHolder) {
            ((OrderExpressViewHolder) holder).bindSummaries(order.getExpressInfo().getProductSummaries());
        } else if (holder instanceof GiftHolder) {
            ((GiftHolder) holder).bind(order);
        } else if (holder instanceof CountdownHolder) {
            ((CountdownHolder) holder).bind(order);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
