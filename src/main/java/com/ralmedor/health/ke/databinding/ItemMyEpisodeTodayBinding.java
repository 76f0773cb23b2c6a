/*
 * Gives typed access to the views of an inflated layout, text, image, container and a custom
 * status view, so callers can fill it without repeated lookups. Both inflate overloads inflate
 * with attachToRoot false, optionally add the root to the parent, then call bind. bind checks the
 * children in a fixed order, from episode_exercise to status_container, and reports the id of the
 * first missing one by throwing. The binding keeps no state beyond its final view references.
 */
package com.ralmedor.health.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.ke.common.ui.EpisodeMaterialStatusButton;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.ViewIds3;
import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for one row of today's episode list. It holds eleven required child views plus the
 * ConstraintLayout root, and bind either finds all of them or throws.
 */
public final class ItemMyEpisodeTodayBinding implements ViewBinding {

    @NonNull
    public final TextView episodeExercise;

    /**
     * Cast to ShadowLinearLayout in bind; if the layout uses another widget under this id, bind
     * throws ClassCastException.
     */
    @NonNull
    public final ShadowLinearLayout episodeExerciseContainer;

    @NonNull
    public final ImageView episodeExerciseIcon;

    /** 课程名称 */
    @NonNull
    public final TextView episodeName;

    /** 课程状态 */
    @NonNull
    public final TextView episodeStatus;

    /** Holds the status text; shown only when the episode has a status to tell. */
    @NonNull
    public final View statusContainer;

    @NonNull
    public final ShadowLinearLayout materialContainer;

    /**
     * A custom view type: bind casts the view found under material_status to it, so the layout
     * must declare this class or a subclass.
     */
    @NonNull
    public final EpisodeMaterialStatusButton materialStatus;

    @NonNull
    public final ImageView playBtn;

    /** 教师名称 */
    @NonNull
    public final TextView teacherName;

    /**
     * Plain View: bind stores it without a cast, as it does with statusContainer.
     */
    @NonNull
    public final View timeDivideLine;
    @NonNull
    public final ConstraintLayout root;

    /**
     * The parameter order differs from the field order: statusContainer comes last, after
     * timeDivideLine, while its field sits after episodeStatus. Callers building the binding
     * directly must follow the parameter order, and the two adjacent View parameters would accept
     * a swap without a compile error.
     */
    public ItemMyEpisodeTodayBinding(@NonNull ConstraintLayout root, @NonNull TextView episodeExercise,
                                     @NonNull ShadowLinearLayout episodeExerciseContainer,
                                     @NonNull ImageView episodeExerciseIcon,
                                     @NonNull TextView episodeName,
                                     @NonNull TextView episodeStatus, @NonNull ShadowLinearLayout materialContainer,
                                     @NonNull EpisodeMaterialStatusButton materialStatus,
                                     @NonNull ImageView playBtn, @NonNull TextView teacherName,
                                     @NonNull View timeDivideLine, @NonNull View statusContainer) {
        this.root = root;
        this.episodeExercise = episodeExercise;
        this.episodeExerciseContainer = episodeExerciseContainer;
        this.episodeExerciseIcon = episodeExerciseIcon;
        this.episodeName = episodeName;
        this.episodeStatus = episodeStatus;
        this.materialContainer = materialContainer;
        this.materialStatus = materialStatus;
        this.playBtn = playBtn;
        this.teacherName = teacherName;
        this.timeDivideLine = timeDivideLine;
        this.statusContainer = statusContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }


    @NonNull
    public static ItemMyEpisodeTodayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container; pass the
        // parent through the three-argument form with false when the view will sit in a known
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyEpisodeTodayBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root that bind needs; with
        // true it would return parent, and bind would search and cast the wrong view.
        View root = inflater.inflate(LayoutIds.item_my_episode_today, parent, false);
        // Requires a non-null parent; for item views held by a RecyclerView this must be false,
        // since RecyclerView adds item views itself and rejects a view that already has a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyEpisodeTodayBinding bind(@NonNull View rootView) {
        // id is assigned before every lookup, so on leaving the labeled block it holds the first
        // missing view's id. Example: if the first four lookups succeed and episode_status is
        // absent, id is ViewIds3.episode_status and none of the later views are looked up.
        int id;
        missingId:
        {
            id = ViewIds3.episode_exercise;
            TextView episodeExercise = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (episodeExercise != null) {
                id = ViewIds3.episode_exercise_container;
                ShadowLinearLayout episodeExerciseContainer =
                        (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (episodeExerciseContainer != null) {
                    id = ViewIds3.episode_exercise_icon;
                    ImageView episodeExerciseIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (episodeExerciseIcon != null) {
                        id = ViewIds3.episode_name;
                        TextView episodeName = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (episodeName != null) {
                            id = ViewIds3.episode_status;
                            TextView episodeStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (episodeStatus != null) {
                                id = ViewIds3.material_container;
                                ShadowLinearLayout materialContainer =
                                        (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (materialContainer != null) {
                                    id = ViewIds3.material_status;
                                    // Casting a null result is allowed in Java, so a missing view
                                    // still reaches the null check below; only a view that is
                                    // found but has another type throws ClassCastException.
                                    EpisodeMaterialStatusButton materialStatus =
                                            (EpisodeMaterialStatusButton) ViewBindings.findChildViewById(rootView, id);
                                    if (materialStatus != null) {
                                        id = ViewIds3.play_btn;
                                        ImageView playBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (playBtn != null) {
                                            id = ViewIds3.teacher_name;
                                            TextView teacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (teacherName != null) {
                                                id = ViewIds3.time_divide_line;
                                                View timeDivideLine = ViewBindings.findChildViewById(rootView, id);
                                                if (timeDivideLine != null) {
                                                    // status_container is looked up last, so it is
                                                    // reported as missing only when all ten earlier
                                                    // views exist.
                                                    id = ViewIds3.status_container;
                                                    View statusContainer = ViewBindings.findChildViewById(rootView, id);
                                                    if (statusContainer != null) {
                                                    // Reached only when all eleven children were found. The
                                                    // root must be a ConstraintLayout or this cast
                                                    // throws.
                                                    return new ItemMyEpisodeTodayBinding((ConstraintLayout) rootView, episodeExercise, episodeExerciseContainer, episodeExerciseIcon, episodeName, episodeStatus, materialContainer, materialStatus, playBtn, teacherName, timeDivideLine, statusContainer);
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
        // getResourceName turns the stored int id into its resource name, so the message names the
        // view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }}
