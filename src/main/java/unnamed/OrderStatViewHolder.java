package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.pay.orderlist.OrderStat;

/** The row on top of the order list that tells of final payments due and opens their list. */
public class OrderStatViewHolder extends RecyclerView.ViewHolder {

    public OrderStatViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(PayLayouts.pay_order_stat_item, parent, false));
        itemView.setOnClickListener(v -> Router.getInstance().open(v.getContext(), "/pay/finalOrders"));
    }

    public void bind(OrderStat stat) {
        TextView text = itemView.findViewById(IdRes2.stat_text);
        text.setText(String.format("您有%d个订单待付尾款", stat.getFinalPayCount()));
    }
}
