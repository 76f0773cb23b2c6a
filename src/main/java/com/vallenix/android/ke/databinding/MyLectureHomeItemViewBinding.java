/*
 * Gives typed access to the views of the my_lecture_home_item_view layout, whose root is a
 * SwipeLayout. inflate builds the layout and hands it to bind. bind finds sixteen child views by
 * id in a fixed order, wraps the live_statue view in its own KeTagOnLiveBinding, and passes
 * everything to the constructor. The three teacher slots follow one pattern, numbered 1 to 3: a
 * LinearLayout container, a SelectableRoundedImageView avatar and a TextView name. A null lookup
 * makes bind throw a NullPointerException that names the first missing id.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

/**
 * All fields are final and set only in the constructor, so a binding always points at the views it
 * was built with.
 */
public final class MyLectureHomeItemViewBinding implements ViewBinding {
    /**
     * The same object as swipeLayout, since bind fills both from the cast root view.
     */
    @NonNull
    public final SwipeLayout rootLayout;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final ImageView hideLectureIcon;

    @NonNull
    public final TextView lectureCountDownTime;

    @NonNull
    public final TextView lectureTitle;

    /**
     * A nested binding rather than a view, built by KeTagOnLiveBinding.bind from the child with id
     * live_statue.
     */
    @NonNull
    public final KeTagOnLiveBinding liveStatus;

    /**
     * Comes from the id pinned_sign.
     */
    @NonNull
    public final ImageView pinnedSignIcon;

    @NonNull
    public final ImageView stickToTopIcon;

    /**
     * Not looked up by id; bind assigns the root view here as well, so this is never a separate
     * child.
     */
    @NonNull
    public final SwipeLayout swipeLayout;

    /**
     * Comes from the id teacher1; teacher2Container and teacher3Container come from teacher2 and
     * teacher3 in the same way.
     */
    @NonNull
    public final LinearLayout teacher1Container;

    @NonNull
    public final LinearLayout teacher2Container;

    @NonNull
    public final LinearLayout teacher3Container;

    /**
     * Comes from teacher_avatar1, and the other avatars from teacher_avatar2 and teacher_avatar3;
     * the name fields use teacher_name1 to teacher_name3.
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
     * Arguments are positional and many share a type, so swapping two TextViews or two avatars
     * still compiles; keep this order in step with the call at the end of bind.
     */
    public MyLectureHomeItemViewBinding(@NonNull SwipeLayout rootLayout,
                                         @NonNull FrameLayout contentContainer, @NonNull ImageView hideLectureIcon,
                                         @NonNull TextView lectureCountDownTime, @NonNull TextView lectureTitle,
                                         @NonNull KeTagOnLiveBinding liveStatus, @NonNull ImageView pinnedSignIcon,
                                         @NonNull ImageView stickToTopIcon, @NonNull SwipeLayout swipeLayout,
                                         @NonNull LinearLayout teacher1Container, @NonNull LinearLayout teacher2Container,
                                         @NonNull LinearLayout teacher3Container,
                                         @NonNull SelectableRoundedImageView teacher1Avatar,
                                         @NonNull SelectableRoundedImageView teacher2Avatar,
                                         @NonNull SelectableRoundedImageView teacher3Avatar,
                                         @NonNull TextView teacher1Name, @NonNull TextView teacher2Name,
                                         @NonNull TextView teacher3Name) {
        this.rootLayout = rootLayout;
        this.contentContainer = contentContainer;
        this.hideLectureIcon = hideLectureIcon;
        this.lectureCountDownTime = lectureCountDownTime;
        this.lectureTitle = lectureTitle;
        this.liveStatus = liveStatus;
        this.pinnedSignIcon = pinnedSignIcon;
        this.stickToTopIcon = stickToTopIcon;
        this.swipeLayout = swipeLayout;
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
    public SwipeLayout getRoot() {
        // Returns the SwipeLayout root, the same instance that swipeLayout holds.
        return rootLayout;
    }

    @NonNull
    public static MyLectureHomeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left detached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureHomeItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only for layout params; the attach happens through the addView
        // below.
        View root = inflater.inflate(LayoutIds5.my_lecture_home_item_view, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureHomeItemViewBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            // id always holds the id being checked, so a break reports that one; if
            // content_container and hide_lecture_icon exist but lectureCountDownTime does not, the
            // message names lectureCountDownTime.
            id = ViewIds6.content_container;
            FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = ViewIds6.hide_lecture_icon;
            ImageView hideLectureIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (hideLectureIcon == null) {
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
            // Fetched as a plain View first, so the missing-view check runs before the view is
            // handed to the nested binding.
            View liveStatusView = ViewBindings.findChildViewById(rootView, id);
            if (liveStatusView == null) {
                break missingId;
            }
            // If KeTagOnLiveBinding.bind throws, that exception leaves this method directly and
            // does not go through the missingId break.
            KeTagOnLiveBinding liveStatus = KeTagOnLiveBinding.bind(liveStatusView);

            id = ViewIds6.pinned_sign;
            ImageView pinnedSignIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (pinnedSignIcon == null) {
                break missingId;
            }

            id = ViewIds6.stick_to_top_icon;
            ImageView stickToTopIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (stickToTopIcon == null) {
                break missingId;
            }

            // The root needs no lookup or null check; the cast alone gives the swipeLayout
            // argument, and a root that is not a SwipeLayout throws ClassCastException here,
            // partway through the lookups.
            SwipeLayout swipeLayout = (SwipeLayout) rootView;

            // The order is all three containers, then all avatars, then all names, so a missing
            // teacher3 container is reported before any avatar is checked.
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

            // swipeLayout is passed twice, once for rootLayout and once for the swipeLayout field.
            return new MyLectureHomeItemViewBinding(swipeLayout, contentContainer, hideLectureIcon,
                    lectureCountDownTime, lectureTitle, liveStatus, pinnedSignIcon, stickToTopIcon, swipeLayout,
                    teacher1Container, teacher2Container, teacher3Container, teacher1Avatar, teacher2Avatar,
                    teacher3Avatar, teacher1Name, teacher2Name, teacher3Name);
        }
        // Reached only by a break; the resource name of the last id assigned goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
