/*
 * Builds and holds the three progress views of the lecture-detail chart layout: inflate creates
 * the tree and passes it to bind, which finds each view by id in turn and hands them, with the
 * root, to the constructor. bind either returns a binding with all three views set or throws on
 * the first missing id, naming that resource. The root must be a ConstraintLayout, because it is
 * cast without a check.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ke.my.detail.header.StudyProgressView;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class KeLectureDetailLayoutChartBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    /**
     * The three progress fields all share the StudyProgressView type, so only their ids tell them
     * apart.
     */
    @NonNull public final StudyProgressView viewMineProgress;
    @NonNull public final StudyProgressView viewStudentProgress;
    @NonNull public final StudyProgressView viewTeacherProgress;

    public KeLectureDetailLayoutChartBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull StudyProgressView viewMineProgress,
            @NonNull StudyProgressView viewStudentProgress,
            @NonNull StudyProgressView viewTeacherProgress) {
        this.rootView = rootView;
        this.viewMineProgress = viewMineProgress;
        this.viewStudentProgress = viewStudentProgress;
        this.viewTeacherProgress = viewTeacherProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeLectureDetailLayoutChartBinding bind(@NonNull View view) {
        // i always holds the id being looked up; if viewMineProgress is found but
        // viewStudentProgress is not, i is ViewIds6.viewStudentProgress when control reaches the
        // throw.
        int i = ViewIds6.viewMineProgress;
        StudyProgressView viewMineProgress = (StudyProgressView) ViewBindings.findChildViewById(view, i);
        if (viewMineProgress != null) {
            i = ViewIds6.viewStudentProgress;
            StudyProgressView viewStudentProgress = (StudyProgressView) ViewBindings.findChildViewById(view, i);
            if (viewStudentProgress != null) {
                i = ViewIds6.viewTeacherProgress;
                StudyProgressView viewTeacherProgress = (StudyProgressView) ViewBindings.findChildViewById(view, i);
                if (viewTeacherProgress != null) {
                    // Reached only when all three lookups succeeded; the root cast here fails if
                    // the layout's root is not a ConstraintLayout.
                    return new KeLectureDetailLayoutChartBinding(
                            (ConstraintLayout) view,
                            viewMineProgress,
                            viewStudentProgress,
                            viewTeacherProgress);
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName throws
        // Resources.NotFoundException instead if the id is not known to the view's resources.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static KeLectureDetailLayoutChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeLectureDetailLayoutChartBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the inflated root; when
        // attachToParent is true, parent must not be null, or the addView below throws a
        // NullPointerException.
        View view = inflater.inflate(LayoutIds5.ke_lecture_detail_layout_chart, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
