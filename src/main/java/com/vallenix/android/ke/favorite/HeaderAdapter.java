/*
 * A single-row header adapter whose row shows the favourite count and a download entry. The row
 * exists only while the count is positive. Each time the row is attached, a download-entry event
 * is logged.
 */
package com.vallenix.android.ke.favorite;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.EventLogger;

public class HeaderAdapter extends RecyclerView.Adapter<HeaderViewHolder> {
    public int selectedCount;
    public final String courseSetPrefix;
    public final String prevPage;
    public final HeaderClickListener listener;

    public interface HeaderClickListener {
        void onClick();
    }

    public HeaderAdapter(String courseSetPrefix, String prevPage, HeaderClickListener listener) {
        this.courseSetPrefix = courseSetPrefix;
        this.prevPage = prevPage;
        this.listener = listener;
    }

    @NonNull
    @Override
    public HeaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HeaderViewHolder holder = new HeaderViewHolder(parent);
        holder.setListener(listener);
        return holder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull HeaderViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        EventLogger.logEvent(courseSetPrefix, EventLogger.CATEGORY, prevPage, EventLogger.DOWNLOAD_ENTRY);
    }

    /**
     * Receives the view model's total count; redraws the row, or removes it when the count is
     * zero.
     */
    public void updateSelectedCount(int count) {
        selectedCount = count;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull HeaderViewHolder holder, int position) {
        holder.bindCount(selectedCount);
    }

    @Override
    public int getItemCount() {
        // At most one row: a count of 12 shows the header, and 0 hides it.
        return selectedCount > 0 ? 1 : 0;
    }
}
