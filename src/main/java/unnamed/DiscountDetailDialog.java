/*
 * Shows an order's discount breakdown in a dialog. onCreate inflates the layout, prints the total
 * discount with two decimals and fills a RecyclerView with one row per discount item from the
 * DiscountDesc given to the constructor. A tap on the root view or on the close view dismisses the
 * dialog.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.pay.orderlist.UserOrder;

import java.util.List;
import java.util.Locale;

public class DiscountDetailDialog extends BaseDialog {

    public final Context context;
    /**
     * Read only in onCreate; assigning it later does not refresh the shown total or list.
     */
    public UserOrder.DiscountDesc discountDesc;
    public DiscountItemAdapter adapter;

    public DiscountDetailDialog(@NonNull Context context, DialogManager dialogManager, BaseDialog.DialogListener listener, UserOrder.DiscountDesc discountDesc) {
        super(context, dialogManager, listener);
        this.context = context;
        this.discountDesc = discountDesc;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View contentView = LayoutInflater.from(getContext()).inflate(PayLayouts.pay_order_discount_detail_dialog, null);
        setContentView(contentView);
        // A tap on the root outside the content background dismisses the dialog.
        contentView.setOnClickListener(this::onRootClick);
        ((View) contentView.findViewById(IdRes2.dialog_content_bg)).setOnClickListener(DiscountDetailDialog::onContentBgClick);
        ((View) contentView.findViewById(IdRes2.close)).setOnClickListener(this::onCloseClick);
        ((TextView) contentView.findViewById(IdRes2.total_fee)).setText(String.format(Locale.getDefault(), "%.2f", discountDesc.getTotalDiscountFee()));
        RecyclerView listView = (RecyclerView) contentView.findViewById(IdRes2.order_discount_detail_list);
        listView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new DiscountItemAdapter(discountDesc.getDiscountItems());
        listView.setAdapter(adapter);
    }

    private void onRootClick(View view) {
        dismiss();
    }

    // Swallows clicks on the content so they do not reach the dismissing root view
    public static void onContentBgClick(View view) {
    }

    private void onCloseClick(View view) {
        dismiss();
    }


    /**
     * Binds discount items to rows of the item layout, showing each item's description and its fee
     * with two decimals.
     */
    public static class DiscountItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<UserOrder.DiscountItem> discountItems;

        public DiscountItemAdapter(List<UserOrder.DiscountItem> discountItems) {
            this.discountItems = discountItems;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(PayLayouts.pay_order_discount_item, parent, false);
            // ViewHolder is abstract, so an empty anonymous subclass wraps the row; the row's
            // views are looked up by id on every bind.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            UserOrder.DiscountItem discountItem = discountItems.get(position);
            ((TextView) viewHolder.itemView.findViewById(IdRes2.free_gift_name)).setText(discountItem.getDiscountDesc());
            ((TextView) viewHolder.itemView.findViewById(IdRes2.free_gift_numbers)).setText(String.format(Locale.getDefault(), "%.2f", discountItem.getDiscountFee()));
        }

        @Override
        public int getItemCount() {
            // RecyclerView binds only positions below this count, so onBindViewHolder indexes the
            // list without a range check.
            return CollectionUtils2.isEmpty(discountItems) ? 0 : discountItems.size();
        }
    }
}
