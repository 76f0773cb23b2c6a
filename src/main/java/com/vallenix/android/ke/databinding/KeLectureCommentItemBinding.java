/*
 * Builds and holds the views of one comment row: inflate creates the view tree from the
 * comment-item layout, may add it to a parent, and hands it to bind. bind looks up six required
 * children by id in a fixed order and passes them, with the root, to the constructor, which keeps
 * them in final fields. bind either returns a binding with every field filled or throws on the
 * first child it cannot find, so callers never get a partial binding. The root given to bind must
 * be a ConstraintLayout, because it is cast without a check.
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

import com.vallenix.android.ui.RatingBar;
import com.joooonho.SelectableRoundedImageView;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class KeLectureCommentItemBinding implements ViewBinding {
    /**
     * Holds the same object that was passed to bind, and getRoot returns it, so callers attach or
     * show the row through this reference.
     */
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final SelectableRoundedImageView avatar;
    @NonNull public final TextView content;
    @NonNull public final TextView date;
    @NonNull public final TextView name;
    @NonNull public final RatingBar score;
    @NonNull public final ImageView vipIcon;

    /**
     * Stores the references exactly as given and checks none of them; the non-null promise of the
     * fields holds only for instances built by bind.
     */
    public KeLectureCommentItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull SelectableRoundedImageView avatar,
            @NonNull TextView content,
            @NonNull TextView date,
            @NonNull TextView name,
            @NonNull RatingBar score,
            @NonNull ImageView vipIcon) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.content = content;
        this.date = date;
        this.name = name;
        this.score = score;
        this.vipIcon = vipIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeLectureCommentItemBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so when control drops out of the nested ifs it
        // still names the missing child; for example, if avatar and content are found but date is
        // not, i is ViewIds6.date and the exception names that resource.
        int i = ViewIds6.avatar;
        SelectableRoundedImageView avatar = (SelectableRoundedImageView) ViewBindings.findChildViewById(view, i);
        if (avatar != null) {
            i = ViewIds6.content;
            TextView content = (TextView) ViewBindings.findChildViewById(view, i);
            if (content != null) {
                i = ViewIds6.date;
                TextView date = (TextView) ViewBindings.findChildViewById(view, i);
                if (date != null) {
                    i = ViewIds6.name;
                    TextView name = (TextView) ViewBindings.findChildViewById(view, i);
                    if (name != null) {
                        i = ViewIds6.score;
                        RatingBar score = (RatingBar) ViewBindings.findChildViewById(view, i);
                        if (score != null) {
                            i = ViewIds6.vip_icon;
                            ImageView vipIcon = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (vipIcon != null) {
                                return new KeLectureCommentItemBinding(
                                        (ConstraintLayout) view,
                                        avatar,
                                        content,
                                        date,
                                        name,
                                        score,
                                        vipIcon);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName throws
        // Resources.NotFoundException instead if the id is not known to the view's resources.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static KeLectureCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved against any container, so
        // the caller must supply layout params when adding it later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeLectureCommentItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the inflated root rather than
        // the parent, while parent, if given, still supplies the root's layout params.
        View view = inflater.inflate(LayoutIds5.ke_lecture_comment_item, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
