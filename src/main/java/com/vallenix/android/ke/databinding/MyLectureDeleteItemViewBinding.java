/*
 * Wraps a swipeable list row whose root is a SwipeLayout. The root holds a content FrameLayout, a
 * delete icon, title and countdown texts, a pin sign, a nested live-status tag and three teacher
 * slots, each a LinearLayout with a rounded avatar and a name. bind looks up fifteen children by
 * id in field order, wraps the live-status child in a KeTagOnLiveBinding and reuses the root as
 * the swipeLayout field. inflate builds the tree from LayoutIds5.my_lecture_delete_item_view and
 * hands it to bind. Any missing child aborts with a NullPointerException naming the first absent
 * id.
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

public final class MyLectureDeleteItemViewBinding implements ViewBinding {
    @NonNull
    public final SwipeLayout root;

    @NonNull public final FrameLayout contentContainer;
    @NonNull public final ImageView deleteLectureIcon;
    @NonNull public final TextView lectureCountDownTime;
    @NonNull public final TextView lectureTitle;
    /**
     * Built by KeTagOnLiveBinding.bind from the child found under ViewIds6.live_statue, so that
     * child's views are reached through this nested object rather than directly.
     */
    @NonNull public final KeTagOnLiveBinding liveStatue;
    @NonNull public final ImageView pinnedSign;
    /**
     * When built through bind, this is the same object as root.
     */
    @NonNull public final SwipeLayout swipeLayout;
    /**
     * Teacher views come in triples that share a suffix from 1 to 3: container, avatar and name.
     * All nine must be present for bind to succeed.
     */
    @NonNull public final LinearLayout teacher1;
    @NonNull public final LinearLayout teacher2;
    @NonNull public final LinearLayout teacher3;
    @NonNull public final SelectableRoundedImageView teacherAvatar1;
    @NonNull public final SelectableRoundedImageView teacherAvatar2;
    @NonNull public final SelectableRoundedImageView teacherAvatar3;
    @NonNull public final TextView teacherName1;
    @NonNull public final TextView teacherName2;
    @NonNull public final TextView teacherName3;

    public MyLectureDeleteItemViewBinding(
            @NonNull SwipeLayout root, @NonNull FrameLayout contentContainer, @NonNull ImageView deleteLectureIcon, @NonNull TextView lectureCountDownTime, @NonNull TextView lectureTitle, @NonNull KeTagOnLiveBinding liveStatue, @NonNull ImageView pinnedSign, @NonNull SwipeLayout swipeLayout, @NonNull LinearLayout teacher1, @NonNull LinearLayout teacher2, @NonNull LinearLayout teacher3, @NonNull SelectableRoundedImageView teacherAvatar1, @NonNull SelectableRoundedImageView teacherAvatar2, @NonNull SelectableRoundedImageView teacherAvatar3, @NonNull TextView teacherName1, @NonNull TextView teacherName2, @NonNull TextView teacherName3) {
        this.root = root;
        this.contentContainer = contentContainer;
        this.deleteLectureIcon = deleteLectureIcon;
        this.lectureCountDownTime = lectureCountDownTime;
        this.lectureTitle = lectureTitle;
        this.liveStatue = liveStatue;
        this.pinnedSign = pinnedSign;
        this.swipeLayout = swipeLayout;
        this.teacher1 = teacher1;
        this.teacher2 = teacher2;
        this.teacher3 = teacher3;
        this.teacherAvatar1 = teacherAvatar1;
        this.teacherAvatar2 = teacherAvatar2;
        this.teacherAvatar3 = teacherAvatar3;
        this.teacherName1 = teacherName1;
        this.teacherName2 = teacherName2;
        this.teacherName3 = teacherName3;
    }

    @NonNull
    @Override
    public SwipeLayout getRoot() {
        return root;
    }

    @NonNull
    public static MyLectureDeleteItemViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // Lookups follow the field order, and when a null result breaks out, id holds the last id
        // tried. For example, if content_container through lectureTitle resolve but live_statue
        // does not, id is ViewIds6.live_statue and the message names it.
        missingId: {
            id = ViewIds6.content_container;
            FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = ViewIds6.delete_lecture_icon;
            ImageView deleteLectureIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (deleteLectureIcon == null) {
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
            // Fetched as a plain View because only the nested binding built from it is stored, not
            // the view itself.
            View liveStatue = ViewBindings.findChildViewById(rootView, id);
            if (liveStatue == null) {
                break missingId;
            }
            // Runs before the later lookups, so a failure inside the nested bind stops this method
            // before pinned_sign or any teacher view is checked.
            KeTagOnLiveBinding binding_liveStatue = KeTagOnLiveBinding.bind(liveStatue);

            id = ViewIds6.pinned_sign;
            ImageView pinnedSign = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (pinnedSign == null) {
                break missingId;
            }

            // This step has no lookup: swipeLayout is the root itself cast to SwipeLayout, so it
            // can never be the reported missing id. A root of another type fails here with
            // ClassCastException.
            SwipeLayout swipeLayout = (SwipeLayout) rootView;

            id = ViewIds6.teacher1;
            LinearLayout teacher1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (teacher1 == null) {
                break missingId;
            }

            id = ViewIds6.teacher2;
            LinearLayout teacher2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (teacher2 == null) {
                break missingId;
            }

            id = ViewIds6.teacher3;
            LinearLayout teacher3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (teacher3 == null) {
                break missingId;
            }

            // Avatars are cast to SelectableRoundedImageView, so a view of another class with this
            // id throws ClassCastException instead of taking the missing-id path.
            id = ViewIds6.teacher_avatar1;
            SelectableRoundedImageView teacherAvatar1 = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (teacherAvatar1 == null) {
                break missingId;
            }

            id = ViewIds6.teacher_avatar2;
            SelectableRoundedImageView teacherAvatar2 = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (teacherAvatar2 == null) {
                break missingId;
            }

            id = ViewIds6.teacher_avatar3;
            SelectableRoundedImageView teacherAvatar3 = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (teacherAvatar3 == null) {
                break missingId;
            }

            id = ViewIds6.teacher_name1;
            TextView teacherName1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teacherName1 == null) {
                break missingId;
            }

            id = ViewIds6.teacher_name2;
            TextView teacherName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teacherName2 == null) {
                break missingId;
            }

            id = ViewIds6.teacher_name3;
            TextView teacherName3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teacherName3 == null) {
                break missingId;
            }

            // The root is cast again; it is the same object as swipeLayout.
            return new MyLectureDeleteItemViewBinding((SwipeLayout) rootView, contentContainer, deleteLectureIcon, lectureCountDownTime, lectureTitle, binding_liveStatue, pinnedSign, swipeLayout, teacher1, teacher2, teacher3, teacherAvatar1, teacherAvatar2, teacherAvatar3, teacherName1, teacherName2, teacherName3);
        }
        // Reached only through a break from the block above. getResourceName turns the stored
        // numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MyLectureDeleteItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDeleteItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params, attaches by hand when asked, then binds.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(LayoutIds5.my_lecture_delete_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
