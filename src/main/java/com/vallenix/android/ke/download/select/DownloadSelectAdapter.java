/*
 * Lists a course's episodes so the user can tick which ones to download, loading further pages
 * through the callback handed to the paging base class. The row layout is chosen from the
 * episode's media type. Every holder gets the same check listener, and updateChecked lets outside
 * code set an item's checked flag and redraw that row.
 */
package com.vallenix.android.ke.download.select;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import unnamed.PagingAdapter2;

public class DownloadSelectAdapter extends PagingAdapter2<DownloadSelectViewHolder.EpisodeItem, DownloadSelectViewHolder> {

    public final DownloadSelectViewHolder.OnItemCheckedListener listener;

    public DownloadSelectAdapter(PagingAdapter2.LoadNextPageCallback config, DownloadSelectViewHolder.OnItemCheckedListener listener) {
        super(config);
        this.listener = listener;
    }

    public void updateChecked(int pos, boolean checked) {
        getItem(pos).setChecked(checked);
        notifyItemChanged(pos);
    }

    @Override
    public int getItemViewType(int position) {
        // The last position never reads an item and takes the base class's view type instead, so
        // only the rows before it map to media types.
        if (position < getItemCount() - 1) {
            return getItem(position).getEpisode().getMediaType();
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void setItems(List<DownloadSelectViewHolder.EpisodeItem> items) {
        super.setItems(items);
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadSelectViewHolder holder, int position) {
        holder.bindItem(position, getItem(position));
    }

    @Override
    public DownloadSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only types 0 and 1 get a holder, and any other view type returns null.
        switch (viewType) {
            case 0:
            case 1:
                return new DownloadSelectViewHolder(parent, listener);
        }
        return null;
    }

}
