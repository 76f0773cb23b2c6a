/*
 * Feeds a paged RecyclerView with two kinds of rows: OrderStat summary rows and UserOrder rows.
 * getItemViewType tags each data position by the item's class, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder passes the item to that holder. Order rows also receive
 * the activity and the cancel and invite listeners, which the adapter only stores and forwards.
 * Positions past the data count fall through to PagingAdapter2's own view types.
 */
package com.vallenix.android.module.pay.orderlist;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.data.BaseData;

import unnamed.OrderStatViewHolder;
import unnamed.PagingAdapter2;

public class OrderListAdapter
  extends PagingAdapter2<BaseData, RecyclerView.ViewHolder> {
    public FbActivity activity;
    public final CancelListener cancelListener;
    public InviteListener inviteListener;

    public OrderListAdapter(FbActivity activity, PagingAdapter2.Callback callback,
                            final CancelListener cancelListener,
                            final InviteListener inviteListener) {
        super(callback);
        this.activity = activity;
        this.cancelListener = cancelListener;
        this.inviteListener = inviteListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseData data = getItem(position);
        // Both the holder and the item are type-checked, so a mismatched pair, such as an
        // OrderViewHolder at a position holding an OrderStat, is left unbound instead of failing
        // on a cast.
        if (holder instanceof OrderStatViewHolder && data instanceof OrderStat) {
            ((OrderStatViewHolder) holder).bind((OrderStat)data);
        } else if (holder instanceof OrderViewHolder && data instanceof UserOrder) {
            ((OrderViewHolder) holder).bind(activity,(UserOrder) data, cancelListener,inviteListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only 1997 yields a stat holder; 1998 and any type returned by the superclass get an
        // OrderViewHolder.
        if (viewType == 1997) {
            return new OrderStatViewHolder(parent);
        }
        return new OrderViewHolder(parent);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getDataCount()) {
            BaseData data = getItem(position);
            return data instanceof OrderStat ? 1997 : 1998;
        }
        return super.getItemViewType(position);
    }

    public interface CancelListener {
        void onCancel(final UserOrder userOrder);
    }

    public interface InviteListener {
        void onInvite(UserOrder userOrder);
    }
}
