/*
 * Turns a list of period start times into tab buttons, reports taps through a listener and keeps
 * one tab highlighted. Every holder it creates is kept in holders. clearSelection unhighlights all
 * of them, visible or not, and then the tapped holder is highlighted and its position stored in
 * selectedPosition.
 */
package com.ralmedor.health.ke.today.card;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ui.shadow.ShadowButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ColorIds;
import unnamed.DateFormatter;
import unnamed.LayoutIds;

/**
 * Horizontal tabs, one per period start. A click sets the highlight and the adapter remembers the
 * clicked position, so binding restores it.
 */
public class PeriodTabAdapter extends RecyclerView.Adapter<PeriodTabAdapter.PeriodTabViewHolder> {

    /**
     * 展示用的时间
     */
    public List<Long> periodStarts = Collections.emptyList();

    @Override
    public void onBindViewHolder(PeriodTabViewHolder holder, int position) {
        TextView button = (TextView) holder.itemView;
        button.setText(DateFormatter.format(periodStarts.get(position)));
        // A recycled view takes its highlight from selectedPosition, so it does not keep an old
        // state.
        holder.setHighlighted(position == selectedPosition);
        button.setOnClickListener(v -> {
            onItemClick(position, holder, v);
        });
    }

    private void onItemClick(int position, PeriodTabViewHolder holder, View v) {
        // Without a listener a tap changes nothing, not even the highlight. With one, the listener
        // runs before the highlight moves.
        if (listener != null) {
            listener.onPeriodSelected(position);
            // 更新选中状态
            clearSelection();
            holder.setHighlighted(true);
            selectedPosition = position;
        }
    }

    @NonNull
    @Override
    public PeriodTabAdapter.PeriodTabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 填充布局文件
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.tab_episode_today_period_time, parent, false);
        PeriodTabViewHolder periodTabViewHolder = new PeriodTabViewHolder(view);
        // Created holders are tracked so that clearSelection can reach recycled and off-screen
        // ones as well.
        if (!holders.contains(periodTabViewHolder)) {
            holders.add(periodTabViewHolder);
        }
        return periodTabViewHolder;
    }

    public void clearSelection() {
        selectedPosition = RecyclerView.NO_POSITION;
        for (PeriodTabViewHolder paramHolder : holders) {
            paramHolder.setHighlighted(false);
        }
    }

    public void setListener(OnPeriodSelectedListener listener) {
        this.listener = listener;
    }

    public void setPeriodStarts(List<Long> periodStarts) {
        this.periodStarts = periodStarts;
    }

    @Override
    public int getItemCount() {
        return periodStarts.size();
    }

    public class PeriodTabViewHolder extends RecyclerView.ViewHolder {

        public PeriodTabViewHolder(View root) {
            super(root);
        }

        public void setHighlighted(boolean highlighted) {
            itemView.setSelected(highlighted);
            Resources resources = itemView.getResources();
            // The tab layout's root must be a ShadowButton, because it is cast to one here and to
            // TextView in onBindViewHolder.
            ShadowButton shadowButton = (ShadowButton)itemView;
            if (highlighted) {// 使用 highlight 来控制状态逻辑
                shadowButton.setFillColor(resources.getColor(ColorIds.health_green));
                shadowButton.setTextColor(Color.WHITE);
            } else {
                shadowButton.setFillColor(resources.getColor(ColorIds.transparent));
                // An unselected tab gets a transparent fill and one fixed RGB text color.
                shadowButton.setTextColor(Color.rgb(145, 149, 170));
            }
        }
    }

    // 选中回调接口
    public interface OnPeriodSelectedListener {
        void onPeriodSelected(int position);
    }


    public List<PeriodTabViewHolder> holders = new ArrayList<>();
    public OnPeriodSelectedListener listener;
    /**
     * NO_POSITION means no tab is highlighted, which holds until the first tap.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
}
