/*
 * Builds and holds the views of the lecture detail screen: inflate creates the tree from the
 * detail-activity layout and passes it to bind, which resolves 25 required children by id and
 * hands them, with the root, to the constructor. The lookups run in a fixed order, and the first
 * missing id stops the chain and turns into an exception that names that resource. The root is
 * cast to ConstraintLayout partway through the chain, so a root of another type fails with
 * ClassCastException only after the first seven lookups succeed. The object holds no state beyond
 * these final view references, which stay valid as long as the inflated tree does.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.ke.sale.detail.LectureDetailMemberHintView;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.indicator.ViewPagerIndicator;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class KeLectureDetailActivityBinding implements ViewBinding {
    /**
     * Holds the view passed to bind; getRoot returns it, and container below refers to this same
     * object.
     */
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final AppBarLayout appbarLayout;
    @NonNull public final ImageView arrow;
    @NonNull public final FbViewPager banner;
    @NonNull public final ViewPagerIndicator bannerIndicator;
    @NonNull public final TextView buy;
    @NonNull public final ConstraintLayout buyContainer;
    @NonNull public final TextView buyWithGroupon;
    /**
     * Not a separate child: bind fills it from the root view itself, so it and rootView are one
     * ConstraintLayout and changes through either affect the same view.
     */
    @NonNull public final ConstraintLayout container;
    @NonNull public final ImageView customerService;
    /**
     * Typed as plain View, so bind does no cast here and any view class with this id is accepted.
     */
    @NonNull public final View divider;
    @NonNull public final ConstraintLayout headerContainer;
    @NonNull public final LectureDetailMemberHintView memberHintView;
    @NonNull public final TextView price;
    @NonNull public final TextView saleInfo;
    /**
     * Also a plain View, so callers reach it only through View methods, such as setting a click
     * listener, unless they cast it.
     */
    @NonNull public final View specTrigger;
    @NonNull public final TextView subtitle;
    @NonNull public final TextView summary;
    @NonNull public final TabLayout tabLayout;
    @NonNull public final FbFlowLayout tags;
    @NonNull public final TextView time;
    @NonNull public final TextView title;
    @NonNull public final ImageView titleBarBackImg;
    @NonNull public final FrameLayout titleBarContainer;
    @NonNull public final ImageView titleBarRightImg;
    @NonNull public final TextView titleTextView;
    /**
     * Last in the lookup chain, so a layout missing this id passes every earlier check before bind
     * throws.
     */
    @NonNull public final ViewPager viewPager;

    /**
     * Stores the 27 references exactly as given, without null checks; the non-null promise of the
     * fields holds only for instances built by bind, which rejects any missing child.
     */
    public KeLectureDetailActivityBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appbarLayout,
            @NonNull ImageView arrow,
            @NonNull FbViewPager banner,
            @NonNull ViewPagerIndicator bannerIndicator,
            @NonNull TextView buy,
            @NonNull ConstraintLayout buyContainer,
            @NonNull TextView buyWithGroupon,
            @NonNull ConstraintLayout container,
            @NonNull ImageView customerService,
            @NonNull View divider,
            @NonNull ConstraintLayout headerContainer,
            @NonNull LectureDetailMemberHintView memberHintView,
            @NonNull TextView price,
            @NonNull TextView saleInfo,
            @NonNull View specTrigger,
            @NonNull TextView subtitle,
            @NonNull TextView summary,
            @NonNull TabLayout tabLayout,
            @NonNull FbFlowLayout tags,
            @NonNull TextView time,
            @NonNull TextView title,
            @NonNull ImageView titleBarBackImg,
            @NonNull FrameLayout titleBarContainer,
            @NonNull ImageView titleBarRightImg,
            @NonNull TextView titleTextView,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.arrow = arrow;
        this.banner = banner;
        this.bannerIndicator = bannerIndicator;
        this.buy = buy;
        this.buyContainer = buyContainer;
        this.buyWithGroupon = buyWithGroupon;
        this.container = container;
        this.customerService = customerService;
        this.divider = divider;
        this.headerContainer = headerContainer;
        this.memberHintView = memberHintView;
        this.price = price;
        this.saleInfo = saleInfo;
        this.specTrigger = specTrigger;
        this.subtitle = subtitle;
        this.summary = summary;
        this.tabLayout = tabLayout;
        this.tags = tags;
        this.time = time;
        this.title = title;
        this.titleBarBackImg = titleBarBackImg;
        this.titleBarContainer = titleBarContainer;
        this.titleBarRightImg = titleBarRightImg;
        this.titleTextView = titleTextView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root inflated or bound for this screen, which is the object to pass to
        // setContentView or to add to a parent.
        return rootView;
    }

    @NonNull
    public static KeLectureDetailActivityBinding bind(@NonNull View view) {
        // i always holds the id currently being looked up, so when a lookup fails and control
        // falls to the throw, i still names that child; for example, if appbar_layout, arrow and
        // banner are found but banner_indicator is not, i is ViewIds6.banner_indicator and the
        // message names that resource.
        int i = ViewIds6.appbar_layout;
        // findChildViewById searches the children of the given view when it is a ViewGroup and
        // returns null when nothing matches, which is what each of the following null checks
        // tests.
        AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, i);
        if (appbarLayout != null) {
            i = ViewIds6.arrow;
            ImageView arrow = (ImageView) ViewBindings.findChildViewById(view, i);
            if (arrow != null) {
                i = ViewIds6.banner;
                FbViewPager banner = (FbViewPager) ViewBindings.findChildViewById(view, i);
                if (banner != null) {
                    i = ViewIds6.banner_indicator;
                    ViewPagerIndicator bannerIndicator = (ViewPagerIndicator) ViewBindings.findChildViewById(view, i);
                    if (bannerIndicator != null) {
                        i = ViewIds6.buy;
                        TextView buy = (TextView) ViewBindings.findChildViewById(view, i);
                        if (buy != null) {
                            i = ViewIds6.buy_container;
                            ConstraintLayout buyContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                            if (buyContainer != null) {
                                i = ViewIds6.buy_with_groupon;
                                TextView buyWithGroupon = (TextView) ViewBindings.findChildViewById(view, i);
                                if (buyWithGroupon != null) {
                                    // The root needs no lookup or null check because it is the
                                    // argument itself; the cast is what fails here if the root is
                                    // not a ConstraintLayout, and none of the later lookups then
                                    // run.
                                    ConstraintLayout container = (ConstraintLayout) view;
                                    i = ViewIds6.customer_service;
                                    ImageView customerService = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (customerService != null) {
                                        i = ViewIds6.divider;
                                        // No cast, since the field type is View, so this check
                                        // only tests that some view with the divider id exists.
                                        View divider = ViewBindings.findChildViewById(view, i);
                                        if (divider != null) {
                                            i = ViewIds6.header_container;
                                            ConstraintLayout headerContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                            if (headerContainer != null) {
                                                i = ViewIds6.member_hint_view;
                                                // A cast to the project's own view class, so the
                                                // layout must use exactly that class (or a subclass)
                                                // for this id, or the cast throws
                                                // ClassCastException.
                                                LectureDetailMemberHintView memberHintView = (LectureDetailMemberHintView) ViewBindings.findChildViewById(view, i);
                                                if (memberHintView != null) {
                                                    i = ViewIds6.price;
                                                    TextView price = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (price != null) {
                                                        i = ViewIds6.sale_info;
                                                        TextView saleInfo = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (saleInfo != null) {
                                                            i = ViewIds6.spec_trigger;
                                                            // Like divider, taken as a plain View; only its
                                                            // presence is required.
                                                            View specTrigger = ViewBindings.findChildViewById(view, i);
                                                            if (specTrigger != null) {
                                                                i = ViewIds6.subtitle;
                                                                TextView subtitle = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (subtitle != null) {
                                                                    i = ViewIds6.summary;
                                                                    TextView summary = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (summary != null) {
                                                                        i = ViewIds6.tab_layout;
                                                                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, i);
                                                                        if (tabLayout != null) {
                                                                            i = ViewIds6.tags;
                                                                            // The tags id must point to an FbFlowLayout in the
                                                                            // layout, because the cast fails on any other class.
                                                                            FbFlowLayout tags = (FbFlowLayout) ViewBindings.findChildViewById(view, i);
                                                                            if (tags != null) {
                                                                                i = ViewIds6.time;
                                                                                TextView time = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                if (time != null) {
                                                                                    i = ViewIds6.title;
                                                                                    TextView title = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                    if (title != null) {
                                                                                        i = ViewIds6.title_bar_back_img;
                                                                                        ImageView titleBarBackImg = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                        if (titleBarBackImg != null) {
                                                                                            i = ViewIds6.title_bar_container;
                                                                                            FrameLayout titleBarContainer = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                                                            if (titleBarContainer != null) {
                                                                                                i = ViewIds6.title_bar_right_img;
                                                                                                ImageView titleBarRightImg = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                if (titleBarRightImg != null) {
                                                                                                    i = ViewIds6.title_text_view;
                                                                                                    TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                    if (titleTextView != null) {
                                                                                                        i = ViewIds6.view_pager;
                                                                                                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, i);
                                                                                                        if (viewPager != null) {
                                                                                                            // container appears twice because the root fills
                                                                                                            // both the rootView and the container parameters;
                                                                                                            // reaching this line means all 25 child lookups
                                                                                                            // succeeded.
                                                                                                            return new KeLectureDetailActivityBinding(container, appbarLayout, arrow, banner, bannerIndicator, buy, buyContainer, buyWithGroupon, container, customerService, divider, headerContainer, memberHintView, price, saleInfo, specTrigger, subtitle, summary, tabLayout, tags, time, title, titleBarBackImg, titleBarContainer, titleBarRightImg, titleTextView, viewPager);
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
        // Reached only after one lookup returned null; getResourceName throws
        // Resources.NotFoundException instead if the id cannot be resolved.
        String resourceName = view.getResources().getResourceName(i);
        // The message is the fixed prefix joined to the full resource name of the missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static KeLectureDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved and
        // setContentView or the caller supplies the layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeLectureDetailActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the inflated root rather than
        // the parent, which bind needs; parent, if given, only supplies the root's layout params.
        View view = inflater.inflate(LayoutIds5.ke_lecture_detail_activity, parent, false);
        // Attaching is done here by hand; with attachToParent true, parent must not be null, or
        // addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        // Binding runs after any attach, so a missing child throws while the tree is already in
        // the parent.
        return bind(view);
    }
}
