/*
 * Fills a four-column picker grid from a ProvinceDialog's fields. It reads items, labelFunction,
 * selectedItem and onSelected straight from the dialog and shows one text cell per item. On a tap
 * it reports the position and then closes the dialog.
 */
package com.vallenix.android.ke.sale.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.util.Consumer;
import unnamed.LayoutIds5;

class ProvinceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final ProvinceDialog provinceDialog;

    class ProvinceViewHolder extends RecyclerView.ViewHolder {
        public ProvinceViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public ProvinceAdapter(ProvinceDialog provinceDialog) {
        this.provinceDialog = provinceDialog;
    }

    @Override
    public int getItemCount() {
        // A null item list gives an empty grid instead of failing.
        return provinceDialog.items == null ? 0 : provinceDialog.items.size();
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds5.ke_location_item, parent, false);
        return new ProvinceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
        TextView textView = (TextView) holder.itemView;
        textView.setText((CharSequence) provinceDialog.labelFunction.apply(provinceDialog.items.get(position)));
        // Reference comparison: a cell is marked only when selectedItem is the very object held in
        // the list, which both pickers in the activity supply by taking it from the same list.
        holder.itemView.setSelected(provinceDialog.items.get(position) == provinceDialog.selectedItem);
        holder.itemView.setOnClickListener(v -> notifyItemClick(provinceDialog.onSelected, position, v));
    }

    /**
     * The callback runs first and dismiss second, so onSelected sees the dialog still showing.
     */
    private void notifyItemClick(Consumer<Integer> onSelected, int position, View view) {
        onSelected.accept(position);
        provinceDialog.dismiss();
    }
}
