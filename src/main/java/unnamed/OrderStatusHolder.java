/*
 * Fills the order detail's head view from one UserOrder in a single bind call, setting each fixed
 * label next to its value. Money amounts go through PriceFormat with two decimals. The paid line
 * shows either points or a fee, depending on the order. The instalment rows appear only when the
 * order carries instalment info.
 */
package unnamed;

import android.view.ViewGroup;

import com.vallenix.android.business.pay.databinding.OrderDetailHeadBinding;
import com.vallenix.android.module.pay.orderlist.UserOrder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The order detail's head row: order number, time, total and what was paid (fee or points). */
public class OrderStatusHolder extends BindingViewHolder<OrderDetailHeadBinding> {

    public OrderStatusHolder(ViewGroup parent) {
        super(parent, OrderDetailHeadBinding.class);
    }

    public void bind(UserOrder order) {
        // The formatter is created on each bind, so no instance is shared between calls. The
        // created time is read as epoch milliseconds, because it is passed to Date(long).
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        binding.orderInfoTitle.setText("订单信息");
        binding.orderId.setText("订单编号");
        binding.payOrderId.setText(String.valueOf(order.getId()));
        binding.orderTime.setText("下单时间");
        binding.payOrderTime.setText(format.format(new Date(order.getCreatedTime())));
        binding.totalTitle.setText("商品总额");
        binding.total.setText(String.format(Locale.CHINA, "¥%s", PriceFormat.format(order.getTotalFee(), 2)));
        binding.discountTitle.setText("优惠");
        // The coupon fee is shown as a deduction, so it gets a leading minus sign before the
        // currency sign.
        binding.discount.setText(String.format(Locale.CHINA, "-¥%s", PriceFormat.format(order.getCouponFee(), 2)));
        binding.productCount.setText(String.format(Locale.CHINA, "%s：共%d件", order.getStatusStr(), order.getTotalQuantity()));
        // A points order shows its paid points as a whole number. Any other order shows payFee
        // with two decimals.
        binding.payFee.setText(order.isPoint() ? String.format(Locale.CHINA, "%d粉币", order.getPayPoint())
                : String.format(Locale.CHINA, "¥%s", PriceFormat.format(order.getPayFee(), 2)));
        binding.payInstalmentFee.setVisibility(order.instalmentInfo == null ? android.view.View.GONE : android.view.View.VISIBLE);
        // The tip row copies the fee row's visibility, so the two rows always show or hide
        // together.
        binding.payInstalmentTip.setVisibility(binding.payInstalmentFee.getVisibility());
        // Texts are set only when instalment info exists. When it is missing, the hidden rows keep
        // any text from an earlier bind.
        if (order.instalmentInfo != null) {
            // With period 12, this reads as the per-period total followed by "*12期".
            binding.payInstalmentFee.setText(String.format(Locale.CHINA, "¥%s*%d期",
                    PriceFormat.format(order.instalmentInfo.periodTotalPayFee, 2), order.instalmentInfo.period));
            binding.payInstalmentTip.setText(String.format(Locale.CHINA, "含手续费¥%s/期",
                    PriceFormat.format(order.instalmentInfo.periodServiceFee, 2)));
        }
    }
}
