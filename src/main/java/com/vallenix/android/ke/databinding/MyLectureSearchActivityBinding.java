/*
 * Binds the my_lecture_search_activity layout, whose root is a ConstraintLayout, to four typed
 * child views. inflate builds the layout and passes it to bind. bind looks up loading,
 * recycler_view, result_header and search_bar in that order, and throws a NullPointerException
 * that names the first one absent.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.SearchBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class MyLectureSearchActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Comes from the id loading.
     */
    @NonNull
    public final ImageView loadingIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView resultHeader;

    @NonNull
    public final SearchBar searchBar;

    public MyLectureSearchActivityBinding(@NonNull ConstraintLayout rootLayout,
                                           @NonNull ImageView loadingIcon, @NonNull RecyclerView recyclerView,
                                           @NonNull TextView resultHeader, @NonNull SearchBar searchBar) {
        this.rootLayout = rootLayout;
        this.loadingIcon = loadingIcon;
        this.recyclerView = recyclerView;
        this.resultHeader = resultHeader;
        this.searchBar = searchBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MyLectureSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the attach is the addView below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds5.my_lecture_search_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureSearchActivityBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            // id is set before each lookup, so the throw reports the one that failed; with loading
            // and recycler_view present but result_header absent, the message names result_header.
            id = ViewIds6.loading;
            ImageView loadingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (loadingIcon == null) {
                break missingId;
            }

            id = ViewIds6.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds6.result_header;
            TextView resultHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (resultHeader == null) {
                break missingId;
            }

            id = ViewIds6.search_bar;
            // The cast fails with ClassCastException if the layout puts a view other than a
            // SearchBar under this id.
            SearchBar searchBar = (SearchBar) ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all four lookups have passed.
            return new MyLectureSearchActivityBinding((ConstraintLayout) rootView, loadingIcon, recyclerView,
                    resultHeader, searchBar);
        }
        // Turns the failing numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
