/*
 * Holds the views of the load_progress layout. bind finds the progress bar by its id inside the
 * given root and wraps both, taking the root to be a FrameLayout.
 */
package com.vallenix.android.paging.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import unnamed.R;
import androidx.viewbinding.ViewBinding;

/** The spinner that a page shows while its first load runs (layout load_progress). */
public final class LoadProgressBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ProgressBar loadingView;

    private LoadProgressBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar loadingView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadProgressBinding bind(@NonNull View rootView) {
        ProgressBar loadingView = rootView.findViewById(R.id.loading_view);
        // A layout without that id fails at once and names the id's resource, rather than leaving
        // a null view to fail later.
        if (loadingView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.loading_view));
        }
        // The cast throws when the root is not a FrameLayout.
        return new LoadProgressBinding((FrameLayout) rootView, loadingView);
    }
}
