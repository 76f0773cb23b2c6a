/*
 * Binds an order's gift section: a header with the gift count, an explanation shown only when it
 * has text, and a list with one row per gift. The list gets a new layout manager and an inline
 * adapter on each bind.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.pay.databinding.OrderDetailFreeGiftInfoBinding;
import com.vallenix.android.business.pay.databinding.PayOrderFreeGiftItemBinding;
import com.vallenix.android.module.pay.orderlist.UserOrder;

import java.util.List;
import java.util.Locale;

/** The gifts that come with the order, each with its quantity, and the gifts' explanation. */
public class GiftHolder extends BindingViewHolder<OrderDetailFreeGiftInfoBinding> {

    public GiftHolder(ViewGroup parent) {
        super(parent, OrderDetailFreeGiftInfoBinding.class);
    }

    public void bind(UserOrder order) {
        List<UserOrder.Gift> gifts = order.getGifts();
        // The count is the number of gift entries, not their summed quantities. getGifts must not
        // be null here.
        binding.allGifts.setText(String.format(Locale.CHINA, "赠品 | %d件", gifts.size()));
        binding.freeGiftDesc.setText(order.getGiftExplanation());
        // The explanation view is hidden when hasText finds nothing to show, so no empty gap
        // remains.
        binding.freeGiftDesc.setVisibility(CollectionUtils2.hasText(order.getGiftExplanation()) ? View.VISIBLE : View.GONE);
        binding.freeGiftList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        // The adapter reads the captured gift list on each call. Binding another order replaces
        // the adapter instead of updating it.
        binding.freeGiftList.setAdapter(new RecyclerView.Adapter<GiftItem>() {
            @NonNull
            @Override
            public GiftItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new GiftItem(parent);
            }

            @Override
            public void onBindViewHolder(@NonNull GiftItem holder, int position) {
                holder.binding.freeGiftName.setText(gifts.get(position).getName());
                // A quantity of 2 shows "x2".
                holder.binding.freeGiftNumbers.setText("x" + gifts.get(position).getQuantity());
            }

            @Override
            public int getItemCount() {
                return gifts.size();
            }
        });
    }

    /**
     * This is the row holder for one gift. Its binding is inflated by BindingViewHolder for the
     * parent.
     */
    static class GiftItem extends BindingViewHolder<PayOrderFreeGiftItemBinding> {
        GiftItem(ViewGroup parent) {
            super(parent, PayOrderFreeGiftItemBinding.class);
        }
    }
}
