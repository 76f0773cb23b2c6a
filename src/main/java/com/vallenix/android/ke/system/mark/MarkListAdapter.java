/*
 * Adapter over a list of MarkItem wrappers, shown through MarkViewHolder rows. Each new holder
 * gets click handlers for its image, edit icon and delete confirmation, which call
 * MarkActionListener's onPlay, onEdit and onDelete with the row's current position. Every holder
 * created is kept, so setEditable can push the edit state to rows already on screen. setItems
 * replaces the list without notifying. removeMark and updateMarkText change the list and notify
 * for one row.
 */
package com.vallenix.android.ke.system.mark;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Mark;
import com.vallenix.android.ke.databinding.SystemLectureMarkListMarkItemViewBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.MarkItem;
import unnamed.MarkItemConfig;
import unnamed.MarkViewHolder;

public class MarkListAdapter extends RecyclerView.Adapter<MarkViewHolder> {

    /**
     * setItems replaces this with the caller's list.
     */
    public List<MarkItem<Mark>> items = new ArrayList<>();

    public final long episodeId;
    public Episode episode;
    public final MarkActionListener listener;

    public MarkItemConfig itemBinder;

    /**
     * Read when a holder is created, so holders created later start in the current state.
     */
    public boolean editable;

    public MarkListAdapter(long episodeId, Episode episode, MarkActionListener listener) {
        this.episodeId = episodeId;
        this.episode = episode;
        this.listener = listener;
    }

    /**
     * Holders are added here and never removed, so recycled holders are included too.
     */
    public final List<MarkViewHolder> holders = new ArrayList<>();

    public void removeMark(int position, Mark mark) {
        // For example, items a, b, c with position 1 become a, c. The notification tells the list
        // that one row went away at that index.
        items.remove(position);
        notifyItemRangeRemoved(position, 1);
    }

    @NonNull
    @Override
    public MarkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MarkViewHolder holder = new MarkViewHolder(parent);
        holder.setEditable(editable);
        ((SystemLectureMarkListMarkItemViewBinding) holder.viewBinding).image.setOnClickListener(v -> onPlayClick(holder, v));
        ((SystemLectureMarkListMarkItemViewBinding) holder.viewBinding).editIcon.setOnClickListener(v -> onEditClick(holder, v));
        ((SystemLectureMarkListMarkItemViewBinding) holder.viewBinding).deleteConfirm.setOnClickListener(v -> onDeleteClick(holder, v));
        holders.add(holder);
        return holder;
    }

    private void onPlayClick(MarkViewHolder holder, View v) {
        // The position is read at click time, so it reflects earlier removals. NO_POSITION (-1)
        // fails the range check.
        int position = holder.getBindingAdapterPosition();
        if (position < 0 || position >= items.size()) {
            return;
        }
        MarkItem<Mark> markItem = items.get(position);
        if (markItem == null) {
            return;
        }
        if (listener != null) {
            listener.onPlay(position, markItem.getData());
        }
    }

    private void onDeleteClick(MarkViewHolder holder, View v) {
        int position = holder.getBindingAdapterPosition();
        if (position < 0 || position >= items.size()) {
            return;
        }
        MarkItem<Mark> markItem = items.get(position);
        if (markItem == null) {
            return;
        }
        if (listener != null) {
            listener.onDelete(position, markItem.getData());
        }
    }

    private void onEditClick(MarkViewHolder holder, View v) {
        int position = holder.getBindingAdapterPosition();
        if (position < 0 || position >= items.size()) {
            return;
        }
        MarkItem<Mark> markItem = items.get(position);
        if (markItem == null) {
            return;
        }
        if (this.listener != null) {
            this.listener.onEdit(position, markItem.getData());
        }
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        // Visible rows change straight away with no rebind. New holders pick up the field in
        // onCreateViewHolder.
        if (!CollectionUtils2.isEmpty(holders)) {
            for (MarkViewHolder holder : holders) {
                holder.setEditable(editable);
            }
        }
    }

    public void updateMarkText(int position, Mark mark) {
        // The position must still be in range. The text is copied only when the ids match, but the
        // row is redrawn either way.
        MarkItem<Mark> markItem = items.get(position);
        Mark m = markItem.getData();
        if (m != null && m.getId() == mark.getId()) {
            m.setMark(mark.getMark());
        }
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(@NonNull MarkViewHolder holder, int position) {
        holder.bind(position, items.get(position), episode, itemBinder);
    }

    @Override
    public void onViewRecycled(@NonNull MarkViewHolder holder) {
        holder.onRecycled();
    }

    @Override
    public int getItemCount() {
        // Reports zero for a null or empty list.
        return CollectionUtils2.isEmpty(items) ? 0 : items.size();
    }

    public interface MarkActionListener {
        /**
         * In each callback, position is the adapter position at click time and mark is the row's
         * own object.
         */
        void onDelete(int position, Mark mark);

        void onEdit(int position, Mark mark);

        void onPlay(int position, Mark mark);
    }


    public void setItems(List<MarkItem<Mark>> items) {
        // No notify call is made, so the caller attaches or refreshes the adapter afterwards.
        this.items = items;
    }
}
