package com.vallenix.android.paging;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.BaseStatusHolder;
import unnamed.DataSource2;
import unnamed.PagingAdapter2;
import unnamed.R;

/**
 * Joins a paged list's parts: the view (a list with its loading and hint views, from
 * createView), the data source that loads the pages, the adapter that shows them, and the status
 * holder that shows loading, empty and failed states. The first page loads on start.
 */
public class PagingHelper<T, K, VH extends RecyclerView.ViewHolder> {
    private View view;
    private BaseStatusHolder statusHolder;
    private DataSource2<T, K> dataSource;

    public View createView(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.paging_list, container, false);
        return view;
    }

    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        return createView(inflater, container);
    }

    /** Uses a view of the page that holds the list (list_view) instead of inflating one. */
    public void attachView(View view) {
        this.view = view;
    }

    public void setStatusView(BaseStatusHolder statusHolder) {
        this.statusHolder = statusHolder;
    }

    public void setEmptyHolder(BaseStatusHolder statusHolder) {
        setStatusView(statusHolder);
    }

    public PagingHelper<T, K, VH> bind(LifecycleOwner owner, DataSource2<T, K> dataSource,
                                       PagingAdapter2<T, ? extends VH> adapter) {
        this.dataSource = dataSource;
        RecyclerView list = view.findViewById(R.id.list_view);
        list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        list.setAdapter(adapter);
        if (statusHolder != null && statusHolder.errorView != null) {
            statusHolder.errorView.setOnClickListener(v -> {
                if (dataSource.getState().getValue() != null && dataSource.getState().getValue() == DataSource2.STATE_FAILED) {
                    dataSource.refresh();
                }
            });
        }
        dataSource.getItems().observe(owner, adapter::setItems);
        dataSource.getState().observe(owner, state -> showState(state, dataSource.getItems().getValue()));
        return this;
    }

    public PagingHelper<T, K, VH> init(LifecycleOwner owner, DataSource2<T, K> dataSource,
                                       PagingAdapter2<T, ? extends VH> adapter) {
        return bind(owner, dataSource, adapter);
    }

    private void showState(Integer state, List<T> items) {
        if (statusHolder == null || state == null) {
            return;
        }
        boolean empty = items == null || items.isEmpty();
        if (!empty) {
            statusHolder.showContent();
        } else if (state == DataSource2.STATE_LOADING) {
            statusHolder.showLoading();
        } else if (state == DataSource2.STATE_FAILED) {
            statusHolder.showError(statusHolder.errorView);
        } else {
            statusHolder.showEmpty(statusHolder.emptyView);
        }
    }

    /** Loads the first page. */
    public void start() {
        dataSource.refresh();
    }

    public void load() {
        start();
    }
}
