/*
 * Gives typed access to the system_lecture_study_guide_item layout, whose views are inflated
 * straight into a caller-supplied parent instead of forming a standalone tree. The one inflate
 * overload adds the layout's views to parent and then binds parent itself, so root is that parent
 * and the four child views are found beneath it. bind throws a NullPointerException naming the
 * first of target_icon, target_index, target_name and target_value that it cannot find.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class SystemLectureStudyGuideItemBinding implements ViewBinding {
    /**
     * Holds the parent passed to inflate, or whatever view bind was given, not a view created from
     * this layout.
     */
    @NonNull
    public final View root;

    @NonNull
    public final ImageView targetIcon;

    @NonNull
    public final TextView targetIndex;

    @NonNull
    public final TextView targetName;

    @NonNull
    public final TextView targetValue;

    public SystemLectureStudyGuideItemBinding(@NonNull View root, @NonNull ImageView targetIcon,
            @NonNull TextView targetIndex, @NonNull TextView targetName, @NonNull TextView targetValue) {
        this.root = root;
        this.targetIcon = targetIcon;
        this.targetIndex = targetIndex;
        this.targetName = targetName;
        this.targetValue = targetValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SystemLectureStudyGuideItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent up front with an exception naming it, because everything after
        // depends on parent, both as the container the layout is added to and as the view bind
        // searches.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, the two-argument inflate attaches the inflated views to parent;
        // the return value is dropped because the children are found again through parent.
        inflater.inflate(LayoutIds5.system_lecture_study_guide_item, parent);
        // Binding parent rather than the inflated result means getRoot returns the container the
        // caller supplied.
        return bind(parent);
    }

    @NonNull
    public static SystemLectureStudyGuideItemBinding bind(@NonNull View rootView) {
        // id is set before each lookup so the exception can name the missing view.
        int id;
        // If any of the four ids is missing, the first one in the order target_icon, target_index,
        // target_name, target_value is named in the exception.
        missingId: {
            id = ViewIds6.target_icon;
            ImageView targetIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (targetIcon == null) {
                break missingId;
            }

            id = ViewIds6.target_index;
            TextView targetIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (targetIndex == null) {
                break missingId;
            }

            id = ViewIds6.target_name;
            TextView targetName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (targetName == null) {
                break missingId;
            }

            id = ViewIds6.target_value;
            TextView targetValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (targetValue == null) {
                break missingId;
            }

            // rootView is stored without a cast, so bind accepts any View as root, unlike the
            // other bindings, whose roots are cast to a layout class.
            return new SystemLectureStudyGuideItemBinding(rootView, targetIcon, targetIndex, targetName, targetValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
