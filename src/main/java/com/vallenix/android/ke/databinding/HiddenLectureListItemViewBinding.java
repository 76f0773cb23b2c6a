/*
 * Binds the views of one list row, whose root is a SwipeLayout, to typed final fields. bind does
 * fourteen child lookups, binds the view found under live_statue through KeTagOnLiveBinding.bind,
 * and casts the root. Only then does it call the constructor, which just stores the results. Both
 * inflate methods build the row from LayoutIds5.hidden_lecture_list_item_view and end in bind. An
 * absent child stops bind with a NullPointerException naming that id, so a returned binding never
 * carries a null field.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daimajia.swipe.SwipeLayout;
import com.joooonho.SelectableRoundedImageView;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class HiddenLectureListItemViewBinding implements ViewBinding {
    @NonNull
    public final SwipeLayout rootView;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final TextView lectureCountDownTime;

    @NonNull
    public final TextView lectureTitle;

    /**
     * This field holds a nested binding rather than a View. It is built from the child found under
     * live_statue, so its own fields are reached through it.
     */
    @NonNull
    public final KeTagOnLiveBinding liveStatue;

    /**
     * Holds the same SwipeLayout as rootView, because both come from the one root passed to bind.
     */
    @NonNull
    public final SwipeLayout rootLayout;

    /**
     * The three teacher slots are fixed fields. Each numbered LinearLayout has a matching avatar
     * and name field with the same digit, and bind requires all nine views to exist.
     */
    @NonNull
    public final LinearLayout teacher1;

    @NonNull
    public final LinearLayout teacher2;

    @NonNull
    public final LinearLayout teacher3;

    @NonNull
    public final SelectableRoundedImageView teacherAvatar1;

    @NonNull
    public final SelectableRoundedImageView teacherAvatar2;

    @NonNull
    public final SelectableRoundedImageView teacherAvatar3;

    @NonNull
    public final TextView teacherName1;

    @NonNull
    public final TextView teacherName2;

    @NonNull
    public final TextView teacherName3;

    @NonNull
    public final ImageView unhideLectureIcon;

    public HiddenLectureListItemViewBinding(@NonNull SwipeLayout rootView,
            @NonNull FrameLayout contentContainer, @NonNull TextView lectureCountDownTime,
            @NonNull TextView lectureTitle, @NonNull KeTagOnLiveBinding liveStatue,
            @NonNull SwipeLayout rootLayout, @NonNull LinearLayout teacher1,
            @NonNull LinearLayout teacher2, @NonNull LinearLayout teacher3,
            @NonNull SelectableRoundedImageView teacherAvatar1,
            @NonNull SelectableRoundedImageView teacherAvatar2,
            @NonNull SelectableRoundedImageView teacherAvatar3, @NonNull TextView teacherName1,
            @NonNull TextView teacherName2, @NonNull TextView teacherName3,
            @NonNull ImageView unhideLectureIcon) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.lectureCountDownTime = lectureCountDownTime;
        this.lectureTitle = lectureTitle;
        this.liveStatue = liveStatue;
        this.rootLayout = rootLayout;
        this.teacher1 = teacher1;
        this.teacher2 = teacher2;
        this.teacher3 = teacher3;
        this.teacherAvatar1 = teacherAvatar1;
        this.teacherAvatar2 = teacherAvatar2;
        this.teacherAvatar3 = teacherAvatar3;
        this.teacherName1 = teacherName1;
        this.teacherName2 = teacherName2;
        this.teacherName3 = teacherName3;
        this.unhideLectureIcon = unhideLectureIcon;
    }

    @Override
    @NonNull
    public SwipeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HiddenLectureListItemViewBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this block, and id keeps the id of the view that was
        // missing. For example, if teacher2 is absent, the breaks stop there with id equal to
        // ViewIds6.teacher2, and the message below is built from that id. A child found with the
        // wrong class throws ClassCastException at its assignment, because the generic result is
        // cast there.
        missingId: {
            id = ViewIds6.content_container;
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = ViewIds6.lectureCountDownTime;
            TextView lectureCountDownTime = ViewBindings.findChildViewById(rootView, id);
            if (lectureCountDownTime == null) {
                break missingId;
            }

            id = ViewIds6.lectureTitle;
            TextView lectureTitle = ViewBindings.findChildViewById(rootView, id);
            if (lectureTitle == null) {
                break missingId;
            }

            id = ViewIds6.live_statue;
            // This lookup is typed only as View, because the result goes to the nested binding
            // instead of a field of its own.
            View liveStatue = ViewBindings.findChildViewById(rootView, id);
            if (liveStatue == null) {
                break missingId;
            }
            // Nested binding happens in the middle of the lookups. Any exception thrown by
            // KeTagOnLiveBinding.bind leaves this method before teacher1 and the later views are
            // searched.
            KeTagOnLiveBinding binding_liveStatue = KeTagOnLiveBinding.bind(liveStatue);

            // The cast stands in for a lookup, because ViewBindings.findChildViewById skips the
            // root. A root that is not a SwipeLayout throws ClassCastException here, after the
            // first four lookups succeeded.
            SwipeLayout rootLayout = (SwipeLayout) rootView;

            id = ViewIds6.teacher1;
            LinearLayout teacher1 = ViewBindings.findChildViewById(rootView, id);
            if (teacher1 == null) {
                break missingId;
            }

            id = ViewIds6.teacher2;
            LinearLayout teacher2 = ViewBindings.findChildViewById(rootView, id);
            if (teacher2 == null) {
                break missingId;
            }

            id = ViewIds6.teacher3;
            LinearLayout teacher3 = ViewBindings.findChildViewById(rootView, id);
            if (teacher3 == null) {
                break missingId;
            }

            id = ViewIds6.teacher_avatar1;
            SelectableRoundedImageView teacherAvatar1 = ViewBindings.findChildViewById(rootView, id);
            if (teacherAvatar1 == null) {
                break missingId;
            }

            id = ViewIds6.teacher_avatar2;
            SelectableRoundedImageView teacherAvatar2 = ViewBindings.findChildViewById(rootView, id);
            if (teacherAvatar2 == null) {
                break missingId;
            }

            id = ViewIds6.teacher_avatar3;
            SelectableRoundedImageView teacherAvatar3 = ViewBindings.findChildViewById(rootView, id);
            if (teacherAvatar3 == null) {
                break missingId;
            }

            id = ViewIds6.teacher_name1;
            TextView teacherName1 = ViewBindings.findChildViewById(rootView, id);
            if (teacherName1 == null) {
                break missingId;
            }

            id = ViewIds6.teacher_name2;
            TextView teacherName2 = ViewBindings.findChildViewById(rootView, id);
            if (teacherName2 == null) {
                break missingId;
            }

            id = ViewIds6.teacher_name3;
            TextView teacherName3 = ViewBindings.findChildViewById(rootView, id);
            if (teacherName3 == null) {
                break missingId;
            }

            id = ViewIds6.unhide_lecture_icon;
            ImageView unhideLectureIcon = ViewBindings.findChildViewById(rootView, id);
            if (unhideLectureIcon == null) {
                break missingId;
            }

            // Arguments must follow the constructor's order exactly. Several neighbours share a
            // type, such as the three LinearLayouts or the three name TextViews, so swapping two
            // of them would still compile but would wire the wrong views.
            return new HiddenLectureListItemViewBinding((SwipeLayout) rootView, contentContainer,
                    lectureCountDownTime, lectureTitle, binding_liveStatue, rootLayout, teacher1,
                    teacher2, teacher3, teacherAvatar1, teacherAvatar2, teacherAvatar3,
                    teacherName1, teacherName2, teacherName3, unhideLectureIcon);
        }
        // Resolves the numeric id to its resource name for the error text. A missing view named in
        // the layout code thus shows up by name rather than as a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HiddenLectureListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HiddenLectureListItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here, because attachToRoot is false.
        // Adding the row to the parent is left to the flag check.
        View root = inflater.inflate(LayoutIds5.hidden_lecture_list_item_view, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it. In either case bind runs on the same inflated root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
