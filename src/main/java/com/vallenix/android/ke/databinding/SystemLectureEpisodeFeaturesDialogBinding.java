/*
 * Binds the views of the system_lecture_episode_features_dialog layout to typed final fields. An
 * inflate overload inflates the layout and passes its root to bind, or bind runs on a root
 * inflated elsewhere. bind finds fifteen children by id in a fixed order and casts each to its
 * field type. The root is not looked up; it is cast once and stored as both rootView and
 * rootLayout. The first child that cannot be found ends the chain with a NullPointerException
 * naming that resource, and nothing is built.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.common.ui.PlayStatusButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.joooonho.SelectableRoundedImageView;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class SystemLectureEpisodeFeaturesDialogBinding implements ViewBinding {
    /**
     * Outermost view and the value of getRoot; bind obtains it by casting its argument, so a root
     * that is not a ConstraintLayout throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatarBg;

    @NonNull
    public final ImageView close;

    /**
     * Same object as rootView, since bind fills both from one cast of the root; it is never looked
     * up by id.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShadowConstraintLayout content;

    @NonNull
    public final ShadowConstraintLayout episodeContainer;

    @NonNull
    public final TextView episodeTime;

    @NonNull
    public final TextView episodeTitle;

    @NonNull
    public final PlayStatusButton playStatusButton;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Declared with this image view class, so bind's cast throws ClassCastException if the view
     * under teacher_avatar is a plain ImageView.
     */
    @NonNull
    public final SelectableRoundedImageView teacherAvatar;

    @NonNull
    public final TextView teacherName;

    @NonNull
    public final ImageView teacherNameIcon;

    @NonNull
    public final LinearLayout teacherNameView;

    @NonNull
    public final ImageView title;

    @NonNull
    public final View topBg;

    @NonNull
    public final ImageView topIcon;

    /**
     * Parameters are positional and several share a type: episodeTime, episodeTitle and
     * teacherName are TextView, content and episodeContainer are ShadowConstraintLayout, and five
     * are ImageView. A swapped pair still compiles, so bind must pass arguments in exactly this
     * order.
     */
    public SystemLectureEpisodeFeaturesDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarBg, @NonNull ImageView close, @NonNull ConstraintLayout rootLayout, @NonNull ShadowConstraintLayout content, @NonNull ShadowConstraintLayout episodeContainer, @NonNull TextView episodeTime, @NonNull TextView episodeTitle, @NonNull PlayStatusButton playStatusButton, @NonNull RecyclerView recyclerView, @NonNull SelectableRoundedImageView teacherAvatar, @NonNull TextView teacherName, @NonNull ImageView teacherNameIcon, @NonNull LinearLayout teacherNameView, @NonNull ImageView title, @NonNull View topBg, @NonNull ImageView topIcon) {
        this.rootView = rootView;
        this.avatarBg = avatarBg;
        this.close = close;
        this.rootLayout = rootLayout;
        this.content = content;
        this.episodeContainer = episodeContainer;
        this.episodeTime = episodeTime;
        this.episodeTitle = episodeTitle;
        this.playStatusButton = playStatusButton;
        this.recyclerView = recyclerView;
        this.teacherAvatar = teacherAvatar;
        this.teacherName = teacherName;
        this.teacherNameIcon = teacherNameIcon;
        this.teacherNameView = teacherNameView;
        this.title = title;
        this.topBg = topBg;
        this.topIcon = topIcon;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SystemLectureEpisodeFeaturesDialogBinding bind(@NonNull final View rootView) {
        // id holds the last looked-up view id so the error names the missing view
        int id = ViewIds6.avatar_bg;
        // findChildViewById yields null when no view under rootView carries the id, which the
        // nested check tests; a view with the id but another class fails the cast with
        // ClassCastException before any null check.
        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = ViewIds6.close;
            final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView2 != null) {
                // The root is cast once here, after avatar_bg and close are found, and the same
                // reference later fills both rootView and rootLayout; if either of those two
                // children is missing, the root is never cast.
                final ConstraintLayout constraintLayout = (ConstraintLayout)rootView;
                id = ViewIds6.content;
                final ShadowConstraintLayout shadowConstraintLayout = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (shadowConstraintLayout != null) {
                    id = ViewIds6.episode_container;
                    final ShadowConstraintLayout shadowConstraintLayout2 = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (shadowConstraintLayout2 != null) {
                        id = ViewIds6.episode_time;
                        final TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView != null) {
                            id = ViewIds6.episode_title;
                            final TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView2 != null) {
                                id = ViewIds6.play_status_button;
                                // The cast requires the view with id play_status_button to be a
                                // PlayStatusButton or a subclass of it; any other class throws
                                // here.
                                final PlayStatusButton playStatusButton = (PlayStatusButton) ViewBindings.findChildViewById(rootView, id);
                                if (playStatusButton != null) {
                                    id = ViewIds6.recycler_view;
                                    final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                    if (recyclerView != null) {
                                        id = ViewIds6.teacher_avatar;
                                        final SelectableRoundedImageView selectableRoundedImageView = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (selectableRoundedImageView != null) {
                                            id = ViewIds6.teacher_name;
                                            final TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (textView3 != null) {
                                                id = ViewIds6.teacher_name_icon;
                                                final ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (imageView3 != null) {
                                                    id = ViewIds6.teacher_name_view;
                                                    final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (linearLayout != null) {
                                                        id = ViewIds6.title;
                                                        final ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (imageView4 != null) {
                                                            id = ViewIds6.top_bg;
                                                            final View topBg = ViewBindings.findChildViewById(rootView, id);
                                                            if (topBg != null) {
                                                                id = ViewIds6.top_icon;
                                                                final ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (imageView5 != null) {
                                                                    // Reached only when all fifteen lookups succeeded;
                                                                    // constraintLayout appears twice, as the first and
                                                                    // fourth arguments, filling rootView and rootLayout.
                                                                    return new SystemLectureEpisodeFeaturesDialogBinding(constraintLayout, imageView, imageView2, constraintLayout, shadowConstraintLayout, shadowConstraintLayout2, textView, textView2, playStatusButton, recyclerView, selectableRoundedImageView, textView3, imageView3, linearLayout, imageView4, topBg, imageView5);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check, with id holding the lookup that failed. For example, if
        // recycler_view and teacher_name were both missing, the chain stops at recycler_view and
        // only that resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static SystemLectureEpisodeFeaturesDialogBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root's layout attributes produce no layout params and
        // the view is returned unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SystemLectureEpisodeFeaturesDialogBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Passing viewGroup with attachToRoot false lets the inflater derive layout params for the
        // root from the parent without adding it, and makes inflate return the layout root rather
        // than the parent, which is what bind must receive.
        final View inflate = layoutInflater.inflate(LayoutIds5.system_lecture_episode_features_dialog, viewGroup, false);
        // With attachToParent true, viewGroup must be non-null because addView is called on it
        // directly; the view is added only after inflation has finished.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
