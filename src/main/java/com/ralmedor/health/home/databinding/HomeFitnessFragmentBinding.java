/*
 * Binds the home fitness screen's layout and gives typed access to its twelve child views under a
 * root ConstraintLayout. These include two ViewPager2 areas, a dots indicator, a tab layout, a
 * nested scroll view with its wrapper, date and week labels, a day area and three images. inflate
 * builds the tree from LayoutIds.home_fitness_fragment and calls bind, which looks each child up
 * by ID in a fixed order. It creates the binding only when all twelve are present and of the
 * declared types. A gap ends binding with a NullPointerException naming the first missing
 * resource, so the layout and this class must change together.
 */
package com.ralmedor.health.home.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.ui.DotsIndicator;
import com.google.android.material.tabs.TabLayout;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeFitnessFragmentBinding implements ViewBinding {
    /**
     * The fragment's root view, which getRoot returns and which a fragment would hand back as its
     * content view.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView addIcon;

    /**
     * One of two ViewPager2 fields; the other is topArea, and both are bound separately by their
     * own IDs.
     */
    @NonNull
    public final ViewPager2 bottomArea;

    @NonNull
    public final NestedScrollView bottomAreaScroll;

    @NonNull
    public final FrameLayout bottomAreaWrapper;

    @NonNull
    public final TabLayout bottomTabLayout;

    @NonNull
    public final ImageView genDailyShare;

    @NonNull
    public final TextView homeDate;

    @NonNull
    public final LinearLayout homeFitnessDayArea;

    @NonNull
    public final ImageView homeFitnessTitleBarTip;

    @NonNull
    public final TextView homeWeek;

    /**
     * Bound as its own ViewPager2, separate from topAreaIndicator; the two are tied together only
     * by the caller.
     */
    @NonNull
    public final ViewPager2 topArea;

    @NonNull
    public final DotsIndicator topAreaIndicator;

    public HomeFitnessFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView addIcon, @NonNull ViewPager2 bottomArea,
            @NonNull NestedScrollView bottomAreaScroll,
            @NonNull FrameLayout bottomAreaWrapper, @NonNull TabLayout bottomTabLayout,
            @NonNull ImageView genDailyShare, @NonNull TextView homeDate,
            @NonNull LinearLayout homeFitnessDayArea, @NonNull ImageView homeFitnessTitleBarTip,
            @NonNull TextView homeWeek, @NonNull ViewPager2 topArea,
            @NonNull DotsIndicator topAreaIndicator) {
        this.rootView = rootView;
        this.addIcon = addIcon;
        this.bottomArea = bottomArea;
        this.bottomAreaScroll = bottomAreaScroll;
        this.bottomAreaWrapper = bottomAreaWrapper;
        this.bottomTabLayout = bottomTabLayout;
        this.genDailyShare = genDailyShare;
        this.homeDate = homeDate;
        this.homeFitnessDayArea = homeFitnessDayArea;
        this.homeFitnessTitleBarTip = homeFitnessTitleBarTip;
        this.homeWeek = homeWeek;
        this.topArea = topArea;
        this.topAreaIndicator = topAreaIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFitnessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFitnessFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params, and the root is added
        // by hand so bind gets the layout root, not the parent. With attachToParent true, the
        // parent must be non-null.
        View root = inflater.inflate(LayoutIds.home_fitness_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFitnessFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first view that is missing.
        int id;
        // Twelve lookups share one id variable, so the error reports only the first gap in this
        // order. For example, if home_week and top_area_indicator are both missing, the block
        // breaks at home_week and top_area_indicator is never checked.
        missingId: {
            id = ResourceIds.add_icon;
            // ViewBindings.findChildViewById searches only beneath rootView, so a root that is not
            // a ViewGroup makes this first lookup fail and add_icon is reported.
            ImageView addIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (addIcon == null) {
                break missingId;
            }

            id = ResourceIds.bottom_area;
            ViewPager2 bottomArea = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (bottomArea == null) {
                break missingId;
            }

            id = ResourceIds.bottom_area_scroll;
            // The scroll view, its wrapper and the bottom pager are checked as separate IDs, so
            // each one must exist in the layout even if one contains another.
            NestedScrollView bottomAreaScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (bottomAreaScroll == null) {
                break missingId;
            }

            id = ResourceIds.bottom_area_wrapper;
            FrameLayout bottomAreaWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomAreaWrapper == null) {
                break missingId;
            }

            id = ResourceIds.bottom_tab_layout;
            // A view with this ID that is not a TabLayout fails the cast with ClassCastException,
            // not with the missing-view message.
            TabLayout bottomTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomTabLayout == null) {
                break missingId;
            }

            id = ResourceIds.gen_daily_share;
            ImageView genDailyShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (genDailyShare == null) {
                break missingId;
            }

            id = ResourceIds.home_date;
            TextView homeDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homeDate == null) {
                break missingId;
            }

            id = ResourceIds.home_fitness_day_area;
            LinearLayout homeFitnessDayArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (homeFitnessDayArea == null) {
                break missingId;
            }

            id = ResourceIds.home_fitness_title_bar_tip;
            ImageView homeFitnessTitleBarTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (homeFitnessTitleBarTip == null) {
                break missingId;
            }

            id = ResourceIds.home_week;
            TextView homeWeek = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homeWeek == null) {
                break missingId;
            }

            id = ResourceIds.top_area;
            ViewPager2 topArea = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (topArea == null) {
                break missingId;
            }

            id = ResourceIds.top_area_indicator;
            // A view with this ID of another type fails here with ClassCastException, even after
            // every earlier lookup has succeeded.
            DotsIndicator topAreaIndicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
            if (topAreaIndicator == null) {
                break missingId;
            }

            // The root is cast only after all twelve children are found, so a wrong root type
            // surfaces here as ClassCastException.
            return new HomeFitnessFragmentBinding((ConstraintLayout) rootView, addIcon, bottomArea,
                    bottomAreaScroll, bottomAreaWrapper, bottomTabLayout, genDailyShare, homeDate,
                    homeFitnessDayArea, homeFitnessTitleBarTip, homeWeek, topArea, topAreaIndicator);
        }
        // The ID left in id after the break is turned into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
