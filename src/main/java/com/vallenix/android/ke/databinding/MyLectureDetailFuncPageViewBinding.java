/*
 * Wraps the func page layout so callers get its ConstraintLayout root and four
 * MyLectureDetailFuncItemView children as typed final fields. Both inflate overloads end in bind,
 * which looks up each child by ID in a fixed order. It then either builds the holder or throws,
 * naming the first ID it could not find. The fields are set once in the constructor, so one
 * instance stays tied to one view tree.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ke.my.detail.header.func.MyLectureDetailFuncItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;
import unnamed.LayoutIds;

public final class MyLectureDetailFuncPageViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MyLectureDetailFuncItemView funcItem1;

    @NonNull
    public final MyLectureDetailFuncItemView funcItem2;

    @NonNull
    public final MyLectureDetailFuncItemView funcItem3;

    @NonNull
    public final MyLectureDetailFuncItemView funcItem4;

    /**
     * Stores the views it is given without any lookup or null check, so a direct caller must pass
     * the matching children of rootView.
     */
    public MyLectureDetailFuncPageViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull MyLectureDetailFuncItemView funcItem1,
            @NonNull MyLectureDetailFuncItemView funcItem2,
            @NonNull MyLectureDetailFuncItemView funcItem3,
            @NonNull MyLectureDetailFuncItemView funcItem4) {
        this.rootLayout = rootView;
        this.funcItem1 = funcItem1;
        this.funcItem2 = funcItem2;
        this.funcItem3 = funcItem3;
        this.funcItem4 = funcItem4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * With a null parent the root element's layout_ attributes have no container to resolve
     * against, so use the three-argument form when the target container is known.
     */
    @NonNull
    public static MyLectureDetailFuncPageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailFuncPageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached. Passing parent only lets the inflater build matching layout
        // params, and attachToRoot false makes inflate return the layout root rather than the
        // parent.
        View root = inflater.inflate(LayoutIds.my_lecture_detail_func_page_view, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView is called on
        // null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailFuncPageViewBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still holds the ID that failed; a
        // missing func_item_3 leaves id at ViewIds.func_item_3 even though items 1 and 2 were
        // found.
        int id;
        missingId: {
            id = ViewIds.func_item_1;
            MyLectureDetailFuncItemView funcItem1 = (MyLectureDetailFuncItemView) ViewBindings.findChildViewById(rootView, id);
            if (funcItem1 == null) {
                break missingId;
            }

            id = ViewIds.func_item_2;
            MyLectureDetailFuncItemView funcItem2 = (MyLectureDetailFuncItemView) ViewBindings.findChildViewById(rootView, id);
            if (funcItem2 == null) {
                break missingId;
            }

            id = ViewIds.func_item_3;
            MyLectureDetailFuncItemView funcItem3 = (MyLectureDetailFuncItemView) ViewBindings.findChildViewById(rootView, id);
            if (funcItem3 == null) {
                break missingId;
            }

            id = ViewIds.func_item_4;
            MyLectureDetailFuncItemView funcItem4 = (MyLectureDetailFuncItemView) ViewBindings.findChildViewById(rootView, id);
            if (funcItem4 == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the root cast throws ClassCastException
            // if the layout's top element is not a ConstraintLayout.
            return new MyLectureDetailFuncPageViewBinding((ConstraintLayout) rootView, funcItem1,
                    funcItem2, funcItem3, funcItem4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
