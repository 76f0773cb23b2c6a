/*
 * Binds the DLNA device search screen's layout to typed fields. inflate builds the layout and
 * hands its root to bind, which looks up the device list, the search-again button and the guide
 * web view by id and throws if any is absent.
 */
package com.vallenix.android.module.video.dlna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ResIds;
import unnamed.ResLayouts;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for dlna_search_activity: the device list, the search-again button and the guide page.
 */
public final class DlnaSearchActivityBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root to LinearLayout, so the layout's top view has to be
     * one.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView deviceList;
    @NonNull
    public final TextView searchAgain;
    @NonNull
    public final WebView guideWebView;

    private DlnaSearchActivityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView deviceList,
            @NonNull TextView searchAgain, @NonNull WebView guideWebView) {
        this.rootView = rootView;
        this.deviceList = deviceList;
        this.searchAgain = searchAgain;
        this.guideWebView = guideWebView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DlnaSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view the layout's root, which bind needs; it is added
        // to parent by hand afterwards, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(ResLayouts.dlna_search_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DlnaSearchActivityBinding bind(@NonNull View rootView) {
        RecyclerView deviceList = rootView.findViewById(ResIds.device_list);
        TextView searchAgain = rootView.findViewById(ResIds.search_again);
        WebView guideWebView = rootView.findViewById(ResIds.guide_web_view);
        // Any null lookup stops the bind with an exception naming the layout, so none of the three
        // public fields is ever left null.
        if (deviceList == null || searchAgain == null || guideWebView == null) {
            throw new NullPointerException("Missing required view in dlna_search_activity");
        }
        return new DlnaSearchActivityBinding((LinearLayout) rootView, deviceList, searchAgain, guideWebView);
    }
}
