/*
 * Binds a RelativeLayout root and its three required children, an icon, a divider and a text view,
 * to typed final fields. The inflate overloads inflate the layout without attaching it, optionally
 * add it to the parent, then call bind. bind looks up the children in order and throws
 * NullPointerException with the resource name of the first one missing.
 */
package com.ralmedor.health.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ViewIds3;
import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** 展开/关闭 列表底部样式 */
public final class FooterCollapseExpandListBinding implements ViewBinding {

    @NonNull
    public final ImageView actionIcon;

    /**
     * Plain View with no cast in bind, so any widget type under this id is accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView episodesNum;
    @NonNull
    public final RelativeLayout root;

    /**
     * bind calls this only after all three lookups succeed; the views are stored as given, without
     * checks.
     */
    public FooterCollapseExpandListBinding(@NonNull RelativeLayout root, @NonNull ImageView actionIcon,
                                           @NonNull View divider, @NonNull TextView episodesNum) {
        this.root = root;
        this.actionIcon = actionIcon;
        this.divider = divider;
        this.episodesNum = episodesNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }


    @NonNull
    public static FooterCollapseExpandListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterCollapseExpandListBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the call returns the layout's own root, which bind
        // needs; attaching happens by hand below and then requires a non-null parent.
        View root = inflater.inflate(LayoutIds.footer_collapse_expand_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterCollapseExpandListBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up, so if the block ends without returning it names the
        // first missing one, e.g. ViewIds3.divider when only action_icon was found.
        int id;
        missingId:
        {
            id = ViewIds3.action_icon;
            ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (actionIcon != null) {
                id = ViewIds3.divider;
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    id = ViewIds3.episodes_num;
                    TextView episodesNum = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (episodesNum != null) {
                        // The root must be a RelativeLayout, or this cast throws
                        // ClassCastException.
                        return new FooterCollapseExpandListBinding((RelativeLayout) rootView, actionIcon, divider, episodesNum);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }}
