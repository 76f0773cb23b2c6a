package unnamed;

import android.view.ViewGroup;

import com.vallenix.android.business.pay.databinding.PayOrderStatusCountDownItemBinding;
import com.vallenix.android.module.pay.orderlist.UserOrder;

/** The order detail's countdown row: the time left to pay before the order is cancelled. */
public class CountdownHolder extends BindingViewHolder<PayOrderStatusCountDownItemBinding> {

    public CountdownHolder(ViewGroup parent) {
        super(parent, PayOrderStatusCountDownItemBinding.class);
    }

    public void bind(UserOrder order) {
        binding.countDownStatusText.setText(order.getOrderDetailCountDown());
    }
}
