/*
 * Puts a list of product summaries on a page as a single OrderExpressViewHolder row and passes the
 * address-change listener down to it.
 */
package com.vallenix.android.module.pay.orderdetail;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.pay.orderlist.UserOrder;

import java.util.List;

import unnamed.CollectionUtils2;

/**
 * Adapter for the gift express page; its one row binds the whole summary list.
 */
public class OrderExpressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<UserOrder.ProductSummary> productSummaries;
    public OrderDetailAdapter.ProductSetSelectListener listener;

    public OrderExpressAdapter(List<UserOrder.ProductSummary> productSummaries, OrderDetailAdapter.ProductSetSelectListener listener) {
        super();
        this.productSummaries = productSummaries;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored because this adapter only ever has one kind of row.
        return new OrderExpressViewHolder(parent, listener);
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives no row at all, so no empty holder is drawn; any other list
        // gives exactly one row, however many summaries it holds.
        return CollectionUtils2.isEmpty(productSummaries) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((OrderExpressViewHolder) holder).bindSummaries(productSummaries);
    }
}
