/*
 * Binds the views of the lecture search screen layout to typed fields, so callers can reach them
 * without repeated lookups. inflate builds the view tree from
 * LayoutIds5.ke_search_lecture_activity and hands its root to bind; bind can also be called
 * directly on a tree that already exists. bind finds each of the seventeen required children under
 * the root, casts each one to its field type, and wraps the course tab child in a
 * TabLectureCourseBinding. Only when all seventeen are found does bind call the constructor;
 * otherwise it throws before any binding exists, so a binding returned by bind never holds a null
 * field.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.ke.sale.search.HotSearchWordsFlowLayout;
import com.vallenix.android.module.im.common.databinding.TabLectureCourseBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

/**
 * Holds one final reference per required view, plus the root. Nothing is looked up after
 * construction, so the fields stay fixed for the life of the inflated tree, and the class keeps no
 * other state.
 */
public final class KeSearchLectureActivityBinding implements ViewBinding {
    /**
     * The layout's root, also returned by getRoot. bind fills it by casting the view it is given
     * to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView cancelSearch;
    @NonNull
    public final View clearSearchInput;
    /**
     * A nested binding over the course tab child, not the child view itself. Its own fields reach
     * the views inside that child.
     */
    @NonNull
    public final TabLectureCourseBinding courseTabLayout;
    @NonNull
    public final ConstraintLayout hotSearchContainer;
    /**
     * A custom flow layout for hot search words. bind casts the found view to this type, so a view
     * of another class under the same id fails with ClassCastException.
     */
    @NonNull
    public final HotSearchWordsFlowLayout hotSearchFlowLayout;
    @NonNull
    public final TextView hotSearchTitle;
    @NonNull
    public final TextView province;
    @NonNull
    public final LinearLayout provinceContainer;
    @NonNull
    public final View provinceExpandIcon;
    @NonNull
    public final View searchBarBg;
    @NonNull
    public final FrameLayout searchBarLeft;
    @NonNull
    public final View searchBarSearch;
    /**
     * The text field of the search bar, typed as EditText so callers can read and change its
     * content without a cast.
     */
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView selectCourseView;
    @NonNull
    public final ImageView selectCourseViewMask;
    @NonNull
    public final View tabShade;
    /**
     * The pager is looked up last in bind, so its absence is the final check before the binding is
     * built.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Only stores its arguments and checks nothing, so bind is the path that proves each view
     * exists before calling it.
     */
    public KeSearchLectureActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelSearch,
                                           @NonNull View clearSearchInput, @NonNull TabLectureCourseBinding courseTabLayout, @NonNull ConstraintLayout hotSearchContainer, @NonNull HotSearchWordsFlowLayout hotSearchFlowLayout,
                                           @NonNull TextView hotSearchTitle, @NonNull TextView province, @NonNull LinearLayout provinceContainer,
                                           @NonNull View provinceExpandIcon, @NonNull View searchBarBg, @NonNull FrameLayout searchBarLeft, @NonNull View searchBarSearch,
                                           @NonNull EditText searchInput, @NonNull ImageView selectCourseView, @NonNull ImageView selectCourseViewMask, @NonNull View tabShade,
                                           @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.cancelSearch = cancelSearch;
        this.clearSearchInput = clearSearchInput;
        this.courseTabLayout = courseTabLayout;
        this.hotSearchContainer = hotSearchContainer;
        this.hotSearchFlowLayout = hotSearchFlowLayout;
        this.hotSearchTitle = hotSearchTitle;
        this.province = province;
        this.provinceContainer = provinceContainer;
        this.provinceExpandIcon = provinceExpandIcon;
        this.searchBarBg = searchBarBg;
        this.searchBarLeft = searchBarLeft;
        this.searchBarSearch = searchBarSearch;
        this.searchInput = searchInput;
        this.selectCourseView = selectCourseView;
        this.selectCourseViewMask = selectCourseViewMask;
        this.tabShade = tabShade;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same root object each time.
        return rootView;
    }

    @NonNull
    public static KeSearchLectureActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against any
        // container and the result is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeSearchLectureActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. With true, inflate would return the parent instead of
        // the new root, and bind would then search the wrong tree. The parent is still passed so
        // the root gets layout params suited to it.
        View root = inflater.inflate(LayoutIds5.ke_search_lecture_activity, parent, false);
        // Attaching is done by hand after inflation, so a caller passing true must also pass a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the root was attached, so a missing view throws after any
        // addView has already taken place.
        return bind(root);
    }

    @NonNull
    public static KeSearchLectureActivityBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A labeled block: every failed lookup falls through the nested ifs to the break below,
        // and id still holds the resource id that was being searched when the chain stopped.
        missingId:
        {
            id = ViewIds6.cancel_search;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when nothing matches. The cast to TextView happens before the null check, and
            // casting null does not throw.
            TextView cancelSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelSearch != null) {
                id = ViewIds6.clear_search_input;
                View clearSearchInput = ViewBindings.findChildViewById(rootView, id);
                if (clearSearchInput != null) {
                    id = ViewIds6.course_tab_layout;
                    View courseTabLayout = ViewBindings.findChildViewById(rootView, id);
                    if (courseTabLayout != null) {
                        // The child found under course_tab_layout is wrapped at once by
                        // TabLectureCourseBinding.bind, and only that binding is kept.
                        TabLectureCourseBinding binding_courseTabLayout = TabLectureCourseBinding.bind(courseTabLayout);
                        id = ViewIds6.hot_search_container;
                        ConstraintLayout hotSearchContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (hotSearchContainer != null) {
                            id = ViewIds6.hot_search_flow_layout;
                            HotSearchWordsFlowLayout hotSearchFlowLayout = (HotSearchWordsFlowLayout) ViewBindings.findChildViewById(rootView, id);
                            if (hotSearchFlowLayout != null) {
                                id = ViewIds6.hot_search_title;
                                TextView hotSearchTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (hotSearchTitle != null) {
                                    id = ViewIds6.province;
                                    TextView province = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (province != null) {
                                        id = ViewIds6.province_container;
                                        LinearLayout provinceContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (provinceContainer != null) {
                                            id = ViewIds6.province_expand_icon;
                                            View provinceExpandIcon = ViewBindings.findChildViewById(rootView, id);
                                            if (provinceExpandIcon != null) {
                                                id = ViewIds6.search_bar_bg;
                                                View searchBarBg = ViewBindings.findChildViewById(rootView, id);
                                                if (searchBarBg != null) {
                                                    id = ViewIds6.search_bar_left;
                                                    FrameLayout searchBarLeft = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (searchBarLeft != null) {
                                                        id = ViewIds6.search_bar_search;
                                                        View searchBarSearch = ViewBindings.findChildViewById(rootView, id);
                                                        if (searchBarSearch != null) {
                                                            id = ViewIds6.search_input;
                                                            EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
                                                            if (searchInput != null) {
                                                                id = ViewIds6.select_course_view;
                                                                ImageView selectCourseView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (selectCourseView != null) {
                                                                    id = ViewIds6.select_course_view_mask;
                                                                    ImageView selectCourseViewMask = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (selectCourseViewMask != null) {
                                                                        id = ViewIds6.tab_shade;
                                                                        View tabShade = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tabShade != null) {
                                                                            id = ViewIds6.viewPager;
                                                                            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
                                                                            if (viewPager != null) {
                                                                                // Reached only when all seventeen lookups succeeded.
                                                                                // The root is cast to ConstraintLayout here, so a
                                                                                // root of another class throws ClassCastException at
                                                                                // this point.
                                                                                return new KeSearchLectureActivityBinding((ConstraintLayout) rootView, cancelSearch,
                                                                                        clearSearchInput, binding_courseTabLayout, hotSearchContainer, hotSearchFlowLayout,
                                                                                        hotSearchTitle, province, provinceContainer, provinceExpandIcon,
                                                                                        searchBarBg, searchBarLeft, searchBarSearch, searchInput,
                                                                                        selectCourseView, selectCourseViewMask, tabShade, viewPager);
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
            // Only reached after a null lookup, since the success path returns from inside the
            // block.
            break missingId;
        }
        // getResourceName gives the full name for the id that failed. For example, if only
        // search_input is missing, every earlier check passes, id equals ViewIds6.search_input,
        // and the name ends in :id/search_input.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
