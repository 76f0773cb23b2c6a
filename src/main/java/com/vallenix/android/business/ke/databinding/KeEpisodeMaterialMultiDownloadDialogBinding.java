/*
 * Gives typed access to a dialog layout whose root is a ShadowConstraintLayout holding a close
 * ImageView, a RecyclerView and a title TextView. The views come either from inflate, which
 * creates the layout and passes it to bind, or from bind called directly on a view built
 * elsewhere. bind checks the ids close, recycler_view and title in that order and throws on the
 * first one absent.
 */
package com.vallenix.android.business.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.IdRes;
import unnamed.LayoutRes2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KeEpisodeMaterialMultiDownloadDialogBinding implements ViewBinding {
    @NonNull
    public final ShadowConstraintLayout rootLayout;

    @NonNull
    public final ImageView close;

    /**
     * Same instance as rootLayout, kept under a second name; bind fills both from the root view.
     */
    @NonNull
    public final ShadowConstraintLayout rootContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    public KeEpisodeMaterialMultiDownloadDialogBinding(
            @NonNull ShadowConstraintLayout rootView, @NonNull ImageView close,
            @NonNull ShadowConstraintLayout rootContainer, @NonNull RecyclerView recyclerView,
            @NonNull TextView title) {
        this.rootLayout = rootView;
        this.close = close;
        this.rootContainer = rootContainer;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static KeEpisodeMaterialMultiDownloadDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = IdRes.close;
            // findChildViewById infers its return type from the assignment. A view with this id
            // but of another class therefore fails with ClassCastException rather than the
            // missing-id exception.
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            // rootContainer is taken only after close is found, so a missing close is reported
            // before a wrong root type is noticed.
            ShadowConstraintLayout rootContainer = (ShadowConstraintLayout) rootView;

            id = IdRes.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = IdRes.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new KeEpisodeMaterialMultiDownloadDialogBinding(
                    (ShadowConstraintLayout) rootView, close, rootContainer, recyclerView, title);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message; for example, the title id yields a name ending in id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static KeEpisodeMaterialMultiDownloadDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeEpisodeMaterialMultiDownloadDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes2.ke_episode_material_multi_download_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
