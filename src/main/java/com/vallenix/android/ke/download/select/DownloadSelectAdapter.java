package com.vallenix.android.ke.download.select;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import unnamed.DataResult;
import unnamed.PagingAdapter;

public class DownloadSelectAdapter extends PagingAdapter<DownloadSelectViewHolder.EpisodeItem, DownloadSelectViewHolder> {

    public final DownloadSelectViewHolder.OnItemCheckedListener listener;

    public DownloadSelectAdapter(PagingAdapter.Config config, DownloadSelectViewHolder.OnItemCheckedListener listener) {
        super(config);
        this.listener = listener;
    }

    /**
     * Updates the model before redrawing so the rebound row shows the new checked state.
     */
    public void updateChecked(int pos, boolean checked) {
        getItem(pos).setChecked(checked);
        notifyItemChanged(pos);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position but the last uses the episode's media type as its view type. The last
        // position keeps PagingAdapter's own view type.
        if (position < getItemCount() - 1) {
            return getItem(position).getEpisode().getMediaType();
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void setResult(DataResult<DownloadSelectViewHolder.EpisodeItem> items) {
        super.setResult(items);
    }

    @Override
    public void onBindItemViewHolder(@NonNull DownloadSelectViewHolder holder, int position) {
        holder.bindItem(position, getItem(position));
    }

    @Override
    public DownloadSelectViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only view types 0 and 1, the media types bindItem formats, get a holder here.
        switch (viewType) {
            case 0:
            case 1:
                return new DownloadSelectViewHolder(parent, listener);
        }
        return null;
    }

}
