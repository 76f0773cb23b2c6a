/*
 * Feeds a RecyclerView from one untyped list that mixes String titles and FilterData.FilterItem
 * entries, using the runtime class of each element to pick its row type. getItemViewType returns 1
 * for strings, which makes onCreateViewHolder build a TitleViewHolder and onBindViewHolder cast
 * the element to String; anything else becomes an ItemViewHolder. Item rows forward taps to the
 * FilterListener given at construction.
 */
package com.vallenix.android.ke.sale.search.filter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ke.databinding.KeFilterItemBinding;
import com.vallenix.android.ke.databinding.KeFilterTitleItemBinding;

import java.util.List;

import unnamed.BindingViewHolder;

public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final FilterListener listener;

    /**
     * Kept by reference and not copied, so whoever passes the list can mutate it and read it back
     * by adapter position; null shows an empty list.
     */
    public List<?> items;

    public FilterAdapter(FilterListener listener) {
        this.listener = listener;
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 is the String title produced by getItemViewType; every other type becomes a
        // selectable item row.
        if (viewType == 1) {
            return new TitleViewHolder(parent);
        }
        return new ItemViewHolder(parent, listener);
    }

    public void setItems(List<?> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).bindTitle((String) items.get(position));

        } else if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bindItem((FilterData.FilterItem) items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Only this method guards against null, so the other methods are reached only after
        // setItems supplies a list.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An element that is not a String is treated as a FilterItem, so any other type would fail
        // the cast in onBindViewHolder.
        return items.get(position) instanceof String ? 1 : 0;
    }

    public static class ItemViewHolder extends BindingViewHolder<KeFilterItemBinding> {

        public FilterData.FilterItem item;

        public ItemViewHolder(@NonNull ViewGroup parent, FilterListener listener) {
            super(parent, KeFilterItemBinding.class);
            // The click reports whatever item was bound most recently, so the holder must be bound
            // before a tap can be handled correctly.
            itemView.setOnClickListener(v -> onItemClicked(listener, v));
        }

        public void bindItem(FilterData.FilterItem item) {
            this.item = item;

            // The binding root is itself the text view: it shows the name, and its selected state
            // mirrors isSelect.
            binding.getRoot().setText(this.item.getName());
            binding.getRoot().setSelected(this.item.isSelect());
        }

        private void onItemClicked(FilterListener listener, View v) {
            if (listener != null) {
                listener.onItemClick(item, getAdapterPosition());
            }
        }
    }

    public static class TitleViewHolder extends BindingViewHolder<KeFilterTitleItemBinding> {

        public TitleViewHolder(@NonNull ViewGroup parent) {
            super(parent, KeFilterTitleItemBinding.class);
        }

        public void bindTitle(String item) {
            binding.getRoot().setText(item);
        }
    }

    public interface FilterListener {
        void onItemClick(FilterData.FilterItem item, int pos);
    }
}
