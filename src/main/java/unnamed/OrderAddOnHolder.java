package unnamed;

import android.view.ViewGroup;

import com.vallenix.android.business.pay.databinding.OrderDetailPointBinding;
import com.vallenix.android.module.pay.orderlist.UserOrderItem;

import java.util.Locale;

/** A points product of the order detail: its name and the points it cost. */
public class OrderAddOnHolder extends BindingViewHolder<OrderDetailPointBinding> {

    public OrderAddOnHolder(ViewGroup parent) {
        super(parent, OrderDetailPointBinding.class);
    }

    public void bind(UserOrderItem item, int payPoint) {
        binding.title.setText(item.getContentTitle());
        binding.point.setText(String.format(Locale.CHINA, "%d粉币", payPoint));
    }
}
