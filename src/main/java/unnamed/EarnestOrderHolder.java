/*
 * bind reads the earnest payload from the order and fills the view's labels with fixed Chinese
 * text. The order's id, status text and three amounts fill the values. Each amount is formatted by
 * PriceFormat with 2 as its second argument and shown after a yuan sign. The total is summed here
 * from the earnest and final fees before formatting, so it always matches the two lines above it.
 */
package unnamed;

import android.view.ViewGroup;

import com.vallenix.android.business.pay.databinding.OrderDetailEarnestOrderMsgBinding;
import com.vallenix.android.module.pay.orderlist.EarnestOrderPayload;
import com.vallenix.android.module.pay.orderlist.UserOrder;

import java.util.Locale;

/** An earnest order's payments: the earnest paid, the final payment and the whole price. */
public class EarnestOrderHolder extends BindingViewHolder<OrderDetailEarnestOrderMsgBinding> {

    public EarnestOrderHolder(ViewGroup parent) {
        super(parent, OrderDetailEarnestOrderMsgBinding.class);
    }

    public void bind(UserOrder order) {
        // The order must carry an earnest payload. A null payload throws at the first fee read
        // below.
        EarnestOrderPayload payload = order.getEarnestOrderPayload();
        binding.earnestOrderTitle.setText("订单信息");
        binding.earnestOrderId.setText(String.format(Locale.CHINA, "订单编号：%d", order.getId()));
        // The productCount view shows the order's status text for this kind of order.
        binding.productCount.setText(order.getStatusStr());
        binding.earnestFeeTitle.setText("定金");
        binding.earnestFee.setText(String.format(Locale.CHINA, "¥%s", PriceFormat.format(payload.getEarnestPayFee(), 2)));
        binding.finalFeeTitle.setText("尾款");
        binding.finalFee.setText(String.format(Locale.CHINA, "¥%s", PriceFormat.format(payload.getFinalPayFee(), 2)));
        // The sum is taken before formatting, so with fees of 50 and 150 the total formats the
        // value 200 once and no rounding of the parts adds up.
        binding.totalFee.setText(String.format(Locale.CHINA, "¥%s",
                PriceFormat.format(payload.getEarnestPayFee() + payload.getFinalPayFee(), 2)));
    }
}
