/*
 * Holds typed references to the views of the health report screen, so callers reach them without
 * repeated findViewById calls. Either inflate overload builds the view tree from
 * LayoutIds.health_report_activity and hands its root to bind. bind finds each child by its
 * ViewIds constant and, only when every one is present, passes them all to the constructor. The
 * share bottom sheet and the share card are included layouts, so bind wraps their roots in
 * ShareBottomSheetBinding and HealthReportShareBinding instead of storing raw views. The object
 * keeps no state beyond these final references, and a missing child makes bind throw rather than
 * return a partial binding.
 */
package com.ralmedor.health.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;
import com.ralmedor.android.health.common.databinding.ShareBottomSheetBinding;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the health_report_activity layout: the root, then the views in the order bind
 * looks them up; shareArea and shareInclude hold the bindings of
 * the two included layouts rather than raw views.
 */
public final class HealthReportActivityBinding implements ViewBinding {
    /**
     * The view given to bind itself, cast to FrameLayout; it is not searched for by id, and
     * getRoot returns it.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout calorieContainer;

    @NonNull
    public final FrameLayout consumptionArea;

    @NonNull
    public final View consumptionBar;

    @NonNull
    public final ImageView consumptionBarFocusBg;

    @NonNull
    public final ImageView consumptionBarFocusIndicator;

    @NonNull
    public final View consumptionBarLeft;

    @NonNull
    public final TextView consumptionBarText;

    @NonNull
    public final ShadowConstraintLayout funcBar;

    @NonNull
    public final FrameLayout ingredientContainer;

    @NonNull
    public final LinearLayout intakeArea;

    @NonNull
    public final View intakeBar;

    @NonNull
    public final View intakeBarBgRight;

    @NonNull
    public final ImageView intakeBarFocusBg;

    @NonNull
    public final ImageView intakeBarFocusIndicator;

    @NonNull
    public final TextView intakeBarText;

    @NonNull
    public final FrameLayout nutrientContainer;
    /**
     * Built by ShareBottomSheetBinding.bind on the view found under ViewIds.share_area, so the
     * bottom sheet's own children are reached through this object rather than looked up again.
     */
    @NonNull
    public final ShareBottomSheetBinding shareArea;
    @NonNull
    public final FrameLayout shareContentWrapper;
    /**
     * Built by HealthReportShareBinding.bind on the view found under ViewIds.share_include; bind
     * throws before this is set if any view that binding requires is absent.
     */
    @NonNull
    public final HealthReportShareBinding shareInclude;
    @NonNull
    public final FrameLayout summaryContainer;
    @NonNull
    public final TextView time;
    @NonNull
    public final ShadowLinearLayout timeContainer;
    @NonNull
    public final ConstraintLayout titleBar;
    @NonNull
    public final ImageView titleBarBack;
    @NonNull
    public final ImageView titleBarShare;

    /**
     * Assigns every argument as given and checks none of them. The non-null state of the fields
     * comes from bind, so code calling this constructor directly must supply real views itself.
     */
    public HealthReportActivityBinding(@NonNull
                                        FrameLayout rootView, @NonNull
                                        FrameLayout calorieContainer, @NonNull
                                        FrameLayout consumptionArea, @NonNull
                                        View consumptionBar, @NonNull
                                        ImageView consumptionBarFocusBg, @NonNull
                                        ImageView consumptionBarFocusIndicator, @NonNull
                                        View consumptionBarLeft, @NonNull
                                        TextView consumptionBarText, @NonNull
                                        ShadowConstraintLayout funcBar, @NonNull
                                        FrameLayout ingredientContainer, @NonNull
                                        LinearLayout intakeArea, @NonNull
                                        View intakeBar, @NonNull
                                        View intakeBarBgRight, @NonNull
                                        ImageView intakeBarFocusBg, @NonNull
                                        ImageView intakeBarFocusIndicator, @NonNull
                                        TextView intakeBarText, @NonNull
                                        FrameLayout nutrientContainer, @NonNull ShareBottomSheetBinding shareArea, @NonNull FrameLayout shareContentWrapper, @NonNull HealthReportShareBinding shareInclude, @NonNull FrameLayout summaryContainer, @NonNull TextView time, @NonNull ShadowLinearLayout timeContainer, @NonNull ConstraintLayout titleBar, @NonNull ImageView titleBarBack, @NonNull ImageView titleBarShare) {
        this.rootView = rootView;
        this.calorieContainer = calorieContainer;
        this.consumptionArea = consumptionArea;
        this.consumptionBar = consumptionBar;
        this.consumptionBarFocusBg = consumptionBarFocusBg;
        this.consumptionBarFocusIndicator = consumptionBarFocusIndicator;
        this.consumptionBarLeft = consumptionBarLeft;
        this.consumptionBarText = consumptionBarText;
        this.funcBar = funcBar;
        this.ingredientContainer = ingredientContainer;
        this.intakeArea = intakeArea;
        this.intakeBar = intakeBar;
        this.intakeBarBgRight = intakeBarBgRight;
        this.intakeBarFocusBg = intakeBarFocusBg;
        this.intakeBarFocusIndicator = intakeBarFocusIndicator;
        this.intakeBarText = intakeBarText;
        this.nutrientContainer = nutrientContainer;
        this.shareArea = shareArea;
        this.shareContentWrapper = shareContentWrapper;
        this.shareInclude = shareInclude;
        this.summaryContainer = summaryContainer;
        this.time = time;
        this.timeContainer = timeContainer;
        this.titleBar = titleBar;
        this.titleBarBack = titleBarBack;
        this.titleBarShare = titleBarShare;
    }

    /**
     * Narrows the ViewBinding return type to FrameLayout, letting callers use the root, or pass it
     * to setContentView, without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, which suits a root that becomes the activity content; with a null
     * parent, LayoutInflater ignores the layout_ attributes on the XML root.
     */
    @NonNull
    public static HealthReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HealthReportActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, even when a parent is given. The parent
        // only lets LayoutInflater build layout params of the parent's type. Attaching afterwards
        // keeps root pointing at the inflated view, since inflating with attach set to true would
        // return the parent instead.
        View root = inflater.inflate(LayoutIds.health_report_activity, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind only searches below root, so it finds the same children whether or not root was
        // just added to parent.
        return bind(root);
    }

    /**
     * Looks the children up in a fixed order, alphabetical by id name, nesting each lookup inside
     * the success of the one before. The constructor runs only in the innermost branch, once all
     * of them are found, and any failure drops through to the exception at the end.
     */
    @NonNull
    public static HealthReportActivityBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. When a lookup returns null and control falls out
        // of the nested ifs, id still names the first missing view; with consumption_bar absent,
        // for example, id equals ViewIds.consumption_bar when the message is built.
        int id;
        id = ViewIds.calorie_container;
        // Each cast is unchecked against the layout: a view of another class under this id raises
        // ClassCastException here instead of the missing-view exception.
        FrameLayout calorieContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (calorieContainer != null) {
            id = ViewIds.consumption_area;
            FrameLayout consumptionArea = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (consumptionArea != null) {
                id = ViewIds.consumption_bar;
                View consumptionBar = ViewBindings.findChildViewById(rootView, id);
                if (consumptionBar != null) {
                    id = ViewIds.consumption_bar_focus_bg;
                    ImageView consumptionBarFocusBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (consumptionBarFocusBg != null) {
                        id = ViewIds.consumption_bar_focus_indicator;
                        ImageView consumptionBarFocusIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (consumptionBarFocusIndicator != null) {
                            id = ViewIds.consumption_bar_left;
                            View consumptionBarLeft = ViewBindings.findChildViewById(rootView, id);
                            if (consumptionBarLeft != null) {
                                id = ViewIds.consumption_bar_text;
                                TextView consumptionBarText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (consumptionBarText != null) {
                                    id = ViewIds.func_bar;
                                    ShadowConstraintLayout funcBar = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (funcBar != null) {
                                        id = ViewIds.ingredient_container;
                                        FrameLayout ingredientContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (ingredientContainer != null) {
                                            id = ViewIds.intake_area;
                                            LinearLayout intakeArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (intakeArea != null) {
                                                id = ViewIds.intake_bar;
                                                View intakeBar = ViewBindings.findChildViewById(rootView, id);
                                                if (intakeBar != null) {
                                                    id = ViewIds.intake_bar_bg_right;
                                                    View intakeBarBgRight = ViewBindings.findChildViewById(rootView, id);
                                                    if (intakeBarBgRight != null) {
                                                        id = ViewIds.intake_bar_focus_bg;
                                                        ImageView intakeBarFocusBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (intakeBarFocusBg != null) {
                                                            id = ViewIds.intake_bar_focus_indicator;
                                                            ImageView intakeBarFocusIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (intakeBarFocusIndicator != null) {
                                                                id = ViewIds.intake_bar_text;
                                                                TextView intakeBarText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (intakeBarText != null) {
                                                                    id = ViewIds.nutrient_container;
                                                                    FrameLayout nutrientContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (nutrientContainer != null) {
                                                                        id = ViewIds.share_area;
                                                                        View shareArea = ViewBindings.findChildViewById(rootView, id);
                                                                        if (shareArea != null) {
                                                                            // The nested binding is built as soon as its root is
                                                                            // found, before the remaining ids are checked. An
                                                                            // exception from ShareBottomSheetBinding.bind about
                                                                            // a view inside the sheet therefore propagates out
                                                                            // of this method first.
                                                                            ShareBottomSheetBinding shareAreaBinding = ShareBottomSheetBinding.bind(shareArea);
                                                                            id = ViewIds.share_content_wrapper;
                                                                            FrameLayout shareContentWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (shareContentWrapper != null) {
                                                                                id = ViewIds.share_include;
                                                                                View shareInclude = ViewBindings.findChildViewById(rootView, id);
                                                                                if (shareInclude != null) {
                                                                                    // Named with a trailing underscore because
                                                                                    // shareInclude already holds the raw included view;
                                                                                    // the binding, not that view, is what the
                                                                                    // constructor receives.
                                                                                    HealthReportShareBinding shareInclude_ = HealthReportShareBinding.bind(shareInclude);
                                                                                    id = ViewIds.summary_container;
                                                                                    FrameLayout summaryContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (summaryContainer != null) {
                                                                                        id = ViewIds.time;
                                                                                        TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (time != null) {
                                                                                            id = ViewIds.time_container;
                                                                                            ShadowLinearLayout timeContainer = (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (timeContainer != null) {
                                                                                                id = ViewIds.title_bar;
                                                                                                ConstraintLayout titleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (titleBar != null) {
                                                                                                    id = ViewIds.title_bar_back;
                                                                                                    ImageView titleBarBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (titleBarBack != null) {
                                                                                                        id = ViewIds.title_bar_share;
                                                                                                        ImageView titleBarShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (titleBarShare != null) {
                                                                                                            // Only here is rootView cast to FrameLayout, so a
                                                                                                            // root of another type fails after all children have
                                                                                                            // been found.
                                                                                                            return new HealthReportActivityBinding((FrameLayout) rootView, calorieContainer, consumptionArea, consumptionBar, consumptionBarFocusBg, consumptionBarFocusIndicator, consumptionBarLeft, consumptionBarText, funcBar, ingredientContainer, intakeArea, intakeBar, intakeBarBgRight, intakeBarFocusBg, intakeBarFocusIndicator, intakeBarText, nutrientContainer, shareAreaBinding, shareContentWrapper, shareInclude_, summaryContainer, time, timeContainer, titleBar, titleBarBack, titleBarShare);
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
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the missing view, for example ending in id/time_container.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException carrying that name, so bind never
        // returns an instance with an absent child.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
