/*
 * RecyclerView adapter for downloaded-material rows; it wraps a list of selectable items and one
 * icon shared by every row. Each holder it creates gets the same selection listener and is
 * remembered in holders. setEditMode can then switch the checkbox on every existing row directly,
 * while editMode is also kept for rows bound later. updateItem replaces one entry in place and
 * refreshes only that row.
 */
package com.vallenix.android.ke.download.material;

import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.MaterialItem;
import unnamed.SelectableItem;

public class DownloadMaterialAdapter extends RecyclerView.Adapter<DownloadMaterialHolder> {

    public final SelectionListener listener;
    /**
     * Every holder ever created is added here and none are removed, so edit-mode changes also
     * reach rows that are off screen.
     */
    public final List<DownloadMaterialHolder> holders = new ArrayList<>();
    @DrawableRes
    public final int iconRes;

    public List<SelectableItem<MaterialItem>> items;
    public boolean editMode;

    public DownloadMaterialAdapter(@DrawableRes int iconRes, SelectionListener listener) {
        this.iconRes = iconRes;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadMaterialHolder holder, int position) {
        SelectableItem<MaterialItem> item = items.get(position);
        // Null entries are skipped, so the recycled holder keeps showing whatever it showed
        // before.
        if (item != null) holder.bind(iconRes, item, editMode);
    }

    @NonNull
    @Override
    public DownloadMaterialHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DownloadMaterialHolder holder = new DownloadMaterialHolder(parent);
        holder.setListener(listener);
        holders.add(holder);
        return holder;
    }

    public void setItems(List<SelectableItem<MaterialItem>> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;

        // No notify is sent here: visible rows are updated through their holders, and editMode is
        // read again on the next bind.
        if (!CollectionUtils.isEmpty(holders)) {
            for (DownloadMaterialHolder holder : holders) {
                holder.setEditMode(editMode);
            }
        }
    }

    public void updateItem(int position, SelectableItem<MaterialItem> item) {
        // Out-of-range positions are ignored, including the -1 reported by a holder that is no
        // longer bound, and so is a null or empty list.
        if (position < 0 || CollectionUtils.isEmpty(items) || items.size() <= position) return;
        items.set(position, item);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        // A list that has not been set yet counts as zero rows.
        return CollectionUtils.isEmpty(items) ? 0 : items.size();
    }


    public interface SelectionListener {

        void onItemClick(SelectableItem<MaterialItem> item);

        void onCheckChanged(int position, SelectableItem<MaterialItem> item);
    }
}
