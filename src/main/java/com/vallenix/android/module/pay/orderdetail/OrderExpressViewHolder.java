/*
 * Shows a list of product summaries in a nested RecyclerView that can be collapsed to a fixed
 * height or expanded to full height. Each bindSummaries call builds a new item adapter and a new
 * spacing decoration and sets up the toggle. setExpanded changes the list height and the toggle
 * label. The expanded flag lives on the holder, so it survives rebinds of the same holder.
 */
package com.vallenix.android.module.pay.orderdetail;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.pay.databinding.OrderExpressViewBinding;
import com.vallenix.android.module.pay.orderlist.UserOrder;

import java.util.List;

import unnamed.BindingViewHolder;
import unnamed.DensityUtils;
import unnamed.DrawableRes2;

public class OrderExpressViewHolder extends BindingViewHolder<OrderExpressViewBinding> {
    public List<UserOrder.ProductSummary> productSummaries;
    public OrderDetailAdapter.ProductSetSelectListener listener;

    public OrderExpressViewHolder(@NonNull ViewGroup parent, OrderDetailAdapter.ProductSetSelectListener listener) {
        super(parent, OrderExpressViewBinding.class);
        this.listener = listener;
    }

    /**
     * Starts false and is flipped only by the toggle; a rebind with more than one summary applies
     * the last state again.
     */
    public transient boolean expanded;
    public ProductSummaryAdapter summaryAdapter;
    private RecyclerView.ItemDecoration summaryDecoration;


    private void onToggleClicked(View v) {
        setExpanded((expanded = !expanded));
    }

    public void bindSummaries(List<UserOrder.ProductSummary> summaries) {
        this.productSummaries = summaries;
        if (summaries == null) {
            return;
        }
        summaryAdapter = new ProductSummaryAdapter(summaries, listener);
        binding.expressList.setLayoutManager(new LinearLayoutManager(binding.expressList.getContext()));
        // The old decoration has to be removed first, or each bind would add one more set of
        // offsets.
        if (summaryDecoration != null) {
            binding.expressList.removeItemDecoration(summaryDecoration);
        }
        summaryDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every row except the last gets an 18dp bottom gap; with 3 summaries, positions 0
                // and 1 get the gap and position 2 does not.
                int lastItem = parent.getChildAdapterPosition(view);
                if (lastItem != summaries.size() - 1) {
                    outRect.bottom = DensityUtils.dp2px(18);
                }
            }
        };
        binding.expressList.addItemDecoration(summaryDecoration);
        // With one summary the toggle is hidden and setExpanded is not called, so the list height
        // is left as it is.
        if (summaries.size() > 1) {
            binding.expand.setVisibility(View.VISIBLE);
            setExpanded(expanded);
        } else {
            binding.expand.setVisibility(View.GONE);
        }
        binding.expressList.setAdapter(summaryAdapter);
        binding.expand.setOnClickListener(this::onToggleClicked);
    }

    /**
     * This needs productSummaries to be set, because the collapsed label reads its size; with 3
     * summaries the label reads "全部商品 | 3件 " followed by the icon.
     */
    public final void setExpanded(boolean expanded) {
        ViewGroup.LayoutParams lp = binding.expressList.getLayoutParams();
        if (expanded) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.expressList.setLayoutParams(lp);
            binding.expand.setText(SpanUtils.with(binding.expand).append("收起 ").appendImage(DrawableRes2.order_detail_express_view_less, SpanUtils.ALIGN_BASELINE).create());
        } else {
            // When collapsed, the list is clipped to 160dp.
            lp.height = DensityUtils.dp2px(160);
            binding.expressList.setLayoutParams(lp);
            binding.expand.setText(SpanUtils.with(binding.expand).append(String.format("全部商品 | %d件 ", productSummaries.size())).appendImage(DrawableRes2.order_detail_express_view_more, SpanUtils.ALIGN_BASELINE).create());
        }
    }

    /**
     * Gives each summary its own OrderExpressItemHolder and passes the position as the index used
     * for the "商品N" numbering.
     */
    public static class ProductSummaryAdapter extends RecyclerView.Adapter<OrderExpressItemHolder> {
        public List<UserOrder.ProductSummary> summaries;
        public OrderDetailAdapter.ProductSetSelectListener listener;

        public ProductSummaryAdapter(List<UserOrder.ProductSummary> summaries, OrderDetailAdapter.ProductSetSelectListener listener) {
            this.listener = listener;
            this.summaries = summaries;
        }

        @Override
        public void onBindViewHolder(@NonNull OrderExpressItemHolder holder, int position) {
            holder.bind(summaries.get(position), position);
        }

        @NonNull
        @Override
        public OrderExpressItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new OrderExpressItemHolder(parent, listener);
        }

        @Override
        public int getItemCount() {
            return summaries != null ? summaries.size() : 0;
        }
    }
}
