/*
 * Binds the live list card layout: a ShadowConstraintLayout root with a title area, an icon and a
 * RecyclerView for the list. inflate creates the tree and bind resolves the four children by ID in
 * a fixed order. A missing child stops the lookup and raises an exception naming that ID, so a
 * returned holder always has every field set.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;
import unnamed.LayoutIds;

public final class MyLectureDetailLiveListCardBinding implements ViewBinding {
    @NonNull
    public final ShadowConstraintLayout rootLayout;

    @NonNull
    public final ImageView icon;

    /**
     * Handed back as found; no adapter or layout manager is set on it here, so the caller must
     * supply both before the list shows items.
     */
    @NonNull
    public final RecyclerView liveList;

    /**
     * Plain View with no cast in bind, so any view type under this ID is accepted.
     */
    @NonNull
    public final View titleBackground;

    @NonNull
    public final ConstraintLayout titleContainer;

    public MyLectureDetailLiveListCardBinding(@NonNull ShadowConstraintLayout rootView,
            @NonNull ImageView icon, @NonNull RecyclerView liveList, @NonNull View titleBackground,
            @NonNull ConstraintLayout titleContainer) {
        this.rootLayout = rootView;
        this.icon = icon;
        this.liveList = liveList;
        this.titleBackground = titleBackground;
        this.titleContainer = titleContainer;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MyLectureDetailLiveListCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailLiveListCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the card root is returned; parent only supplies layout params.
        View root = inflater.inflate(LayoutIds.my_lecture_detail_live_list_card, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailLiveListCardBinding bind(@NonNull View rootView) {
        // Holds the current lookup's ID; a missing live_list leaves it at ViewIds.live_list even
        // though icon was found.
        int id;
        missingId: {
            id = ViewIds.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds.live_list;
            RecyclerView liveList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (liveList == null) {
                break missingId;
            }

            id = ViewIds.title_background;
            View titleBackground = ViewBindings.findChildViewById(rootView, id);
            if (titleBackground == null) {
                break missingId;
            }

            id = ViewIds.title_container;
            ConstraintLayout titleContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top element is not a
            // ShadowConstraintLayout.
            return new MyLectureDetailLiveListCardBinding((ShadowConstraintLayout) rootView, icon,
                    liveList, titleBackground, titleContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
