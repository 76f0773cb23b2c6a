/*
 * Binds a layout's ConstraintLayout root and its two required children, a FrameLayout and a
 * ConstraintLayout, to typed final fields. inflate produces the root without attaching it through
 * the inflater and then calls bind. bind looks up ke_content first and ke_title second, and throws
 * NullPointerException naming the first that is missing.
 */
package com.ralmedor.health.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ViewIds3;
import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 首页课程页
 */
public final class HomeKeFragmentBinding implements ViewBinding {

    /** 课程内容 */
    @NonNull
    public final FrameLayout keContent;

    /** 课程标题 */
    @NonNull
    public final ConstraintLayout keTitle;
    @NonNull
    public final ConstraintLayout root;

    /**
     * Stores the three views without checks; bind reaches this only after both lookups return
     * non-null.
     */
    public HomeKeFragmentBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout keContent,
                                 @NonNull ConstraintLayout keTitle) {
        this.root = root;
        this.keContent = keContent;
        this.keTitle = keTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }


    @NonNull
    public static HomeKeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeKeFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root rather than the parent;
        // attachToParent true with a null parent makes the addView call below throw
        // NullPointerException.
        View root = inflater.inflate(LayoutIds.home_ke_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeKeFragmentBinding bind(@NonNull View rootView) {
        // If keContent is found but keTitle is not, id is left at ViewIds3.ke_title and the
        // exception message carries that id's resource name.
        int id;
        missingId:
        {
            id = ViewIds3.ke_content;
            FrameLayout keContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (keContent != null) {
                id = ViewIds3.ke_title;
                ConstraintLayout keTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (keTitle != null) {
                    // A root that is not a ConstraintLayout, or a child whose type differs from
                    // its cast, throws ClassCastException rather than the missing-view error.
                    return new HomeKeFragmentBinding((ConstraintLayout) rootView, keContent, keTitle);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }}
