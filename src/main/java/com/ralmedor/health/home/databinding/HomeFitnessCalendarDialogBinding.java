/*
 * Gives typed access to the calendar dialog's views: a calendar, its content panel, a top divider,
 * a month label and previous- and next-month images, all under a root ConstraintLayout. inflate
 * builds the tree from LayoutIds.home_fitness_calendar_dialog and passes it to bind. bind resolves
 * the six child IDs one at a time and creates the binding only if all of them are present. The
 * first ID that is not found is turned into a NullPointerException naming that resource.
 */
package com.ralmedor.health.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.haibin.calendarview.CalendarView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeFitnessCalendarDialogBinding implements ViewBinding {
    /**
     * The dialog's root view, which getRoot returns; the calendar and the month controls are found
     * beneath it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CalendarView calendar;

    @NonNull
    public final ShadowConstraintLayout calendarContent;

    /**
     * Typed as plain View because the divider is used only as a view, so any widget type with this
     * ID binds here.
     */
    @NonNull
    public final View calendarTopDivider;

    @NonNull
    public final TextView month;

    @NonNull
    public final ImageView nextMonth;

    @NonNull
    public final ImageView preMonth;

    public HomeFitnessCalendarDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull CalendarView calendar, @NonNull ShadowConstraintLayout calendarContent,
            @NonNull View calendarTopDivider, @NonNull TextView month,
            @NonNull ImageView nextMonth, @NonNull ImageView preMonth) {
        this.rootView = rootView;
        this.calendar = calendar;
        this.calendarContent = calendarContent;
        this.calendarTopDivider = calendarTopDivider;
        this.month = month;
        this.nextMonth = nextMonth;
        this.preMonth = preMonth;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFitnessCalendarDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back unattached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFitnessCalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching after inflating keeps the returned view equal to the dialog root. A true
        // attachToParent needs a non-null parent, since addView is called on it directly.
        View root = inflater.inflate(LayoutIds.home_fitness_calendar_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFitnessCalendarDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first view that is missing.
        int id;
        // Lookups run in the constructor's argument order: if month and pre_month are both
        // missing, id is month when the block breaks, so month is the name reported.
        missingId: {
            id = ResourceIds.calendar;
            CalendarView calendar = (CalendarView) ViewBindings.findChildViewById(rootView, id);
            if (calendar == null) {
                break missingId;
            }

            id = ResourceIds.calendar_content;
            ShadowConstraintLayout calendarContent = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (calendarContent == null) {
                break missingId;
            }

            id = ResourceIds.calendar_top_divider;
            // No cast here, so this lookup can fail only through absence, never through a wrong
            // view type.
            View calendarTopDivider = ViewBindings.findChildViewById(rootView, id);
            if (calendarTopDivider == null) {
                break missingId;
            }

            id = ResourceIds.month;
            TextView month = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            id = ResourceIds.next_month;
            ImageView nextMonth = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (nextMonth == null) {
                break missingId;
            }

            id = ResourceIds.pre_month;
            ImageView preMonth = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (preMonth == null) {
                break missingId;
            }

            // The root cast is the last check, and it throws ClassCastException if the root is not
            // a ConstraintLayout.
            return new HomeFitnessCalendarDialogBinding((ConstraintLayout) rootView, calendar,
                    calendarContent, calendarTopDivider, month, nextMonth, preMonth);
        }
        // getResourceName gives the full resource name of the ID left in id, for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
