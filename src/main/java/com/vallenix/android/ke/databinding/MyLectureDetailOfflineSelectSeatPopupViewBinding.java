/*
 * Holds typed references into the offline seat-selection popup: a ConstraintLayout root with arrow
 * and close images, a seat icon, time and title text, and a RoundCornerButton. inflate builds the
 * tree and bind resolves each child by ID in a fixed order. bind throws on the first absent ID, so
 * a returned holder has all six children set.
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

import com.vallenix.android.ui.RoundCornerButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;
import unnamed.LayoutIds;

public final class MyLectureDetailOfflineSelectSeatPopupViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView close;

    /**
     * Filled from ViewIds.seat_ic, so the field name and layout ID differ; search the layout for
     * seat_ic when changing this view.
     */
    @NonNull
    public final ImageView seatIcon;

    @NonNull
    public final TextView seatTime;

    @NonNull
    public final TextView seatTitle;

    /**
     * A RoundCornerButton from the app's UI package; bind's cast fails with ClassCastException if
     * the layout declares a different class here.
     */
    @NonNull
    public final RoundCornerButton selectSeat;

    /**
     * Stores the views as given with no checks; direct callers must pass children of rootView in
     * parameter order.
     */
    public MyLectureDetailOfflineSelectSeatPopupViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView arrow, @NonNull ImageView close, @NonNull ImageView seatIcon,
            @NonNull TextView seatTime, @NonNull TextView seatTitle,
            @NonNull RoundCornerButton selectSeat) {
        this.rootLayout = rootView;
        this.arrow = arrow;
        this.close = close;
        this.seatIcon = seatIcon;
        this.seatTime = seatTime;
        this.seatTitle = seatTitle;
        this.selectSeat = selectSeat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MyLectureDetailOfflineSelectSeatPopupViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailOfflineSelectSeatPopupViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the popup root is returned; parent only supplies layout params.
        View root = inflater.inflate(LayoutIds.my_lecture_detail_offline_select_seat_popup_view, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailOfflineSelectSeatPopupViewBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup; if arrow and close are found but seat_ic is not, id
        // stays ViewIds.seat_ic after the break.
        int id;
        missingId: {
            id = ViewIds.arrow;
            ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = ViewIds.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            // Note the ID used here is seat_ic, not one named after the field.
            id = ViewIds.seat_ic;
            ImageView seatIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (seatIcon == null) {
                break missingId;
            }

            id = ViewIds.seat_time;
            TextView seatTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (seatTime == null) {
                break missingId;
            }

            id = ViewIds.seat_title;
            TextView seatTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (seatTitle == null) {
                break missingId;
            }

            id = ViewIds.select_seat;
            RoundCornerButton selectSeat = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (selectSeat == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the root must be a ConstraintLayout or
            // the cast throws.
            return new MyLectureDetailOfflineSelectSeatPopupViewBinding(
                    (ConstraintLayout) rootView, arrow, close, seatIcon, seatTime, seatTitle,
                    selectSeat);
        }
        // The failed ID's resource name goes into the message; getResourceName throws
        // Resources.NotFoundException for an unknown ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
