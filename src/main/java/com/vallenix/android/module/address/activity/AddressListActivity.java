/*
 * Lists the user's addresses in a RecyclerView. onCreate fetches them from AddressApi, and on
 * success replaces the addresses list, marks the one matching addressId as selected and redraws.
 * Each row is an AddressItemView bound with the address and the mode. A tap is handled only in
 * mode 2, where the tapped address is returned as the result and the screen closes.
 */
package com.vallenix.android.module.address.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.address.data.Address;
import com.vallenix.android.module.address.view.AddressItemView;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddressApi;

/**
 * The user's delivery addresses. In mode 2 (choose) the address with the given addressId shows as
 * selected, and the address tapped goes back to the caller as the "address" result; the pay pages
 * and the gift express page open it so.
 */
@Route("/user/address/list")
public class AddressListActivity extends BaseActivity {
    /**
     * The mode is passed to each row's bindData, and it decides whether a tap returns a result (2)
     * or does nothing.
     */
    @RequestParam
    int mode;
    /**
     * The id of the address to show as selected; it is 0 when the route gives none.
     */
    @RequestParam
    long addressId;
    public final List<Address> addresses = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            AddressItemView view = new AddressItemView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Address address = addresses.get(position);
            ((AddressItemView) holder.itemView).bindData(address, mode);
            // The listener is set on every bind, so a recycled row always reports the address it
            // currently shows.
            holder.itemView.setOnClickListener(v -> onAddressClick(address));
        }

        @Override
        public int getItemCount() {
            return addresses.size();
        }
    };

    @Override
    public int getContentLayoutId() {
        return R.layout.address_list_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TitleBar) findViewById(R.id.title_bar)).setTitle("收货地址");
        RecyclerView listView = findViewById(R.id.address_list);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);
        AddressApi.getInstance().list().subscribe(new ApiObserverNew<BaseRsp<List<Address>>>(this) {
            @Override
            public void onSuccess(BaseRsp<List<Address>> rsp) {
                // The list is replaced, not appended to, and a null data field leaves it empty.
                addresses.clear();
                if (rsp.getData() != null) {
                    addresses.addAll(rsp.getData());
                }
                for (Address address : addresses) {
                    // The flag is set or cleared on every address, so exactly the addresses whose
                    // id equals addressId show as selected.
                    address.setSelected(address.getId() == addressId);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void onAddressClick(Address address) {
        if (mode != 2) {
            return;
        }
        // The Address is passed as a Parcelable, so the caller gets a copy without the selected
        // flag.
        setResult(RESULT_OK, new Intent().putExtra("address", address));
        finish();
    }
}
