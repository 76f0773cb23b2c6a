/*
 * Header row view holder: its batch-download button forwards clicks to the listener the adapter
 * sets, and bindCount writes the count into the label.
 */
package com.vallenix.android.ke.favorite;

import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.ke.databinding.FavoriteEpisodeListHeaderBinding;

import unnamed.BindingViewHolder;

public class HeaderViewHolder extends BindingViewHolder<FavoriteEpisodeListHeaderBinding> {
    public HeaderAdapter.HeaderClickListener listener;

    public HeaderViewHolder(ViewGroup parent) {
        super(parent, FavoriteEpisodeListHeaderBinding.class);
        binding.batchDownload.setOnClickListener(this::onHeaderClicked);
    }

    private void onHeaderClicked(View view) {
        // A click that arrives before setListener is ignored.
        if (listener != null) {
            listener.onClick();
        }
    }

    public void bindCount(int selectedCount) {
        binding.episodeCount.setText(String.format("课程数量（%d节）", selectedCount));
    }

    public void setListener(HeaderAdapter.HeaderClickListener listener) {
        this.listener = listener;
    }
}
