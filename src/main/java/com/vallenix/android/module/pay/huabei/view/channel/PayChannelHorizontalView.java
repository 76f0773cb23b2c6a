/*
 * Lays the channels out in a single-row grid whose column count equals the number of channels.
 * Both item spacing and item layout depend on whether there are more than two channels. A click
 * notifies the channel listener. For Huabei it then opens InstalmentSelectDialog and stores and
 * forwards the chosen plan, while any other channel clears the plan and forwards null.
 * getPayChannel reads adapter.getSelectedItem and getInstalmentInfo returns the stored plan.
 * initView must run before setChannels, which uses the recycler and adapter it creates.
 */
package com.vallenix.android.module.pay.huabei.view.channel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.pay.PayApis;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.pay.data.DiscountInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityUtils2;
import unnamed.BaseItemAdapter;
import unnamed.BaseItemViewHolder;
import unnamed.CollectionUtils2;
import unnamed.DensityUtils;
import unnamed.DrawableRes2;
import unnamed.IdRes2;
import unnamed.ListItem;
import unnamed.PayLayouts;
import unnamed.SelectListener;
import unnamed.ViewHolderHelper;

/**
 * 水平排列所有支付渠道，点击花呗后弹出分期方式选择框
 */
public class PayChannelHorizontalView extends FbLinearLayout implements IPayChannelView {
    public RecyclerView channelRecycler;
    public ChannelAdapter adapter;
    public SelectListener channelSelectListener;
    public SelectListener instalmentListener;
    public DiscountInfo.InstalmentInfo instalmentInfo;
    /**
     * Set by setChannels to channels.size() > 2 and read by the item decoration when it spaces
     * items.
     */
    public boolean manyChannels;

    public PayChannelHorizontalView(Context context) {
        super(context, null);
    }

    public PayChannelHorizontalView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public PayChannelHorizontalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(final Context context, LayoutInflater inflater, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(PayLayouts.pay_channel_horizontal, this, true);

        channelRecycler = findViewById(IdRes2.pay_channel_container);
        adapter = new ChannelAdapter();
        adapter.setOnItemClickListener(item -> onChannelClicked(context, item));
        channelRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The first item gets no left offset. Later items get 10dp when there are more
                // than two channels, else 15dp, so three channels give two 10dp gaps.
                if (parent.getChildAdapterPosition(view) != 0)
                    outRect.left = DensityUtils.dp2px(isManyChannels() ? 10.0f : 15.0f);
            }
        });
        channelRecycler.setAdapter(adapter);
    }

    private void onChannelClicked(Context context, ListItem item) {
        adapter.refresh();

        if (channelSelectListener != null) {
            channelSelectListener.onSelect(item);
        }

        // The cast holds because the adapter's items come from its ChannelInfo list.
        final DiscountInfo.ChannelInfo channelInfo = (DiscountInfo.ChannelInfo) item;
        if (channelInfo.channel == PayApis.TradeChannel.ALIPAY_HB) {
            Activity activity = ActivityUtils2.getActivity(context);
            // Stays null when the host is not an FbActivity, and the dialog is still created with
            // a null manager.
            DialogManager dialogManager = null;
            if (activity instanceof FbActivity) {
                dialogManager = ((FbActivity) activity).getDialogManager();
            }
            new InstalmentSelectDialog(context,
                    dialogManager,
                    channelInfo.instalmentFees,
                    new InstalmentSelectDialog.OnInstalmentSelectListener() {
                        @Override
                        public void onSelected(DiscountInfo.InstalmentInfo instalmentInfo) {
                            // The plan changes only in this callback, when the user picks an
                            // option in the dialog.
                            PayChannelHorizontalView.this.instalmentInfo = instalmentInfo;

                            if (instalmentListener != null) {
                                instalmentListener.onSelect(instalmentInfo);
                            }
                        }
                    })
                    .show();
        } else {
            // Choosing a non-Huabei channel drops any earlier plan and tells the instalment
            // listener with null.
            instalmentInfo = null;
            if (instalmentListener != null) {
                instalmentListener.onSelect(null);
            }
        }
    }

    @Override
    public void setChannels(List<DiscountInfo.ChannelInfo> channels) {
        // Requires a non-empty list, because channels.get(0) fails on an empty one. If nothing is
        // preselected, the first channel's selected flag is set on the caller's own object.
        DiscountInfo.ChannelInfo selectedChannel = null;
        for (DiscountInfo.ChannelInfo channel : channels)
            if (channel.selected) {
                selectedChannel = channel;
                break;
            }
        if (selectedChannel == null)
            channels.get(0).selected = true;

        // One span per channel keeps every item on one row; four channels give four equal columns.
        channelRecycler.setLayoutManager(new GridLayoutManager(this.getContext(), channels.size()));
        adapter.setChannels(channels);
        adapter.refresh();
        this.manyChannels = channels.size() > 2;
    }

    @Override
    public PayApis.TradeChannel getPayChannel() {
        ListItem selectedItem = adapter.getSelectedItem();
        // Null when the adapter reports no selected item.
        return selectedItem == null ? null : ((DiscountInfo.ChannelInfo) selectedItem).channel;
    }

    @Override
    public DiscountInfo.InstalmentInfo getInstalmentInfo() {
        return instalmentInfo;
    }

    public final boolean isManyChannels() {
        return manyChannels;
    }

    @Override
    public void setChannelSelectListener(SelectListener channelSelectListener) {
        this.channelSelectListener = channelSelectListener;
    }

    @Override
    public void setInstalmentListener(SelectListener instalmentListener) {
        this.instalmentListener = instalmentListener;
    }

    /**
     * Inflates the three-column item layout when constructed with threeColumn true, otherwise the
     * two-column one.
     */
    public static class ChannelViewHolder extends BaseItemViewHolder {

        public DiscountInfo.ChannelInfo channelInfo;
        public boolean threeColumn;

        public ChannelViewHolder(ViewGroup parent, boolean threeColumn) {
            super(LayoutInflater.from(parent.getContext()).inflate(
                    threeColumn ? PayLayouts.pay_channel_horizontal_item_3 : PayLayouts.pay_channel_horizontal_item_2, parent, false));
            this.threeColumn = threeColumn;
        }

        public void bind(DiscountInfo.ChannelInfo channelInfo) {
            // For an unmapped channel the holder is left unbound, so channelInfo and getData keep
            // their earlier value, which is null if it was never bound.
            if (!IPayChannelView.channelIconResIds.containsKey(channelInfo.channel)) return;

            this.channelInfo = channelInfo;

            new ViewHolderHelper(itemView)
                    .setImage(IdRes2.pay_channel_image, IPayChannelView.channelIconResIds.get(channelInfo.channel))
                    .setText(IdRes2.pay_channel_text, IPayChannelView.channelShortNames.get(channelInfo.channel))
                    .setVisibility(IdRes2.pay_channel_select, channelInfo.selected ? View.VISIBLE : View.GONE);

            // The background and the select mark both follow the selected flag, so they change
            // together on rebind.
            itemView.setBackgroundResource(channelInfo.selected ?
                    DrawableRes2.pay_product_item_bg_selected :
                    DrawableRes2.pay_product_item_bg_normal);
        }

        @Override
        public ListItem getData() {
            return channelInfo;
        }
    }

    public static class ChannelAdapter extends BaseItemAdapter {
        public List<DiscountInfo.ChannelInfo> channels = new ArrayList<>();

        /**
         * A null or empty list becomes a new empty list. Otherwise the caller's list is kept by
         * reference, so later changes to its selected flags show once the items are rebound.
         */
        public void setChannels(List<DiscountInfo.ChannelInfo> channels) {
            if (CollectionUtils2.isEmpty(channels))
                this.channels = new ArrayList<>();
            else
                this.channels = channels;
        }

        @Override
        public List<ListItem> getItems() {
            return BaseItemAdapter.toItems(channels);
        }

        @Override
        public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            // The layout variant is chosen when the holder is created, from the channel count at
            // that moment.
            return new ChannelViewHolder(parent, channels.size() > 2);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((ChannelViewHolder) holder).bind(channels.get(position));
        }

        @Override
        public int getItemCount() {
            return channels.size();
        }
    }
}
