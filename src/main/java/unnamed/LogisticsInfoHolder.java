/*
 * Fills one order-detail row from a UserOrder. The receiver's name, phone and formatted address
 * are always set. The carrier and tracking number show only when the order has logistics info, and
 * only then does tapping the row open the tracking steps.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.business.pay.databinding.OrderDetailLogisticsBinding;
import com.vallenix.android.module.pay.orderlist.UserOrder;

/**
 * The order detail's receiving row: who gets the goods and where; a shipped order shows the
 * carrier and opens its tracking steps.
 */
public class LogisticsInfoHolder extends BindingViewHolder<OrderDetailLogisticsBinding> {

    public LogisticsInfoHolder(ViewGroup parent) {
        super(parent, OrderDetailLogisticsBinding.class);
    }

    public void bind(UserOrder order) {
        UserOrder.OrderAddress address = order.getOrderAddress();
        binding.title.setText("收货信息");
        binding.receiver.setText(address.getName());
        binding.phone.setText(address.getPhone());
        binding.address.setText(AddressFormatter.format(address));
        boolean shipped = order.getLogisticsInfo() != null;
        binding.logisticsStatus.setVisibility(shipped ? View.VISIBLE : View.GONE);
        if (shipped) {
            binding.status.setText(order.getLogisticsInfo().getLogisticsCompany());
            binding.date.setText(order.getLogisticsInfo().getLogisticsOrderId());
            // The view's context is cast to Activity, so the row must be inflated with an
            // activity's context.
            itemView.setOnClickListener(v -> OrderNavigator.showLogistics(
                    (android.app.Activity) v.getContext(), null, order));
        } else {
            // Holders are reused, so without clearing here a row rebound to an unshipped order
            // would keep the last order's tap action.
            itemView.setOnClickListener(null);
        }
    }
}
