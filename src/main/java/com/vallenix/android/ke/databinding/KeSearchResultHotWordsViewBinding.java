/*
 * Binds the hot words view from LayoutIds5.ke_search_result_hot_words_view, which holds an
 * empty-state hint, a title and a flow layout of hot words. bind wraps the empty hint child in a
 * Paging2FooterEmptyBinding, takes the root itself as the hot words container, and then finds the
 * title and the flow layout. If a child is missing, bind throws with the resource name of the
 * failed id.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ke.sale.search.HotSearchWordsFlowLayout;
import com.vallenix.android.paging.databinding.Paging2FooterEmptyBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class KeSearchResultHotWordsViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * A nested binding for the empty hint child; the field exposes that binding, not the child
     * view.
     */
    @NonNull
    public final Paging2FooterEmptyBinding emptyHint;
    /**
     * The same object as rootView, because bind passes the cast root for both constructor
     * arguments.
     */
    @NonNull
    public final ConstraintLayout hotWordsContainer;
    @NonNull
    public final TextView hotWordsTitle;
    @NonNull
    public final HotSearchWordsFlowLayout hotWrodsFlowLayout;

    public KeSearchResultHotWordsViewBinding(@NonNull ConstraintLayout rootView, @NonNull Paging2FooterEmptyBinding emptyHint,
                                              @NonNull ConstraintLayout hotWordsContainer, @NonNull TextView hotWordsTitle, @NonNull HotSearchWordsFlowLayout hotWrodsFlowLayout) {
        this.rootView = rootView;
        this.emptyHint = emptyHint;
        this.hotWordsContainer = hotWordsContainer;
        this.hotWordsTitle = hotWordsTitle;
        this.hotWrodsFlowLayout = hotWrodsFlowLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeSearchResultHotWordsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeSearchResultHotWordsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds5.ke_search_result_hot_words_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeSearchResultHotWordsViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            id = ViewIds6.empty_hint;
            View emptyHint = ViewBindings.findChildViewById(rootView, id);
            if (emptyHint != null) {
                Paging2FooterEmptyBinding binding_emptyHint = Paging2FooterEmptyBinding.bind(emptyHint);
                // The container is the root, so it is cast rather than looked up;
                // findChildViewById only searches below the root. id is not changed here, so it
                // still names empty_hint until the next assignment.
                ConstraintLayout hotWordsContainer = (ConstraintLayout) rootView;
                id = ViewIds6.hot_words_title;
                TextView hotWordsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (hotWordsTitle != null) {
                    id = ViewIds6.hot_wrods_flow_layout;
                    HotSearchWordsFlowLayout hotWrodsFlowLayout = (HotSearchWordsFlowLayout) ViewBindings.findChildViewById(rootView, id);
                    if (hotWrodsFlowLayout != null) {
                        // hotWordsContainer is passed twice, once as the root and once as the
                        // container field.
                        return new KeSearchResultHotWordsViewBinding(hotWordsContainer, binding_emptyHint, hotWordsContainer,
                                hotWordsTitle, hotWrodsFlowLayout);
                    }
                }
            }
            break missingId;
        }
        // If hot_wrods_flow_layout is the one missing, id equals ViewIds6.hot_wrods_flow_layout
        // here and the message ends with that entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
