package com.vallenix.android.ke.download.select;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.ke.databinding.DownloadSelectItemBinding;

import java.util.Map;

import unnamed.BindingViewHolder;
import unnamed.FileSizeFormatter;
import unnamed.ListUtils2;
import unnamed.StatsLogger;
import unnamed.StringIds;
import unnamed.DateFormatter;

/**
 * One selectable episode row: title, teacher and time line, size, and a checkbox driven by clicks
 * on the whole row.
 */
public class DownloadSelectViewHolder extends BindingViewHolder<DownloadSelectItemBinding> {

    public final int disabledColor = Color.parseColor("#C7C9CB");
    public final int enabledColor = Color.parseColor("#3C7CFC");
    public int position;
    public EpisodeItem item;

    public final OnItemCheckedListener checkListener;

    public DownloadSelectViewHolder(@NonNull ViewGroup parent, OnItemCheckedListener listener) {
        super(parent, DownloadSelectItemBinding.class);
        this.checkListener = listener;
    }

    public void bindItem(int pos, EpisodeItem item) {
        this.position = pos;
        this.item = item;
        Episode ep = item.getEpisode();
        binding.episodeTitle.setText(ep.getTitle());
        // With no teacher, desc starts empty, so the text begins with the separator.
        String desc = ep.getTeacher() != null ? ep.getTeacher().getName() : "";
        // Media type 0 shows a start to end range and type 1 a duration. Other types show only the
        // teacher.
        switch (ep.getMediaType()) {
            case 0:
                desc += " · " + DateFormatter.formatRange(ep.getStartTime(), ep.getEndTime());
                break;
            case 1:
                desc += " · " + String.format("时长%s", DateFormatter.formatDuration(ep.getDuration()));
                break;
        }
        binding.episodeSubtitle.setText(desc);

        long size = 0;
        switch (item.getEpisode().getMediaType()) {
            case 0:
                size = item.getEpisode().getOfflineSizeBytes();
                break;
            case 1:
                // The first present key in the order 2, 1, 3, 0 gives the size. If none is
                // present, size stays 0.
                Map<Integer, Long> sizes = item.getEpisode().getRealMediaSizes();
                if (!ListUtils2.isEmptyMap(sizes)) {
                    if (sizes.containsKey(2)) {
                        size = sizes.get(2);
                    } else if (sizes.containsKey(1)) {
                        size = sizes.get(1);
                    } else if (sizes.containsKey(3)) {
                        size = sizes.get(3);
                    } else if (sizes.containsKey(0)) {
                        size = sizes.get(0);
                    }
                }
                break;
        }
        // A size of zero shows blank text, not a formatted zero.
        if (size == 0) {
            binding.episodeSize.setText("");
        } else {
            binding.episodeSize.setText(FileSizeFormatter.format(size));
        }
        // Only state 0 is selectable. Any other state clears the check without notifying the
        // listener and replaces the size text.
        if (item.getState() == 0) {
            binding.checkbox.setEnabled(true);
            itemView.setEnabled(true);
            binding.checkbox.setVisibility(View.VISIBLE);
            binding.checkbox.setChecked(item.isChecked());
            binding.episodeSize.setTextColor(disabledColor);
        } else {
            setChecked(false, false);
            binding.checkbox.setEnabled(false);
            itemView.setEnabled(false);
            binding.episodeSize.setText(StringIds.download_status_end);
            binding.episodeSize.setTextColor(enabledColor);
        }

        // The checkbox ignores direct taps, so every toggle goes through itemClickListener and
        // reaches the listener.
        binding.checkbox.setClickable(false);
        itemView.setOnClickListener(itemClickListener);
    }

    public final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            StatsLogger.getInstance().logEvent(itemView.getContext(), "episode_list_download_item_click");
            if (binding.checkbox.getVisibility() == View.VISIBLE) {
                setChecked(!isChecked(), true);
            }
        }
    };

    /**
     * Writes both the checkbox and the model. Pass notify false while binding so redrawing a row
     * fires no callback.
     */
    public void setChecked(boolean checked, boolean notify) {
        binding.checkbox.setChecked(checked);
        item.setChecked(checked);
        if (notify && checkListener != null) {
            checkListener.onCheckedChanged(position, checked);
        }
    }

    public boolean isChecked() {
        // Reads the checkbox, not the model. bindItem and setChecked keep the two equal.
        return binding.checkbox.isChecked();
    }

    public interface OnItemCheckedListener {
        void onCheckedChanged(int pos, boolean checked);
    }

    public static class EpisodeItem {
        public Episode episode;                //数据实体
        public int state = 0;                  //下载状态，0可下载
        public boolean checked = false;        //是否勾选

        public EpisodeItem(Episode episode) {
            this.episode = episode;
        }

        public Episode getEpisode() {
            return episode;
        }

        public int getState() {
            return state;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
