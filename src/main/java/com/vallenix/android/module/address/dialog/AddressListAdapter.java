package com.vallenix.android.module.address.dialog;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter type returned by AddressListDialog.getAdapter for the address list.
 */
public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.AddressItemViewHolder> {

    public static class AddressItemViewHolder extends RecyclerView.ViewHolder {
        protected AddressItemViewHolder() {
            super(null);
        }
    }
}
