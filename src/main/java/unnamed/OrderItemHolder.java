package unnamed;

import android.view.ViewGroup;

import com.vallenix.android.business.pay.databinding.PayOrderDetailContentItemBinding;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.pay.orderlist.OrderItemViews;
import com.vallenix.android.module.pay.orderlist.UserOrder;
import com.vallenix.android.module.pay.orderlist.UserOrderItem;

/** An item of the order detail: what was bought, its price and quantity. */
public class OrderItemHolder extends BindingViewHolder<PayOrderDetailContentItemBinding> {

    public OrderItemHolder(ViewGroup parent) {
        super(parent, PayOrderDetailContentItemBinding.class);
    }

    /** An earnest order's items carry no refund hint: the earnest is not refunded item by item. */
    public void bind(FbActivity activity, UserOrderItem item, boolean earnestOrder, UserOrder order) {
        OrderItemViews.bindOrderDetail(binding, item, true, !earnestOrder && order.getStatus() != 0);
    }
}
