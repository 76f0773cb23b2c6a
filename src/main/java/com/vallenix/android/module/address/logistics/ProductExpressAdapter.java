/*
 * Shows one card per shipment entry, with item names and quantities, a 1-based item label, courier
 * type, tracking number and a nested step list driven by LogisticsTrackAdapter. Each card's step
 * list is either clipped to a fixed height or expanded to full length. That state lives in the
 * entry's expand flag, so it survives row recycling. The toggle is hidden when a card is the only
 * one or has a single step, and setProducts expands the entry when exactly one is given.
 */
package com.vallenix.android.module.address.logistics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import unnamed.ViewIds6;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.module.address.logistics.data.ProductExpress;
import com.vallenix.android.ui.shadow.ShadowButton;

import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.DimenUtils;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.TimelineItemDecoration;

public class ProductExpressAdapter extends RecyclerView.Adapter<ProductExpressAdapter.ProductExpressViewHolder> {
    /**
     * Stored as given; null counts as an empty list.
     */
    public List<ProductExpress> products;

    public static class ProductExpressViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds6.express)
        TextView express;
        @BindView(ViewIds6.express_number)
        TextView expressNumber;
        @BindView(ViewIds6.express_tracker)
        RecyclerView logisticsTracker;
        /**
         * Entry last bound to this row; the toggle edits its expand flag, and while it is null,
         * taps do nothing.
         */
        public ProductExpress product;
        @BindView(ViewIds6.title)
        TextView title;
        @BindView(ViewIds6.title_number)
        ShadowButton titleNumber;
        @BindView(ViewIds6.expend)
        TextView toggle;
        /**
         * Each holder owns one nested step adapter, which is reused across binds through
         * setEntities.
         */
        public LogisticsTrackAdapter trackAdapter;

        public ProductExpressViewHolder(ViewGroup viewGroup) {
            super(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.address_product_express_item, viewGroup, false));
            ButterKnife.bind(this, this.itemView);
            // The nested list is vertical (orientation 1) and not reversed.
            this.logisticsTracker.setLayoutManager(new LinearLayoutManager(this.itemView.getContext(), 1, false));
            LogisticsTrackAdapter logisticsTrackAdapter = new LogisticsTrackAdapter();
            this.trackAdapter = logisticsTrackAdapter;
            this.logisticsTracker.setAdapter(logisticsTrackAdapter);
            this.logisticsTracker.addItemDecoration(new TimelineItemDecoration());
            this.toggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ProductExpressAdapter.ProductExpressViewHolder.this.onToggleClick(view);
                }
            });
        }

        private void onToggleClick(View view) {
            if (this.product == null) {
                return;
            }
            // The model flag is flipped before the view, so when a recycled row rebinds the same
            // entry, it restores the same state.
            boolean expand = !this.product.expand;
            this.product.expand = expand;
            updateExpandState(expand);
        }

        public void bind(ProductExpress productExpress, boolean onlyOne, int position) {
            this.product = productExpress;
            // A null entry clears the stored product but leaves the row's previous texts in place.
            if (productExpress == null) {
                return;
            }
            StringBuilder sb = new StringBuilder();
            if (CollectionUtils2.isNotEmpty(productExpress.getProductSetItems())) {
                // Names and quantities are joined with no separator; for example, set A with
                // quantity 2 and set B with quantity 1 give "A*2B*1".
                for (ProductExpress.ProductSet productSet : productExpress.getProductSetItems()) {
                    sb.append(productSet.getProductSetName());
                    sb.append("*");
                    sb.append(productSet.getQuantity());
                }
            }
            this.title.setText(sb.toString());
            this.express.setText("物流配送： " + productExpress.getExpressType());
            // position is 0-based, so the first card reads 商品1.
            this.titleNumber.setText(String.format("商品%d", Integer.valueOf(position + 1)));
            this.expressNumber.setText(productExpress.getExpressNo());
            // The toggle is hidden for a lone card or a card with exactly one step; with several
            // steps it is shown and the stored expand state sets the height. With null or empty
            // steps on a card that is not alone, neither branch runs, so visibility and height
            // stay as last set on this row.
            if (onlyOne || (CollectionUtils2.isNotEmpty(productExpress.getLogisticsTracks()) && productExpress.getLogisticsTracks().size() <= 1)) {
                this.toggle.setVisibility(View.GONE);
            } else if (CollectionUtils2.isNotEmpty(productExpress.getLogisticsTracks())) {
                this.toggle.setVisibility(View.VISIBLE);
                updateExpandState(productExpress.expand);
            }
            // Runs on every non-null bind, even with null steps, which the nested adapter counts
            // as zero rows.
            this.trackAdapter.setEntities(productExpress.getLogisticsTracks());
        }

        /**
         * Expanding lets the step list grow to its content and shows the view-less icon as the
         * toggle's text.
         */
        public final void updateExpandState(boolean expand) {
            ViewGroup.LayoutParams layoutParams = this.logisticsTracker.getLayoutParams();
            if (expand) {
                // WRAP_CONTENT shows every step.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                this.logisticsTracker.setLayoutParams(layoutParams);
                this.toggle.setText(SpanUtils.with(this.toggle).appendImage(DrawableIds.address_view_less, SpanUtils.ALIGN_BASELINE).create());
                return;
            }
            // Collapsing clips the step list to DimenUtils.dp(80) and shows the view-more icon.
            layoutParams.height = DimenUtils.dp(80);
            this.logisticsTracker.setLayoutParams(layoutParams);
            this.toggle.setText(SpanUtils.with(this.toggle).appendImage(DrawableIds.address_view_more, SpanUtils.ALIGN_BASELINE).create());
        }
    }

    @Override
    public int getItemCount() {
        List<ProductExpress> list = this.products;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    @NonNull
    public ProductExpressViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ProductExpressViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductExpressViewHolder productExpressViewHolder, int position) {
        // onlyOne is true when the adapter holds at most one entry.
        productExpressViewHolder.bind(this.products.get(position), getItemCount() <= 1, position);
    }

    /**
     * A one-element list marks its entry as expanded, so a lone shipment shows all its steps; a
     * null list gives a count of zero and skips this step.
     */
    public void setProducts(List<ProductExpress> list) {
        this.products = list;
        if (getItemCount() == 1) {
            this.products.get(0).expand = true;
        }
        notifyDataSetChanged();
    }
}
