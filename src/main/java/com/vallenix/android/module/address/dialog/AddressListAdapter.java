/*
 * RecyclerView adapter behind the address list dialog: RecyclerView asks getItemCount for the row
 * count, onCreateViewHolder for new AddressItemViewHolder rows and onBindViewHolder for each
 * position it shows.
 */
package com.vallenix.android.module.address.dialog;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.AddressItemViewHolder> {

    @Override
    public AddressItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        throw null;
    }

    @Override
    public void onBindViewHolder(AddressItemViewHolder holder, int position) {
        throw null;
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    /**
     * Row holder whose views are attached by its matching ViewBinding class.
     */
    public static class AddressItemViewHolder extends RecyclerView.ViewHolder {
        protected AddressItemViewHolder() {
            super(null);
        }
    }
}
