/*
 * Shows the payment channels as a vertical radio-style list, with a horizontal list of the
 * selected channel's instalment options. setChannels ensures one channel is selected, fills the
 * channel list and then calls updateInstalments. updateInstalments either hides and empties the
 * instalment list or loads the channel's instalmentFees. Loading those fees also reports the
 * default instalment through the instalment adapter's select listener, which reaches
 * instalmentListener through onInstalmentClicked. Because this happens inside setChannels,
 * listeners should be set first if the initial selection is to be seen. getPayChannel and
 * getInstalmentInfo read the current selections back from the two adapters.
 */
package com.vallenix.android.module.pay.huabei.view.channel;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.pay.PayApis;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.DensityUtils;
import unnamed.DrawableRes2;
import unnamed.IdRes2;
import unnamed.PayLayouts;
import unnamed.PriceFormat;
import unnamed.SelectListener;
import unnamed.SelectableAdapter;
import unnamed.SelectableItem;
import unnamed.SelectableViewHolder;
import unnamed.ViewHolderHelper;

public class PayChannelVerticalView extends ShadowLinearLayout implements IPayChannelView {

    /**
     * Receives each instalment choice, and also null when the selected channel has no instalments.
     */
    public SelectListener instalmentListener;
    public SelectListener channelSelectListener;

    public RecyclerView channelRecycler;
    public ChannelAdapter channelAdapter;

    public RecyclerView instalmentRecycler;
    public InstalmentAdapter instalmentAdapter;

    public PayChannelVerticalView(Context context) {
        this(context, null);
    }

    public PayChannelVerticalView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayChannelVerticalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Views are built in the constructor, so the adapters and recyclers exist before any
        // setter is called.
        initViews(context);
    }

    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(PayLayouts.pay_channel_vertical, this, true);

        channelAdapter = new ChannelAdapter();
        // A channel click refreshes the instalment list before forwarding to
        // channelSelectListener.
        channelAdapter.setSelectListener(this::onChannelClicked);

        channelRecycler = findViewById(IdRes2.pay_channel_container);
        channelRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        channelRecycler.setAdapter(channelAdapter);
        channelRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position != 0) {
                    // 17dp gap above every channel row except the first.
                    outRect.top = DensityUtils.dp2px(17);
                }
            }
        });

        instalmentRecycler = findViewById(IdRes2.pay_instalment_container);
        instalmentRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        instalmentRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Example with 3 items: left offsets are 20, 15 and 15dp, and the last item also
                // gets a 20dp right offset. A single item gets both the 20dp left and right offsets.
                int position = parent.getChildAdapterPosition(view);
                // Wider margins at both ends of the horizontal list
                if (position == 0) {
                    outRect.left = DensityUtils.dp2px(20);
                } else {
                    outRect.left = DensityUtils.dp2px(15);
                }
                if (position == parent.getAdapter().getItemCount() - 1) {
                    outRect.right = DensityUtils.dp2px(20);
                }
            }
        });
        instalmentAdapter = new InstalmentAdapter();
        // setInstalments reports its chosen default through this listener, so a new channel's
        // default instalment reaches instalmentListener too.
        instalmentAdapter.setSelectListener(this::onInstalmentClicked);
        instalmentRecycler.setAdapter(instalmentAdapter);
    }

    private void onChannelClicked(SelectableItem item) {
        // Assumes the channel adapter only yields ChannelInfo items, which holds since it is built
        // from its channels list.
        DiscountInfo.ChannelInfo channelInfo = (DiscountInfo.ChannelInfo) item;
        // Done before the channel callback, so instalmentListener has already got the new default
        // instalment, or null, when channelSelectListener runs.
        updateInstalments(channelInfo);
        if (channelSelectListener != null) {
            channelSelectListener.onSelect(item);
        }
    }

    private void onInstalmentClicked(SelectableItem item) {
        if (instalmentListener != null) {
            instalmentListener.onSelect(item);
        }
    }

    @Override
    public void setChannels(List<DiscountInfo.ChannelInfo> channelInfoList) {
        // Takes the first channel whose selected flag is set.
        DiscountInfo.ChannelInfo selectedChannelInfo = null;
        for (DiscountInfo.ChannelInfo channelInfo : channelInfoList) {
            if (channelInfo.selected) {
                selectedChannelInfo = channelInfo;
                break;
            }
        }

        // Fall back to the first channel when none is preselected
        if (selectedChannelInfo == null) {
            // Requires a non-empty list; an empty one makes get(0) throw.
            selectedChannelInfo = channelInfoList.get(0);
            selectedChannelInfo.selected = true;
        }

        channelAdapter.setChannels(channelInfoList);
        // Reserves 40dp per channel, so 3 channels give a minimum height of dp2px(120).
        channelRecycler.setMinimumHeight(channelAdapter.getItemCount() * DensityUtils.dp2px(40));

        channelAdapter.notifyDataSetChanged();
        updateInstalments(selectedChannelInfo);
    }

    public final void updateInstalments(DiscountInfo.ChannelInfo selectedChannelInfo) {
        channelAdapter.notifyDataSetChanged();
        // An empty or absent fee list clears the instalment selection by sending null, then hides
        // the horizontal list.
        if (CollectionUtils2.isEmpty(selectedChannelInfo.instalmentFees)) {
            if (null != instalmentListener) {
                instalmentListener.onSelect(null);
            }
            // The list is replaced directly rather than through setInstalments, because that
            // method picks element 0 and needs a non-empty list.
            instalmentAdapter.instalments = new ArrayList<>();
            instalmentAdapter.notifyDataSetChanged();
            instalmentRecycler.setVisibility(GONE);
        } else {
            // setInstalments may mark the first fee as selected and reports the chosen one before
            // the list is redrawn.
            instalmentAdapter.setInstalments(selectedChannelInfo.instalmentFees);
            instalmentAdapter.notifyDataSetChanged();
            instalmentRecycler.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setInstalmentListener(SelectListener listener) {
        this.instalmentListener = listener;
    }

    @Override
    public void setChannelSelectListener(SelectListener listener) {
        this.channelSelectListener = listener;
    }

    @Override
    public DiscountInfo.InstalmentInfo getInstalmentInfo() {
        SelectableItem item = instalmentAdapter.getSelectedItem();
        // Null when nothing is selected, for example after a channel without instalments.
        return item == null ? null : (DiscountInfo.InstalmentInfo) item;
    }

    @Override
    public PayApis.TradeChannel getPayChannel() {
        SelectableItem item = channelAdapter.getSelectedItem();
        // Returns only the channel value of the selected ChannelInfo, or null when none is
        // selected.
        return item == null ? null : ((DiscountInfo.ChannelInfo) item).channel;
    }

    public static class ChannelAdapter extends SelectableAdapter {
        /**
         * Starts empty so getItemCount is 0 until setChannels supplies a list.
         */
        public List<DiscountInfo.ChannelInfo> channels = new ArrayList<>();

        @Override
        public List<SelectableItem> getItems() {
            return toItems(channels);
        }

        @Override
        public RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
            return new ChannelHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((ChannelHolder) holder).bind(channels.get(position));
        }

        @Override
        public int getItemCount() {
            return channels.size();
        }

        public void setChannels(List<DiscountInfo.ChannelInfo> channels) {
            this.channels = channels;
        }
    }

    public static class ChannelHolder extends SelectableViewHolder {
        public DiscountInfo.ChannelInfo channelInfo;

        public ChannelHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(PayLayouts.pay_channel_vertical_item, parent, false));
        }

        public void bind(DiscountInfo.ChannelInfo channelInfo) {
            this.channelInfo = channelInfo;

            ViewHolderHelper helper = new ViewHolderHelper(itemView);
            // The icon and the name are both looked up by the channel value in the IPayChannelView
            // maps.
            helper.setImageResource(IdRes2.pay_channel_image, IPayChannelView.channelIconResIds.get(channelInfo.channel))
                    .setText(IdRes2.pay_channel_text, IPayChannelView.channelNames.get(channelInfo.channel));
            setItemSelected(channelInfo.selected);
            // Runs on every bind, because recycled holders may still show a previous channel's
            // hints.
            bindPromotionHints(channelInfo, helper);
        }

        public final void bindPromotionHints(final DiscountInfo.ChannelInfo channelInfo, ViewHolderHelper helper) {
            int recyclerViewId = IdRes2.promotion_hints;
            // The hint strip is shown only when the channel has at least one hint.
            helper.setVisible(recyclerViewId, CollectionUtils2.isNotEmpty(channelInfo.promotionHints));

            if (CollectionUtils2.isEmpty(channelInfo.promotionHints)) {
                return;
            }

            RecyclerView recyclerView = (RecyclerView) helper.getView(recyclerViewId);
            // Recycled holders already carry the decoration
            if (recyclerView.getItemDecorationCount() <= 0) {
                recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        outRect.left = DensityUtils.dp2px(5);
                    }
                });
            }
            // A fresh layout manager and adapter are set on each bind. The anonymous adapter
            // captures this channelInfo, so its count and texts always come from the channel just
            // bound.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
            recyclerView.setAdapter(new RecyclerView.Adapter() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    // Each hint is a RoundCornerButton created in code, with no layout inflated.
                    return new RecyclerView.ViewHolder(new RoundCornerButton(parent.getContext())) {
                    };
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    RoundCornerButton button = (RoundCornerButton) holder.itemView;
                    button.setText(channelInfo.promotionHints.get(position));
                    // Styling is reapplied on every bind so recycled buttons look the same. Each
                    // hint has 10sp text, a 0.5dp border, 2.5dp corners, and 5dp by 2dp padding.
                    button.setTextSize(10);
                    button.setBorderColor(0xffffb490)
                            .setBorderWidth(DensityUtils.dp2px(0.5f))
                            .setCornerRadius(DensityUtils.dp2px(2.5f))
                            .setTextColor(0xffff5400);
                    button.setPadding(DensityUtils.dp2px(5), DensityUtils.dp2px(2), DensityUtils.dp2px(5), DensityUtils.dp2px(2));
                }

                @Override
                public int getItemCount() {
                    return channelInfo.promotionHints.size();
                }
            });
        }

        @Override
        public DiscountInfo.ChannelInfo getData() {
            return channelInfo;
        }

        public final void setItemSelected(boolean isSelected) {
            ImageView imageSelected = itemView.findViewById(IdRes2.pay_channel_select);
            // The radio icon is checked or unchecked from the channel's selected flag.
            int res = isSelected ? DrawableRes2.pay_radio_checked : DrawableRes2.pay_radio_normal;
            imageSelected.setImageResource(res);
        }
    }

    public static class InstalmentAdapter extends SelectableAdapter {
        public List<DiscountInfo.InstalmentInfo> instalments = new ArrayList<>();

        public void setInstalments(List<DiscountInfo.InstalmentInfo> instalments) {
            // Stores the list by reference, so setting selected on its first element changes the
            // caller's data.
            this.instalments = instalments;
            DiscountInfo.InstalmentInfo selectedInstalment = null;
            for (DiscountInfo.InstalmentInfo instalmentInfo : instalments) {
                if (instalmentInfo.selected) {
                    selectedInstalment = instalmentInfo;
                    break;
                }
            }
            // Fall back to the first instalment when none is preselected
            if (selectedInstalment == null) {
                // Requires a non-empty list; updateInstalments only calls this when instalmentFees
                // is not empty.
                selectedInstalment = instalments.get(0);
                selectedInstalment.selected = true;
            }
            if (selectListener != null) {
                // The choice is reported even if it was already preselected, so each load produces
                // one callback.
                selectListener.onSelect(selectedInstalment);
            }
        }

        @Override
        public List<SelectableItem> getItems() {
            return toItems(instalments);
        }

        @Override
        public RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
            return new InstalmentHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((InstalmentHolder) holder).bind(instalments.get(position));
        }

        @Override
        public int getItemCount() {
            return instalments.size();
        }
    }

    public static class InstalmentHolder extends SelectableViewHolder {
        public DiscountInfo.InstalmentInfo instalment;

        public InstalmentHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(PayLayouts.pay_channel_vertical_instalment_item, parent, false));
        }

        public void bind(DiscountInfo.InstalmentInfo instalment) {
            this.instalment = instalment;

            new ViewHolderHelper(itemView)
                    .setText(IdRes2.instalment_item_price,
                            String.format("¥%s*%s期", PriceFormat.format(instalment.periodTotalPayFee, 2), instalment.period))
                    .setText(IdRes2.instalment_item_service_charge,
                            String.format("含手续费¥%s/期", PriceFormat.format(instalment.periodServiceFee, 2)));
            // Unlike ChannelHolder, selection is shown through view selected state rather than
            // explicit drawables.
            setItemSelected(instalment.selected);
        }

        public final void setItemSelected(boolean selected) {
            // Sets the selected state on the row and on both texts, so any state-based backgrounds
            // or text colours in the layout can switch together.
            itemView.setSelected(selected);
            itemView.findViewById(IdRes2.instalment_item_price).setSelected(selected);
            itemView.findViewById(IdRes2.instalment_item_service_charge).setSelected(selected);
        }

        @Override
        public DiscountInfo.InstalmentInfo getData() {
            // Exposes the bound instalment as this holder's SelectableItem.
            return instalment;
        }
    }
}
