package com.vallenix.android.paging.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/** The views of paging_list, the paged list that a page includes: its list, loading and hint views. */
public final class LoadListViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    private LoadListViewBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadListViewBinding bind(@NonNull View rootView) {
        return new LoadListViewBinding(rootView);
    }
}
