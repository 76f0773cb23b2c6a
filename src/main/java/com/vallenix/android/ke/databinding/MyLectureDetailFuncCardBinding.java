/*
 * Holds typed references to the views of a function card that contains two sets of controls: a
 * single-function bar with its icon, arrow, qa, red-dot and title views, and a ViewPager2 with a
 * dots indicator. Both inflate overloads end in bind, which requires all eight ids, so both sets
 * must exist in the layout, and throws naming an absent id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.ui.DotsIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class MyLectureDetailFuncCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final DotsIndicator dotsIndicator;

    @NonNull
    public final ViewPager2 multiFuncViewPager;

    @NonNull
    public final ImageView singleFuncArrow;

    @NonNull
    public final ConstraintLayout singleFuncBar;

    @NonNull
    public final ImageView singleFuncIcon;

    @NonNull
    public final ImageView singleFuncQa;

    @NonNull
    public final ImageView singleFuncRedDot;

    @NonNull
    public final TextView singleFuncTitle;

    /**
     * Keeps the references unchecked; bind is what ensures none is null.
     */
    public MyLectureDetailFuncCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull DotsIndicator dotsIndicator, @NonNull ViewPager2 multiFuncViewPager,
            @NonNull ImageView singleFuncArrow, @NonNull ConstraintLayout singleFuncBar,
            @NonNull ImageView singleFuncIcon, @NonNull ImageView singleFuncQa,
            @NonNull ImageView singleFuncRedDot, @NonNull TextView singleFuncTitle) {
        this.rootView = rootView;
        this.dotsIndicator = dotsIndicator;
        this.multiFuncViewPager = multiFuncViewPager;
        this.singleFuncArrow = singleFuncArrow;
        this.singleFuncBar = singleFuncBar;
        this.singleFuncIcon = singleFuncIcon;
        this.singleFuncQa = singleFuncQa;
        this.singleFuncRedDot = singleFuncRedDot;
        this.singleFuncTitle = singleFuncTitle;
    }

    /**
     * Returns the root typed as ConstraintLayout so callers avoid a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyLectureDetailFuncCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailFuncCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so parent supplies LayoutParams but the inflated root is returned for
        // bind; addView below needs a non-null parent when attachToParent is true, and the root is
        // already attached if bind then throws.
        View root = inflater.inflate(LayoutIds5.my_lecture_detail_func_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailFuncCardBinding bind(@NonNull View rootView) {
        // Resolves each child view in layout order; the first missing id is reported.
        int id;
        // A null from any lookup breaks to the throw below with id left at the id just tried;
        // success returns inside the block.
        missingId: {
            id = ViewIds6.dots_indicator;
            // findChildViewById returns null when no descendant of rootView has the id; the result
            // is cast to DotsIndicator at assignment, so a view of another class fails with
            // ClassCastException instead.
            DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotsIndicator == null) {
                break missingId;
            }

            id = ViewIds6.multi_func_view_pager;
            // Binding the pager only stores it; no adapter or page callback is set here.
            ViewPager2 multiFuncViewPager = ViewBindings.findChildViewById(rootView, id);
            if (multiFuncViewPager == null) {
                break missingId;
            }

            id = ViewIds6.single_func_arrow;
            ImageView singleFuncArrow = ViewBindings.findChildViewById(rootView, id);
            if (singleFuncArrow == null) {
                break missingId;
            }

            id = ViewIds6.single_func_bar;
            ConstraintLayout singleFuncBar = ViewBindings.findChildViewById(rootView, id);
            if (singleFuncBar == null) {
                break missingId;
            }

            id = ViewIds6.single_func_icon;
            ImageView singleFuncIcon = ViewBindings.findChildViewById(rootView, id);
            if (singleFuncIcon == null) {
                break missingId;
            }

            id = ViewIds6.single_func_qa;
            ImageView singleFuncQa = ViewBindings.findChildViewById(rootView, id);
            if (singleFuncQa == null) {
                break missingId;
            }

            id = ViewIds6.single_func_red_dot;
            ImageView singleFuncRedDot = ViewBindings.findChildViewById(rootView, id);
            if (singleFuncRedDot == null) {
                break missingId;
            }

            id = ViewIds6.single_func_title;
            TextView singleFuncTitle = ViewBindings.findChildViewById(rootView, id);
            if (singleFuncTitle == null) {
                // For example, if only single_func_title is absent, the seven earlier lookups
                // succeed and the message names that resource.
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, so a root of another type throws
            // ClassCastException after every child is found.
            return new MyLectureDetailFuncCardBinding((ConstraintLayout) rootView, dotsIndicator, multiFuncViewPager,
                    singleFuncArrow, singleFuncBar, singleFuncIcon, singleFuncQa, singleFuncRedDot, singleFuncTitle);
        }
        // Reached only by a break; getResourceName supplies the package:type/name form, and
        // throwing keeps a partly filled binding from callers.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
