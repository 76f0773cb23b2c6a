/*
 * Binds the my_lecture_search_item_view layout: a FrameLayout root holding a lecture title,
 * count-down text, a live-status tag and three teacher slots. inflate builds the layout and calls
 * bind. bind finds thirteen child views by id in a fixed order, turns the live_statue view into a
 * nested KeTagOnLiveBinding, and passes all of them with the root to the constructor. Its fields
 * match MyLectureHomeItemViewBinding without the hide, pin, stick-to-top and swipe views, and the
 * shared fields use the same ids. The first id not found ends binding with a NullPointerException
 * that names it.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.joooonho.SelectableRoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

/**
 * Fields are final and set only by the constructor; bind is the path that checks each view before
 * construction.
 */
public final class MyLectureSearchItemViewBinding implements ViewBinding {
    /**
     * The layout root, a separate view from contentContainer even though both are FrameLayouts;
     * getRoot returns this one.
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final TextView lectureCountDownTime;

    @NonNull
    public final TextView lectureTitle;

    /**
     * A nested binding built by KeTagOnLiveBinding.bind from the child with id live_statue, not a
     * view.
     */
    @NonNull
    public final KeTagOnLiveBinding liveStatus;

    /**
     * Comes from the id teacher1; the other two containers come from teacher2 and teacher3.
     */
    @NonNull
    public final LinearLayout teacher1Container;

    @NonNull
    public final LinearLayout teacher2Container;

    @NonNull
    public final LinearLayout teacher3Container;

    /**
     * Comes from teacher_avatar1; the names come from teacher_name1 to teacher_name3.
     */
    @NonNull
    public final SelectableRoundedImageView teacher1Avatar;

    @NonNull
    public final SelectableRoundedImageView teacher2Avatar;

    @NonNull
    public final SelectableRoundedImageView teacher3Avatar;

    @NonNull
    public final TextView teacher1Name;

    @NonNull
    public final TextView teacher2Name;

    @NonNull
    public final TextView teacher3Name;

    /**
     * Many parameters share a type, so a swapped argument still compiles; keep this order matched
     * to the call at the end of bind.
     */
    public MyLectureSearchItemViewBinding(@NonNull FrameLayout rootLayout,
                                           @NonNull FrameLayout contentContainer,
                                           @NonNull TextView lectureCountDownTime, @NonNull TextView lectureTitle,
                                           @NonNull KeTagOnLiveBinding liveStatus,
                                           @NonNull LinearLayout teacher1Container,
                                           @NonNull LinearLayout teacher2Container,
                                           @NonNull LinearLayout teacher3Container,
                                           @NonNull SelectableRoundedImageView teacher1Avatar,
                                           @NonNull SelectableRoundedImageView teacher2Avatar,
                                           @NonNull SelectableRoundedImageView teacher3Avatar,
                                           @NonNull TextView teacher1Name, @NonNull TextView teacher2Name,
                                           @NonNull TextView teacher3Name) {
        this.rootLayout = rootLayout;
        this.contentContainer = contentContainer;
        this.lectureCountDownTime = lectureCountDownTime;
        this.lectureTitle = lectureTitle;
        this.liveStatus = liveStatus;
        this.teacher1Container = teacher1Container;
        this.teacher2Container = teacher2Container;
        this.teacher3Container = teacher3Container;
        this.teacher1Avatar = teacher1Avatar;
        this.teacher2Avatar = teacher2Avatar;
        this.teacher3Avatar = teacher3Avatar;
        this.teacher1Name = teacher1Name;
        this.teacher2Name = teacher2Name;
        this.teacher3Name = teacher3Name;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout root, not contentContainer.
        return rootLayout;
    }

    @NonNull
    public static MyLectureSearchItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root stays detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureSearchItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent is used only to give the root layout params; attaching is left to
        // addView.
        View root = inflater.inflate(LayoutIds5.my_lecture_search_item_view, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureSearchItemViewBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            // Each id is set just before its lookup, so a break reports it; with content_container
            // found but lectureCountDownTime absent, the exception names lectureCountDownTime.
            id = ViewIds6.content_container;
            FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = ViewIds6.lectureCountDownTime;
            TextView lectureCountDownTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lectureCountDownTime == null) {
                break missingId;
            }

            id = ViewIds6.lectureTitle;
            TextView lectureTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lectureTitle == null) {
                break missingId;
            }

            id = ViewIds6.live_statue;
            // Looked up as a plain View so it can be checked for null before the nested binding is
            // built from it.
            View liveStatusView = ViewBindings.findChildViewById(rootView, id);
            if (liveStatusView == null) {
                break missingId;
            }
            // Anything thrown by KeTagOnLiveBinding.bind leaves this method directly and skips the
            // missing-view message.
            KeTagOnLiveBinding liveStatus = KeTagOnLiveBinding.bind(liveStatusView);

            // Teacher views are checked as all containers, then all avatars, then all names, which
            // sets which absent view is reported first.
            id = ViewIds6.teacher1;
            LinearLayout teacher1Container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (teacher1Container == null) {
                break missingId;
            }

            id = ViewIds6.teacher2;
            LinearLayout teacher2Container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (teacher2Container == null) {
                break missingId;
            }

            id = ViewIds6.teacher3;
            LinearLayout teacher3Container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (teacher3Container == null) {
                break missingId;
            }

            id = ViewIds6.teacher_avatar1;
            // The cast needs this id to be on a SelectableRoundedImageView; another view type
            // throws ClassCastException rather than the missing-view error.
            SelectableRoundedImageView teacher1Avatar =
                    (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (teacher1Avatar == null) {
                break missingId;
            }

            id = ViewIds6.teacher_avatar2;
            SelectableRoundedImageView teacher2Avatar =
                    (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (teacher2Avatar == null) {
                break missingId;
            }

            id = ViewIds6.teacher_avatar3;
            SelectableRoundedImageView teacher3Avatar =
                    (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (teacher3Avatar == null) {
                break missingId;
            }

            id = ViewIds6.teacher_name1;
            TextView teacher1Name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teacher1Name == null) {
                break missingId;
            }

            id = ViewIds6.teacher_name2;
            TextView teacher2Name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teacher2Name == null) {
                break missingId;
            }

            id = ViewIds6.teacher_name3;
            TextView teacher3Name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teacher3Name == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all thirteen lookups have passed; a root
            // of another type throws ClassCastException here.
            return new MyLectureSearchItemViewBinding((FrameLayout) rootView, contentContainer, lectureCountDownTime,
                    lectureTitle, liveStatus, teacher1Container, teacher2Container, teacher3Container, teacher1Avatar,
                    teacher2Avatar, teacher3Avatar, teacher1Name, teacher2Name, teacher3Name);
        }
        // The resource name of the id that failed becomes part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
