/*
 * Binds the home sport section, whose root is a FrameLayout holding nine required views: three
 * sport tiles that each reuse HomeSportItemBinding, two wrapper containers, and the data source
 * views (a ShadowLinearLayout, a ShadowConstraintLayout and two TextViews). bind looks up the ids
 * one after another. For each tile view it runs HomeSportItemBinding.bind straight away, so a
 * tile's internal children are validated partway through this sequence. The first missing view
 * stops the process with a NullPointerException carrying its resource name. inflate builds the
 * layout from home_sport and hands the root to bind.
 */
package com.ralmedor.health.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.ResourceIds;
import unnamed.ResourceLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeSportBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * calorieBurn, stepCount and stepDistance are three separate HomeSportItemBinding instances.
     * Each is scoped to its own tile root, so the identical child ids inside the tiles resolve to
     * that tile's views and never to another tile's.
     */
    @NonNull
    public final HomeSportItemBinding calorieBurn;
    @NonNull
    public final FrameLayout calorieBurnWrapper;
    @NonNull
    public final ShadowLinearLayout sourceAuth;
    @NonNull
    public final ShadowConstraintLayout sourceSelect;
    @NonNull
    public final TextView sourceText;
    @NonNull
    public final TextView sourceTip;
    @NonNull
    public final HomeSportItemBinding stepCount;
    @NonNull
    public final HomeSportItemBinding stepDistance;
    @NonNull
    public final LinearLayout stepsWrapper;

    public HomeSportBinding(@NonNull FrameLayout rootView, @NonNull HomeSportItemBinding calorieBurn, @NonNull FrameLayout calorieBurnWrapper, @NonNull ShadowLinearLayout sourceAuth, @NonNull ShadowConstraintLayout sourceSelect, @NonNull TextView sourceText, @NonNull TextView sourceTip, @NonNull HomeSportItemBinding stepCount, @NonNull HomeSportItemBinding stepDistance, @NonNull LinearLayout stepsWrapper) {
        this.rootView = rootView;
        this.calorieBurn = calorieBurn;
        this.calorieBurnWrapper = calorieBurnWrapper;
        this.sourceAuth = sourceAuth;
        this.sourceSelect = sourceSelect;
        this.sourceText = sourceText;
        this.sourceTip = sourceTip;
        this.stepCount = stepCount;
        this.stepDistance = stepDistance;
        this.stepsWrapper = stepsWrapper;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeSportBinding bind(@NonNull View rootView) {
        int id;
        // id advances through nine resource ids. Whatever value it holds when a break runs is the
        // one reported.
        missingId: {
            id = ResourceIds.sport_calorie_burn;
            // The tile is fetched as a plain View because its typed fields come from the nested
            // binding, not from a cast here.
            View calorieBurn = ViewBindings.findChildViewById(rootView, id);
            if (calorieBurn == null) {
                break missingId;
            }
            // This runs before the wrapper lookup below. If this tile lacks section_icon, for
            // example, the exception names section_icon and sport_calorie_burn_wrapper is never
            // checked.
            HomeSportItemBinding binding_calorieBurn = HomeSportItemBinding.bind(calorieBurn);

            id = ResourceIds.sport_calorie_burn_wrapper;
            FrameLayout calorieBurnWrapper = ViewBindings.findChildViewById(rootView, id);
            if (calorieBurnWrapper == null) {
                break missingId;
            }

            id = ResourceIds.sport_source_auth;
            ShadowLinearLayout sourceAuth = ViewBindings.findChildViewById(rootView, id);
            if (sourceAuth == null) {
                break missingId;
            }

            id = ResourceIds.sport_source_select;
            ShadowConstraintLayout sourceSelect = ViewBindings.findChildViewById(rootView, id);
            if (sourceSelect == null) {
                break missingId;
            }

            id = ResourceIds.sport_source_text;
            TextView sourceText = ViewBindings.findChildViewById(rootView, id);
            if (sourceText == null) {
                break missingId;
            }

            id = ResourceIds.sport_source_tip;
            TextView sourceTip = ViewBindings.findChildViewById(rootView, id);
            if (sourceTip == null) {
                break missingId;
            }

            id = ResourceIds.sport_step_count;
            View stepCount = ViewBindings.findChildViewById(rootView, id);
            if (stepCount == null) {
                break missingId;
            }
            // As with the calorie tile, a missing child inside the step count tile is reported
            // with the child's id, and the step distance and steps wrapper lookups are skipped.
            HomeSportItemBinding binding_stepCount = HomeSportItemBinding.bind(stepCount);

            id = ResourceIds.sport_step_distance;
            View stepDistance = ViewBindings.findChildViewById(rootView, id);
            if (stepDistance == null) {
                break missingId;
            }
            // This is the third independent nested bind. Its children are searched only under the
            // sport_step_distance view.
            HomeSportItemBinding binding_stepDistance = HomeSportItemBinding.bind(stepDistance);

            id = ResourceIds.sport_steps_wrapper;
            LinearLayout stepsWrapper = ViewBindings.findChildViewById(rootView, id);
            if (stepsWrapper == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all nine lookups and three nested binds
            // have succeeded. A different root class throws ClassCastException.
            return new HomeSportBinding((FrameLayout) rootView, binding_calorieBurn, calorieBurnWrapper, sourceAuth, sourceSelect, sourceText, sourceTip, binding_stepCount, binding_stepDistance, stepsWrapper);
        }
        // id is the last id assigned before the break, which is the first top-level view found
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HomeSportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeSportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the returned root is the FrameLayout. A true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(ResourceLayouts.home_sport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
