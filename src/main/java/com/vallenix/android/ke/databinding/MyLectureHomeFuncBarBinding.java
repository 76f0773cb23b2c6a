/*
 * Gives typed access to the views of the my_lecture_home_func_bar layout, so callers need no
 * lookups of their own. Either inflate overload builds the layout and passes its root to bind, or
 * a caller calls bind on a root it already has. bind finds eleven child views by id in a fixed
 * order, then passes them with the root to the constructor. If any one is absent, binding stops
 * with a NullPointerException that names that id, so an instance made by bind has every field set.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

/**
 * Every field is final and is set once by the constructor, so a binding keeps the same views for
 * its whole life.
 */
public final class MyLectureHomeFuncBarBinding implements ViewBinding {
    /**
     * The layout root itself, which getRoot returns; bind gets it by casting rootView, not by an
     * id lookup.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Comes from the view whose id is calender, not calendarText, so search for that id when
     * changing the layout.
     */
    @NonNull
    public final TextView calendarText;

    @NonNull
    public final ImageView jpbEntryArrow;

    @NonNull
    public final TextView jpbEntryTitle;

    @NonNull
    public final TextView jpbName;

    @NonNull
    public final ConstraintLayout lectureMyCalendar;

    /**
     * Comes from the id lecture_my_calender_content, which is spelled apart from the
     * lecture_my_calendar id of the field above.
     */
    @NonNull
    public final LinearLayout lectureMyCalenderContent;

    @NonNull
    public final View lectureMyHideDivider;

    @NonNull
    public final RelativeLayout lectureMyMsfd;

    @NonNull
    public final TextView lectureNum;

    @NonNull
    public final ConstraintLayout offlineJpbEntry;

    @NonNull
    public final ImageView offlineJpbIcon;

    /**
     * Stores the views exactly as given and checks none of them; bind is the path that makes sure
     * every argument was found.
     */
    public MyLectureHomeFuncBarBinding(@NonNull LinearLayout rootLayout,
                                        @NonNull TextView calendarText, @NonNull ImageView jpbEntryArrow,
                                        @NonNull TextView jpbEntryTitle, @NonNull TextView jpbName,
                                        @NonNull ConstraintLayout lectureMyCalendar,
                                        @NonNull LinearLayout lectureMyCalenderContent,
                                        @NonNull View lectureMyHideDivider,
                                        @NonNull RelativeLayout lectureMyMsfd, @NonNull TextView lectureNum,
                                        @NonNull ConstraintLayout offlineJpbEntry,
                                        @NonNull ImageView offlineJpbIcon) {
        this.rootLayout = rootLayout;
        this.calendarText = calendarText;
        this.jpbEntryArrow = jpbEntryArrow;
        this.jpbEntryTitle = jpbEntryTitle;
        this.jpbName = jpbName;
        this.lectureMyCalendar = lectureMyCalendar;
        this.lectureMyCalenderContent = lectureMyCalenderContent;
        this.lectureMyHideDivider = lectureMyHideDivider;
        this.lectureMyMsfd = lectureMyMsfd;
        this.lectureNum = lectureNum;
        this.offlineJpbEntry = offlineJpbEntry;
        this.offlineJpbIcon = offlineJpbIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MyLectureHomeFuncBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureHomeFuncBarBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params; the
        // addView below does the attaching, and only when asked.
        View root = inflater.inflate(LayoutIds5.my_lecture_home_func_bar, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a failed lookup leaves the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static MyLectureHomeFuncBarBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        // Control leaves this block only through a break, because a complete set of lookups
        // returns from inside it.
        missingId: {
            // id is set before each lookup so that, on a break, it still holds the id that failed;
            // with calender and jpb_entry_arrow found but jpb_entry_title absent, id equals
            // ViewIds6.jpb_entry_title at the throw.
            id = ViewIds6.calender;
            // Each cast expects the layout to put this id on a view of the stated type; a
            // different type throws ClassCastException instead of the missing-view error.
            TextView calendarText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (calendarText == null) {
                break missingId;
            }

            id = ViewIds6.jpb_entry_arrow;
            ImageView jpbEntryArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (jpbEntryArrow == null) {
                break missingId;
            }

            id = ViewIds6.jpb_entry_title;
            TextView jpbEntryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (jpbEntryTitle == null) {
                break missingId;
            }

            id = ViewIds6.jpb_name;
            TextView jpbName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (jpbName == null) {
                break missingId;
            }

            id = ViewIds6.lecture_my_calendar;
            ConstraintLayout lectureMyCalendar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (lectureMyCalendar == null) {
                break missingId;
            }

            id = ViewIds6.lecture_my_calender_content;
            LinearLayout lectureMyCalenderContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lectureMyCalenderContent == null) {
                break missingId;
            }

            id = ViewIds6.lecture_my_hide_divider;
            // Has no cast because the field is typed as plain View, so any view type under this id
            // is accepted.
            View lectureMyHideDivider = ViewBindings.findChildViewById(rootView, id);
            if (lectureMyHideDivider == null) {
                break missingId;
            }

            id = ViewIds6.lecture_my_msfd;
            RelativeLayout lectureMyMsfd = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (lectureMyMsfd == null) {
                break missingId;
            }

            id = ViewIds6.lecture_num;
            TextView lectureNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lectureNum == null) {
                break missingId;
            }

            id = ViewIds6.offline_jpb_entry;
            ConstraintLayout offlineJpbEntry = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (offlineJpbEntry == null) {
                break missingId;
            }

            id = ViewIds6.offline_jpb_icon;
            ImageView offlineJpbIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (offlineJpbIcon == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all child lookups have passed; a layout
            // with another root type fails here with ClassCastException.
            return new MyLectureHomeFuncBarBinding((LinearLayout) rootView, calendarText, jpbEntryArrow,
                    jpbEntryTitle, jpbName, lectureMyCalendar, lectureMyCalenderContent, lectureMyHideDivider,
                    lectureMyMsfd, lectureNum, offlineJpbEntry, offlineJpbIcon);
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
