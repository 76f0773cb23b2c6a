/*
 * Draws one product summary: the product titles, the receiver address, the address-change state,
 * the hint and the latest logistics update. The constructor saves the logistics text's original
 * size, colour and typeface so that bind can put them back after an earlier bind switched the text
 * to the bold fallback style; recycled holders need this. Tapping the address button reports the
 * summary's product set id to the listener, but only when a change is allowed. Tapping the row
 * opens the logistics detail page.
 */
package com.vallenix.android.module.pay.orderdetail;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.business.pay.databinding.OrderExpressListItemBinding;
import com.vallenix.android.module.address.logistics.data.LogisticsDetailKuaidi100;
import com.vallenix.android.module.address.logistics.data.ProductExpress;
import com.vallenix.android.module.pay.orderlist.UserOrder;

import unnamed.AddressFormatter;
import unnamed.BindingViewHolder;
import unnamed.CollectionUtils2;
import unnamed.Router;
import unnamed.RouteRequest;

public class OrderExpressItemHolder extends BindingViewHolder<OrderExpressListItemBinding> {
    public UserOrder.ProductSummary productSummary;
    public OrderDetailAdapter.ProductSetSelectListener listener;
    /**
     * These are read before any bind changes the view, so they hold the layout's own styling.
     */
    private final float defaultLogisticsTextSize;
    private final ColorStateList defaultLogisticsTextColors;
    private final Typeface defaultLogisticsTypeface;

    public OrderExpressItemHolder(ViewGroup parent, OrderDetailAdapter.ProductSetSelectListener listener) {
        super(parent, OrderExpressListItemBinding.class);
        this.defaultLogisticsTextSize = binding.logistics.getTextSize();
        this.defaultLogisticsTextColors = binding.logistics.getTextColors();
        this.defaultLogisticsTypeface = binding.logistics.getTypeface();
        this.listener = listener;
        // The lambda captures the constructor argument rather than the field, so reassigning the
        // listener field later does not change what the address click calls.
        this.binding.updateAddress.setOnClickListener(v -> onAddressClick(listener, v));
        // setOnClickListener makes the row clickable; bind then sets clickability from each
        // summary.
        this.itemView.setOnClickListener(this::onExpressDetailClick);
    }

    private void onAddressClick(OrderDetailAdapter.ProductSetSelectListener listener, View view) {
        // Taps that come before any bind, or after a null summary was bound, do nothing.
        if (productSummary == null) {
            return;
        }
        // Only address status 1 allows a change, which matches the button being clickable only for
        // status 1 in bind.
        if (productSummary.getAddressStatus() != 1) {
            return;
        }
        if (!CollectionUtils2.isNotEmpty(productSummary.getProductSetItems())) {
            return;
        }
        listener.onProductSetSelected(productSummary.getExpressProductSetId());
    }

    private void onExpressDetailClick(View v) {
        // The page receives the summary's product set id under the key "productSetId".
        RouteRequest routeRequest = new RouteRequest.Builder().path("/logistics/detail")
                .param("productSetId", productSummary.getExpressProductSetId()).build();
        Router.getInstance().route(v.getContext(), routeRequest);
    }

    public void bind(UserOrder.ProductSummary productSummary, int index) {
        // The summary is stored before the null check so that the click handlers see the current
        // summary, even when it is null.
        this.productSummary = productSummary;
        if (productSummary == null) {
            return;
        }
        if (CollectionUtils2.isNotEmpty(productSummary.getProductSetItems())) {
            // Entries are joined with no separator; for example, item "A" with quantity 2 and item
            // "B" with quantity 1 give "A*2B*1", and index 0 is shown as "商品1".
            StringBuilder builder = new StringBuilder();
            if (CollectionUtils2.isNotEmpty(productSummary.getProductSetItems())) {
                for (ProductExpress.ProductSet item : productSummary.getProductSetItems()) {
                    builder.append(item.getProductSetName()).append("*").append(item.getQuantity());
                }
                binding.title.setText(builder.toString());
                binding.titleNumber.setText(String.format("商品%d", index + 1));
            }
        }
        if (productSummary.getUserExpressAddress() != null) {
            UserOrder.OrderAddress address = productSummary.getUserExpressAddress();
            binding.receiver.setText(address.getName());
            binding.phone.setText(address.getPhone());
            binding.address.setText(AddressFormatter.format(address));
        } else {
            // The fields are cleared so that a recycled row does not keep the previous summary's
            // address.
            binding.receiver.setText("");
            binding.phone.setText("");
            binding.address.setText("");
        }
        // Status 2 shows the already-updated label, status 1 shows the button, and any other
        // status hides both.
        binding.updateAddress.setVisibility(View.VISIBLE);
        binding.updateAddress.setClickable(productSummary.getAddressStatus() == 1);
        if (productSummary.getAddressStatus() == 2) {
            binding.alreadyUpdateAddress.setVisibility(View.VISIBLE);
            binding.updateAddress.setVisibility(View.GONE);
        } else if (productSummary.getAddressStatus() == 1) {
            binding.updateAddress.setVisibility(View.VISIBLE);
            binding.alreadyUpdateAddress.setVisibility(View.GONE);
        } else {
            binding.updateAddress.setVisibility(View.GONE);
            binding.alreadyUpdateAddress.setVisibility(View.GONE);
        }
        if (CollectionUtils2.isStringNotEmpty(productSummary.getExpressAddressTip())) {
            binding.updateHint.setVisibility(View.VISIBLE);
            binding.updateHint.setText(productSummary.getExpressAddressTip());
        } else {
            binding.updateHint.setVisibility(View.GONE);
        }
        if (CollectionUtils2.isNotEmpty(productSummary.getLogisticsTracks())) {
            // The first track entry is shown as the latest update, with the saved default styling
            // put back in case the fallback style was applied earlier.
            LogisticsDetailKuaidi100.DataEntity dataEntity = productSummary.getLogisticsTracks().get(0);
            binding.time.setVisibility(View.VISIBLE);
            binding.time.setText(dataEntity.getTime());
            binding.logistics.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultLogisticsTextSize);
            binding.logistics.setTextColor(defaultLogisticsTextColors);
            binding.logistics.setTypeface(defaultLogisticsTypeface);
            binding.logistics.setText(dataEntity.getContext());
        } else {
            binding.time.setVisibility(View.GONE);
            // This setTextSize overload uses sp units, so the fallback text is 14sp, bold and
            // dark, and shows the delivery tip instead of a track.
            binding.logistics.setTextSize(14);
            binding.logistics.setTextColor(0xFF1B2126);
            binding.logistics.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.logistics.setText(productSummary.getDeliveryTip());
        }
        // This overrides the clickable state set by setOnClickListener, so rows without express
        // detail do not react to taps.
        itemView.setClickable(productSummary.isHasExpressDetail());
    }
}
