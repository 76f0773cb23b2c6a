/*
 * Wraps a layout whose root is itself the single TextView. There are no children to look up, so
 * bind can only fail on a null or wrongly typed root.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;

public final class MyLectureDetailTagItemBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    /**
     * The same object as rootView; both fields are set from the one TextView root.
     */
    @NonNull
    public final TextView tagView;

    public MyLectureDetailTagItemBinding(@NonNull TextView rootView, @NonNull TextView tagView) {
        this.rootView = rootView;
        this.tagView = tagView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MyLectureDetailTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailTagItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds5.my_lecture_detail_tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailTagItemBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the casts below and be stored, since casting
        // null does not throw.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        TextView tagView = (TextView) rootView;

        return new MyLectureDetailTagItemBinding((TextView) rootView, tagView);
    }
}
