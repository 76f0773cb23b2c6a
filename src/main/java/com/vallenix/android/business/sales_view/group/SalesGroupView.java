/*
 * Builds and drives a vertically scrolling product sales page inside a RecyclerView.
 * createSalesView flattens a ProductDescription into one element list: the head summary, optional
 * title tags, then for each module a GroupHeaderElement followed by that module's elements. It
 * installs SalesAdapter on that list and attaches item decorations and a row of navigation tabs
 * that read the same list by adapter position. A tab click searches the list for the matching
 * group header and scrolls there, while scrolling walks the list back from the first visible row
 * to highlight the current group's tab. Nested view holders render headers, title tags, teachers,
 * comments, a leading video and teacher pre-selection, and report clicks and exposure to the
 * SalesEventListener.
 */
package com.vallenix.android.business.sales_view.group;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.business.pay.databinding.SalesGroupHeaderVideoViewBinding;
import com.vallenix.android.business.salecenter.data.ContentSummary;
import com.vallenix.android.business.salecenter.data.ProductDescription;
import com.vallenix.android.business.salecenter.data.SalesViewDescription;
import com.vallenix.android.business.sales_view.SalesElement;
import com.vallenix.android.business.sales_view.group.subpage.CommonDetailDialog;
import com.vallenix.android.business.sales_view.group.subpage.TeachersDetailDialog;
import com.vallenix.android.business.sales_view.group.subpage.calendar.StudyCalendarDialog;
import com.vallenix.android.business.sales_view.group.subpage.select_teacher.SelectTeacher;
import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.ui.RatingBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.ActivityUtils;
import unnamed.BindingViewHolder;
import unnamed.ColorIds;
import unnamed.ColorResolver;
import unnamed.CommentItemHolder;
import androidx.core.util.Consumer;
import unnamed.ContextHelper;
import unnamed.DecorationDrawer;
import unnamed.DensityUtils;
import unnamed.DrawableIds;
import unnamed.ImageLoader;
import unnamed.CollectionUtils2;
import unnamed.PayLayouts;
import unnamed.PlayerEventListener;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.SalesElementUtils;
import unnamed.SalesElementUtils.Pausable;
import unnamed.SalesElementUtils.SalesElementAdapter;
import unnamed.SalesEventListener;
import unnamed.StatusBarHelper;
import unnamed.StatusBarUtils;
import unnamed.StringUtils;
import unnamed.ViewHolderHelper;
import unnamed.ViewIds;
import unnamed.ViewUtils;

/**
 * 分组样式的导购页: 使用RV上下滚动展示各分组及其元素
 */
public class SalesGroupView {

    /**
     * Prepares the given RecyclerView and returns that same instance. The adapter is installed
     * before the decorations and nav tabs because both read the adapter's element list and index
     * it by adapter position, so they stay correct only while that list and the adapter's rows
     * line up.
     */
    public static View createSalesView(final LifecycleOwner pageContext,
                                       final RecyclerView recyclerView, final View navContainer,
                                       final String fromPage, final ProductDescription description,
                                       final SalesEventListener callback) {
        // Makes the status bar transparent for the hosting activity, unwrapping the view's context
        // first; the scroll listener added in setupNavTabs later switches the light status bar
        // mode on and off as the tabs show or hide.
        StatusBarHelper.setTransparent(ContextHelper.unwrap(recyclerView.getContext()));
        recyclerView.setBackgroundColor(ColorResolver.getColor(recyclerView.getResources(), ColorIds.page_bg, null));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        SalesElementAdapter adapter;
        adapter = new SalesAdapter(pageContext, fromPage, description, callback);
        recyclerView.setAdapter(adapter);
        addDecorations(recyclerView, adapter.getElements());
        // Navs come from the description; with none, no tabs are built and no scroll listener is
        // added.
        setupNavTabs(recyclerView, navContainer, adapter.getElements(), description.getNavs());
        return recyclerView;
    }

    /**
     * Applies a refreshed description only when the list is driven by SalesAdapter and the new
     * value is a ProductDescription, returning whatever onDescriptionUpdated reports; any other
     * combination returns false without touching the list.
     */
    public static boolean updateDescription(RecyclerView recyclerView, SalesViewDescription description) {
        if (recyclerView.getAdapter() instanceof SalesAdapter && description instanceof ProductDescription) {
            return ((SalesAdapter) recyclerView.getAdapter()).onDescriptionUpdated((ProductDescription) description);
        } else {
            return false;
        }
    }

    /**
     * Fills the nav container's tab row with one tab per nav entry and keeps the highlighted tab
     * in step with scrolling. Each tab carries its NavData as the view tag, which onNavTabClick
     * reads back to find the scroll target. It returns early, leaving any old tabs in place, when
     * either list is empty or the layout manager is not linear, because both the click path and
     * the scroll listener need LinearLayoutManager positions.
     */
    public static void setupNavTabs(final RecyclerView recyclerView, final View navContainer,
                                    final List<SalesElement> elements, List<ProductDescription.NavData> navs) {
        if (CollectionUtils2.isEmpty(elements) || CollectionUtils2.isEmpty(navs)) {
            return;
        }
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        final LinearLayout navTabLayout = navContainer.findViewById(ViewIds.nav_tab_layout);
        navTabLayout.removeAllViews();
        // Tabs are packed tighter when there are more than three: four or more navs get 40dp gaps,
        // three or fewer get 60dp.
        int space = DensityUtils.dpToPx(navs.size() > 3 ? 40 : 60);
        for (int i = 0; i < navs.size(); i++) {
            View navItem =
                    LayoutInflater.from(navTabLayout.getContext()).inflate(PayLayouts.sales_group_nav_tab_item,
                            navTabLayout, false);
            ((TextView) navItem.findViewById(ViewIds.nav_tab_name)).setText(navs.get(i).getTitle());
            navItem.setTag(navs.get(i));
            navItem.setOnClickListener(view -> onNavTabClick(recyclerView, navContainer, elements, view));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(45));
            // Only tabs after the first get the gap, so the row starts flush at its left edge.
            layoutParams.leftMargin = i > 0 ? space : 0;
            navTabLayout.addView(navItem, layoutParams);
        }
        // Highlights the first tab up front so a tab is selected before any scroll event arrives.
        selectNavTabAt(navTabLayout, 0);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A negative position means no row is laid out yet, so header state and tab
                // selection are left alone.
                int position = layoutManager.findFirstVisibleItemPosition();
                if (position < 0) {
                    return;
                }
                // Tabs show once the list has scrolled past its first row, or while the first
                // row's bottom is less than the nav container's bottom; with row 0 still first and
                // its bottom below the container's bottom, they stay hidden.
                boolean showNavTabs = position > 0 || recyclerView.getChildAt(0).getBottom() < navContainer.getBottom();
                // When no live activity is found, only the tab highlight further down is updated.
                Activity activity = ActivityUtils.getActivity(recyclerView.getContext());
                if (activity != null && !activity.isDestroyed()) {
                    View title = activity.findViewById(ViewIds.title_bar);
                    FbViewPager fbViewPager = activity.findViewById(ViewIds.view_pager);
                    // Status bar style, tab container, title bar and pager swiping switch
                    // together: with tabs visible the title hides and the pager stops paging, and
                    // with tabs hidden the reverse holds.
                    StatusBarUtils.setLightStatusBar(activity.getWindow(), showNavTabs);
                    navContainer.setVisibility(showNavTabs ? View.VISIBLE : View.INVISIBLE);
                    title.setVisibility(showNavTabs ? View.INVISIBLE : View.VISIBLE);
                    if (fbViewPager != null) {
                        fbViewPager.setPagingEnabled(!showNavTabs);
                    }
                }
                // A first visible row ending at or above the tabs' bottom edge is covered by them,
                // so the search starts from the next row instead.
                if (recyclerView.getChildAt(0).getBottom() <= navContainer.getBottom()) {
                    position++;
                }
                // Walks back from that row to the nearest group header whose group id matches a
                // nav's module id and highlights that nav. For example, a covered first row 7
                // gives 8, and if row 8 is a header whose group id equals navs[2]'s module id, tab
                // 2 is selected. Headers without a matching nav are passed over, and the bounds
                // check skips a row index past the end of the list.
                for (; position >= 0; position--) {
                    if (position < elements.size() && elements.get(position) instanceof GroupHeaderElement) {
                        GroupHeaderElement element = (GroupHeaderElement) elements.get(position);
                        for (int i = 0; i < navs.size(); i++) {
                            long nav2ModuleId = navs.get(i).getNav2ModuleId();
                            // Navs are checked in order, so the first one with an equal id wins
                            // when several share a module id.
                            if (GroupHeaderElement.getGroup(element).getId() == nav2ModuleId) {
                                selectTab(navTabLayout, i);
                                return;
                            }
                        }
                    }
                }
                // With no matching header at or above the current row, such as at the top of the
                // page, the first tab is highlighted.
                selectTab(navTabLayout, 0);
            }
        });
    }

    /**
     * Scrolls to the section a tapped tab points at, reading its NavData from the tag set in
     * setupNavTabs. A nonzero module id scrolls to the first group header with that id, placing it
     * just under the tabs; if no header matches, nothing happens. A zero module id targets
     * position 1, the row right after the head summary, with an offset 5dp smaller.
     */
    public static void onNavTabClick(RecyclerView recyclerView, View navContainer, List<SalesElement> elements,
                                     View view) {
        ProductDescription.NavData nav = (ProductDescription.NavData) view.getTag();
        if (nav == null) {
            return;
        }
        long nav2ModuleId = nav.getNav2ModuleId();
        if (nav2ModuleId != 0) {
            for (int i = 0; i < elements.size(); i++) {
                SalesElement element = elements.get(i);
                if (!(element instanceof GroupHeaderElement)) {
                    continue;
                }
                ProductDescription.SaleElementGroup group = GroupHeaderElement.getGroup((GroupHeaderElement) element);
                if (group.getId() == nav2ModuleId) {
                    scrollToPosition(recyclerView, i, navContainer.getBottom());
                    break;
                }
            }
        } else {
            scrollToPosition(recyclerView, 1, navContainer.getBottom() - DensityUtils.dpToPx(5));
        }
    }

    /**
     * Wrapper over selectNavTabAt used by the scroll listener; an index beyond the tab count
     * yields a null view, which leaves every tab unselected.
     */
    public static void selectTab(final LinearLayout navTabLayout, final int i) {
        selectNavTabAt(navTabLayout, i);
    }

    public static void selectNavTabAt(LinearLayout navTabLayout, int i) {
        selectNavTab(navTabLayout, navTabLayout.getChildAt(i));
    }

    /**
     * Styles every tab in the row, selecting only the one whose root view is the given view. The
     * selected tab gets bold 17sp text in the selected color and a visible indicator, while the
     * others get regular 14sp text in the other color and their indicator removed from layout.
     */
    public static void selectNavTab(LinearLayout navTabLayout, View view) {
        for (int i = 0; i < navTabLayout.getChildCount(); i++) {
            View navTab = navTabLayout.getChildAt(i);
            boolean check = view == navTab;
            TextView textView = navTab.findViewById(ViewIds.nav_tab_name);
            textView.setSelected(check);
            textView.setTextColor(check ? 0xFF141414 : 0xFF8A9095);
            textView.setTextSize(check ? 17 : 14);
            textView.setTypeface(check ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            ImageView imageView = navTab.findViewById(ViewIds.nav_tab_indicator);
            imageView.setVisibility(check ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Scrolls so the row at position ends up diff pixels below the top of the screen. A row
     * already on screen is moved by a smooth scroll of its current screen top minus diff; for
     * example, a child whose top is at 900 with diff 300 scrolls by 600. A row off screen is first
     * brought into view, and the exact offset is applied once scrolling settles.
     */
    public static void scrollToPosition(RecyclerView recyclerView, int position, int diff) {
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        if (position < first || position > last) {
            // smoothScrollToPosition only brings the row into view without controlling where it
            // lands, hence the follow-up listener.
            recyclerView.smoothScrollToPosition(position);
            // 滚动停止后再按偏移精确定位
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // The listener removes itself at the first idle state so it runs once, then
                    // re-enters scrollToPosition, which now finds the row visible and applies the
                    // offset; if the row is still off screen, another smooth scroll and listener
                    // follow.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        recyclerView.removeOnScrollListener(this);
                        scrollToPositionCompat(recyclerView, position, diff);
                    }
                }
            });
            return;
        }
        // Visible children are indexed from the first visible adapter position, so the child index
        // is position minus first.
        View childAt = recyclerView.getChildAt(position - first);
        if (childAt != null) {
            int[] location = new int[2];
            childAt.getLocationOnScreen(location);
            recyclerView.smoothScrollBy(0, location[1] - diff);
        }
    }

    /**
     * Entry used after a smooth scroll settles; it calls scrollToPosition again with the same
     * target and offset.
     */
    public static void scrollToPositionCompat(RecyclerView recyclerView, int position, int diff) {
        scrollToPosition(recyclerView, position, diff);
    }

    /**
     * Returns the element's index inside its own module, matched by identity rather than equals.
     * It returns -1 when the description or its modules are missing, when the element's type is
     * 1999, 1998 or 1997 (the first two being the types GroupHeaderElement and TitleTagsElement
     * set), or when no module holds that exact instance. For example, the second element of a
     * module returns 1 whatever its adapter position.
     */
    public static int getElementIndexInGroup(ProductDescription description, SalesElement element) {
        if (description == null || CollectionUtils2.isEmpty(description.getModules())) {
            return -1;
        }
        switch (element.type) {
            case 1999:
            case 1997:
            case 1998:
                return -1;
        }
        for (ProductDescription.SaleElementGroup module : description.getModules()) {
            for (int i = 0; i < module.getElements().size(); i++) {
                if (module.getElements().get(i) == element) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Gives a fixed tag string for a row: group headers are tagged by their group type, rows of
     * type 1998 get the label tag, and elements of type 20 get the video tag. A header whose group
     * type is not listed falls through to the element-type checks, which cannot match because a
     * header's type is 1999, so it returns null.
     */
    public static String getElementTag(SalesElement element) {
        if (element instanceof GroupHeaderElement) {
            ProductDescription.SaleElementGroup group = GroupHeaderElement.getGroup((GroupHeaderElement) element);
            switch (group.getType()) {
                case 50:
                    return "product_details";
                case 10:
                    return "product_fb_teacher";
                case 40:
                    return "product_comment";
                case 30:
                    return "product_outline";
                case 20:
                    return "product_service";
                case 60:
                    return "product_notice";
                case 70:
                    return "xbteacher_choose";
            }
        }
        if (element.type == 1998) {
            return "product_label";
        }
        if (element.type == 20) {
            return "product_details_video";
        }
        return null;
    }

    /**
     * Names the detail page a row leads to. A group header counts only when its group has detail
     * and only for group types 10, 20, 30 and 40, a title-tags row always maps to the label
     * details page, and every other row returns null.
     */
    public static String getDetailPage(SalesElement element) {
        if (element instanceof GroupHeaderElement) {
            GroupHeaderElement headerElement = (GroupHeaderElement) element;
            ProductDescription.SaleElementGroup group = GroupHeaderElement.getGroup(headerElement);
            if (!group.isHasDetail()) {
                return null;
            }
            switch (group.getType()) {
                case 10:
                    return "product_teacher_all";
                case 40:
                    return "product_comment_details";
                case 30:
                    return "product_schedule";
                case 20:
                    return "product_service_details";
            }
        } else if (element instanceof TitleTagsElement) {
            return "product_label_details";
        }
        return null;
    }

    /**
     * Route name for a row's details; unlike getDetailPage, it ignores the group's has-detail
     * flag. Headers map by group type, including type 60, which getDetailPage does not cover.
     * Other rows map by element type, with 30 and 50 being the comments and teachers rows
     * SalesAdapter renders and 1998 the title tags.
     */
    public static String getDetailRoute(SalesElement element) {
        if (element instanceof GroupHeaderElement) {
            ProductDescription.SaleElementGroup group = GroupHeaderElement.getGroup((GroupHeaderElement) element);
            switch (group.getType()) {
                case 10:
                    return "product_teacher_details";
                case 40:
                    return "product_comment_details";
                case 30:
                    return "product_schedule";
                case 20:
                    return "product_service_details";
                case 60:
                    return "product_buy_tips_details";
            }
        } else {
            switch (element.type) {
                case 30:
                    return "product_comment_all";
                case 50:
                    return "product_teacher_all";
                case 1998:
                    return "product_label_details";
            }
        }
        return null;
    }

    /**
     * Opens the teacher's home page through the router, building the path from the teacher id and
     * passing the display course prefix and a fixed source label; a null teacher does nothing.
     */
    public static void openTeacherHome(final Context context, final Teacher teacher, final String fromPage) {
        if (teacher == null) {
            return;
        }
        Router.getInstance().navigate(ActivityUtils.getActivity(context), new RouteRequest.Builder()
                .path("/ke/teacher/home/" + teacher.getId())
                .param("kePrefix", teacher.getDisplayCoursePrefix())
                .param("from", "导购页面")
                .build());
    }

    /**
     * Deletes every row whose view type is 10 or 1997 from the adapter. After a removal the index
     * steps back so the row that shifts into the freed slot is still checked; for example, with
     * types [1997, 10, 30] both of the first two go and the loop ends on the remaining row. View
     * types are read afresh on each pass, so under SalesAdapter a type-20 element that becomes
     * position 0 after a removal reports 1997 and is removed too.
     */
    public static void removeVideoItems(RecyclerView recyclerView) {
        if (recyclerView.getAdapter() instanceof SalesElementAdapter) {
            SalesElementAdapter adapter = (SalesElementAdapter) recyclerView.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                int itemViewType = adapter.getItemViewType(i);
                if (itemViewType == 10 || itemViewType == 1997) {
                    adapter.removeAt(i);
                    i--;
                }
            }
        }
    }

    /**
     * Runs removeVideoItems 100ms later through the view's message queue rather than in the
     * current call.
     */
    public static void postRemoveVideoItems(RecyclerView recyclerView) {
        recyclerView.postDelayed(() -> removeVideoItems(recyclerView), 100);
    }

    /**
     * Adds spacing and background drawing keyed on the element list by adapter position. Offsets
     * put 5dp above every group header and 5dp below the last row. onDraw passes children to
     * DecorationDrawer with the page background paint and a 10dp size: title tags get drawTop,
     * headers get drawBottom, the row right after a header of group type 50 or 5 also gets
     * drawBottom, and each group's last row (the final row, or one followed by a header) gets
     * drawTop.
     */
    public static void addDecorations(final RecyclerView recyclerView, final List<SalesElement> elements) {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // One Paint is reused for every draw, with its color reloaded from resources on each
            // pass.
            public final Paint paint = new Paint();

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // Views that report NO_POSITION, such as ones being removed, keep zero offsets.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                outRect.top = elements.get(position) instanceof GroupHeaderElement ? DensityUtils.dpToPx(5) : 0;
                outRect.bottom = position == elements.size() - 1 ? DensityUtils.dpToPx(5) : 0;
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
                paint.setColor(ColorResolver.getColor(parent.getResources(), ColorIds.page_bg, null));
                paint.setStyle(Paint.Style.FILL);
                paint.setAntiAlias(true);
                int borderPixels = DensityUtils.dpToPx(10);
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View view = parent.getChildAt(i);
                    int position = parent.getChildAdapterPosition(view);
                    if (position == RecyclerView.NO_POSITION) {
                        continue;
                    }
                    // Type 1997 rows get nothing, and rows of type 1998 and 1999 are handled by
                    // the switch alone, skipping the group-based checks below.
                    switch (elements.get(position).type) {
                        case 1997:
                            continue;
                        case 1998:
                            DecorationDrawer.drawTop(c, paint, view, borderPixels);
                            continue;
                        case 1999:
                            DecorationDrawer.drawBottom(c, paint, view, borderPixels);
                            continue;
                    }
                    // A row directly under a header of group type 50 or 5, the types whose header
                    // hides its title in bindHeader, also gets the bottom treatment.
                    if (position > 0 && elements.get(position - 1) instanceof GroupHeaderElement) {
                        GroupHeaderElement element = (GroupHeaderElement) elements.get(position - 1);
                        ProductDescription.SaleElementGroup group = GroupHeaderElement.getGroup(element);
                        if (group.getType() == 50 || group.getType() == 5) {
                            DecorationDrawer.drawBottom(c, paint, view, borderPixels);
                        }
                    }
                    // The size check comes first, so position + 1 is read only when a next element
                    // exists.
                    if (position == elements.size() - 1 || elements.get(position + 1).type == 1999) {
                        DecorationDrawer.drawTop(c, paint, view, borderPixels);
                    }
                }
            }
        });
    }

    /**
     * Adapter that lays the description out as one flat list and picks a view holder per row type.
     * It keeps the page's lifecycle owner, the source page name and the description itself, so
     * bound holders can open dialogs and route with the source page, and later updates can be
     * compared by identity.
     */
    public static class SalesAdapter extends SalesElementAdapter {

        public final LifecycleOwner pageContext;
        public final String fromPage;
        public final ProductDescription description;

        public SalesAdapter(LifecycleOwner pageContext, final String fromPage,
                            final ProductDescription description, final SalesEventListener callback) {
            super(buildItems(description), callback);
            this.pageContext = pageContext;
            this.fromPage = fromPage;
            this.description = description;
        }

        /**
         * Flattens the description into rows in display order: the head summary, a title-tags row
         * when tags exist, then for each module a GroupHeaderElement followed by its non-null
         * elements. For example, module A with elements a1, null, a2 and module B with none give
         * [summary, tags, headerA, a1, a2, headerB]. A module with a null element list still gets
         * its header.
         */
        public static List<SalesElement> buildItems(final ProductDescription description) {
            List<SalesElement> items = new ArrayList<>();
            items.add(description.getHeadSummary());
            if (description.getTitleTags() != null) {
                items.add(new TitleTagsElement(description.getTitleTags(), description.isShowSelect()));
            }
            for (ProductDescription.SaleElementGroup module : description.getModules()) {
                items.add(new GroupHeaderElement(module));
                if (module.getElements() != null) {
                    for (int i = 0; i < module.getElements().size(); i++) {
                        SalesElement element = module.getElements().get(i);
                        if (element != null) {
                            items.add(element);
                        }
                    }
                }
            }
            return items;
        }

        /**
         * Types handled here get this file's holders, and any other type falls back to the base
         * adapter. Holders built for 1997 are also added to the inherited videoHolders list.
         */
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case 30:
                    return new CommentsViewHolder(parent);
                case 50:
                    return new TeacherViewHolder(parent);
                case 1998:
                    return new TitleTagsViewHolder(parent);
                case 1999:
                    return new GroupHeaderViewHolder(parent);
                case 1997: {
                    VideoViewHolder holder = new VideoViewHolder(parent);
                    videoHolders.add(holder);
                    return holder;
                }
                case 60:
                    return new PreSelectTeacherViewHolder(parent);
            }
            return super.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // A null element leaves the holder unbound.
            SalesElement element = elements.get(position);
            if (element == null) {
                return;
            }
            // Exposure is reported for every row except view type 20; a type-20 element at
            // position 0 reports 1997, so it is still counted.
            if (getItemViewType(position) != 20) {
                listener.onElementExposed(element);
            }
            switch (getItemViewType(position)) {
                case 10:
                    // Type-10 rows use the base binding, then get 20dp of bottom padding when they
                    // end a group. The else branch resets the padding so a recycled holder does
                    // not keep it.
                    super.onBindViewHolder(holder, position);
                    // 分组内最后一个元素底部留白
                    if (position == elements.size() - 1 || elements.get(position + 1).type == 1999) {
                        holder.itemView.setPadding(0, 0, 0, DensityUtils.dpToPx(20));
                    } else {
                        holder.itemView.setPadding(0, 0, 0, 0);
                    }
                    break;
                case 30:
                    ((CommentsViewHolder) holder).bindComments(element, listener);
                    break;
                case 50: {
                    // Teacher rows take their group id from the nearest header above them, or 0
                    // when none precedes them; the id is later used to open the all-teachers
                    // dialog for that group.
                    long groupId = 0;
                    for (int i = position; i >= 0; i--) {
                        if (elements.get(i) instanceof GroupHeaderElement) {
                            groupId = GroupHeaderElement.getGroup((GroupHeaderElement) elements.get(i)).getId();
                            break;
                        }
                    }
                    ((TeacherViewHolder) holder).bindTeachers(element, fromPage, groupId, pageContext, listener);
                }
                break;
                case 1998:
                    ((TitleTagsViewHolder) holder).bindTitleTags((TitleTagsElement) element, listener);
                    break;
                case 1999:
                    ((GroupHeaderViewHolder) holder).bindHeader(fromPage, (GroupHeaderElement) element, pageContext,
                            description.getContentSummary(), listener);
                    break;
                case 1997: {
                    ((VideoViewHolder) holder).bindVideo(element, fullscreenCallback, listener);
                }
                break;
                // Pre-selection rows show the description's selected teacher, falling back to its
                // default teacher.
                case 60: {
                    ((PreSelectTeacherViewHolder) holder).bindTeacher(element, fromPage,
                            description.getDefaultTeacher(), description.getSelectedTeacher(), listener);
                }
                break;
                default:
                    super.onBindViewHolder(holder, position);
                    break;
            }
        }

        /**
         * Remaps a type-20 element only when it is the first row, so a video at the top of the
         * page uses VideoViewHolder while type 20 elsewhere keeps the base handling.
         */
        @Override
        public int getItemViewType(int position) {
            int type = super.getItemViewType(position);
            if (position == 0 && type == 20) {
                return 1997;
            }
            return type;
        }

        /**
         * Accepts an update only when it is the very description this adapter was built from. In
         * that case it removes the first row of view type 60, if any, and returns true even when
         * no such row exists. A different instance returns false and changes nothing.
         */
        public boolean onDescriptionUpdated(ProductDescription v2Description) {
            if (v2Description == description) {
                for (int i = 0; i < elements.size(); ++i) {
                    if (getItemViewType(i) == 60) {
                        removeAt(i);
                        break;
                    }
                }
                return true;
            }
            return false;
        }
    }


    /**
     * Row that marks the start of a module and always has type 1999. Its group is transient and
     * read through the static getGroup, and the private constructor means instances are created
     * only within this class, by buildItems.
     */
    public static class GroupHeaderElement extends SalesElement {
        private transient ProductDescription.SaleElementGroup group;

        private GroupHeaderElement(final ProductDescription.SaleElementGroup group) {
            this.type = 1999;
            this.group = group;
        }

        public static ProductDescription.SaleElementGroup getGroup(GroupHeaderElement element) {
            return element.group;
        }
    }


    /**
     * Row of type 1998 holding the description's title tags and the flag that decides between the
     * selectable tag text and the original tag.
     */
    public static class TitleTagsElement extends SalesElement {
        private transient ProductDescription.TitleTags titleTags;
        private transient boolean selectTags;

        private TitleTagsElement(final ProductDescription.TitleTags titleTags, boolean selectTags) {
            this.type = 1998;
            this.titleTags = titleTags;
            this.selectTags = selectTags;
        }

        public static ProductDescription.TitleTags getTitleTags(TitleTagsElement element) {
            return element.titleTags;
        }

        public boolean isSelectTags() {
            return selectTags;
        }
    }

    /**
     * Holder for the leading video row. It binds a player to the element's video URL, shows a
     * cover that toggles playback when tapped, forwards player events to the sales listener, and
     * re-anchors the player as the row's size changes through the layout-change callback.
     */
    public static class VideoViewHolder extends BindingViewHolder<SalesGroupHeaderVideoViewBinding>
            implements View.OnLayoutChangeListener, Pausable {

        public PlayerEventListener playerListener;

        public VideoViewHolder(@NonNull ViewGroup parent) {
            super(parent, SalesGroupHeaderVideoViewBinding.class);
        }

        /**
         * Skipped entirely when the context's activity is no longer alive. The layout listener is
         * attached before the URL check, so a rebind with the same video still tracks size
         * changes.
         */
        public final void bindVideo(final SalesElement element, Consumer<Boolean> playingConsumer, final SalesEventListener callback) {
            if (!ActivityUtils.isAlive(itemView.getContext())) {
                return;
            }
            itemView.addOnLayoutChangeListener(this);
            if (StringUtils.equals(binding.player.getMediaPresenter().getMediaUriString(), element.videoUrl)) {
                // player绑定的url没有改变, 忽略再次绑定请求
                return;
            }
            binding.player.setMedia("", element.videoUrl);
            ImageLoader.load(binding.coverImg, element.coverUrl);
            binding.coverView.setOnClickListener(this::onCoverClick);
            if (callback != null) {
                // The player listener is created on the first bind that has a callback, and it is
                // added to the player on each such bind that changes the URL.
                if (playerListener == null) {
                    playerListener = createPlayerListener(element, callback, binding.coverView);
                }
                binding.player.addMediaListener(playerListener);
            }
            // The fullscreen listener is rebuilt from the playing consumer on each bind that
            // changes the URL.
            binding.player.setFullscreenListener(SalesElementUtils.fullscreenListener(playingConsumer));
        }

        /**
         * The cover view is shown when the first frame renders and hidden whenever the playing
         * state changes in either direction, and only a change to playing reports a play event.
         * Position discontinuities report progress with position and duration narrowed to int.
         */
        public static PlayerEventListener createPlayerListener(final SalesElement element, final SalesEventListener callback, final View coverView) {
            return new PlayerEventListener() {
                @Override
                public void onRenderedFirstFrame() {
                    callback.onVideoPause(element);
                    coverView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onPositionDiscontinuity(long position, long duration) {
                    callback.onVideoProgress(element, (int) position, (int) duration);
                }

                @Override
                public void onIsPlayingChanged(boolean playing) {
                    if (playing) {
                        callback.onVideoPlay(element);
                    }
                    coverView.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onPause() {
                    callback.onVideoPause(element);
                }
            };
        }

        /**
         * Pauses only while the player is playing, so a call on an idle player does nothing.
         */
        @Override
        public void pause() {
            if (binding.player.isPlaying()) {
                binding.player.pause();
            }
        }

        private void onCoverClick(View v) {
            binding.player.togglePlayback();
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Once the row is detached, the listener removes itself, so later layouts no longer
            // adjust the player.
            if (!(itemView.isAttachedToWindow())) {
                itemView.removeOnLayoutChangeListener(this);
                return;
            }
            if (!(binding.player.getLayoutParams() instanceof ConstraintLayout.LayoutParams)) {
                return;
            }
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.player.getLayoutParams();
            int designWidth = 375;
            int designHeight = 290;
            // Compares the row's aspect ratio with a 375:290 design size by cross-multiplying,
            // which avoids division. A row taller than that ratio pins the player's top to the
            // parent (0 is ConstraintLayout's PARENT_ID), and otherwise the top constraint is
            // unset (-1). For example, 1080x900 gives 900*375=337500, which exceeds
            // 1080*290=313200, so the result is 0; 1080x800 gives 300000, so -1.
            int padding = (bottom - top) * designWidth > (right - left) * designHeight ? 0 : -1;
            // The params are changed and reapplied only when the constraint actually differs, and
            // applying them is posted rather than done inside the layout callback, which avoids
            // requesting layout during the current pass.
            if (params.topToTop != padding) {
                params.topToTop = padding;
                itemView.post(() -> applyLayoutParams(params));
            }
        }

        private void applyLayoutParams(final ConstraintLayout.LayoutParams params) {
            binding.player.setLayoutParams(params);
        }
    }

    /**
     * Holder for a module's header row, with an optional title and a details control whose action
     * depends on the group type.
     */
    public static class GroupHeaderViewHolder extends RecyclerView.ViewHolder {
        public GroupHeaderViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(PayLayouts.sales_group_group_header_item, parent, false));
        }

        /**
         * Types 50 and 5 hide the title and let the row wrap its content, while all other types
         * show it at a fixed 58dp. The details control shows for group type 40, and for any other
         * type except 70 when the group has detail. Only a type-30 group with a content summary
         * counts as a schedule.
         */
        public final void bindHeader(String fromPage, final GroupHeaderElement element, LifecycleOwner pageContext, ContentSummary summary, final SalesEventListener callback) {
            ViewHolderHelper helper = new ViewHolderHelper(itemView);
            ProductDescription.SaleElementGroup group = GroupHeaderElement.getGroup(element);
            int type = group.getType();
            boolean showTitle;
            if (type == 50 || type == 5) {
                showTitle = false;
            } else {
                showTitle = true;
            }
            boolean hasContent;
            if (type == 40 || (type != 70 && group.isHasDetail())) {
                hasContent = true;
            } else {
                hasContent = false;
            }
            boolean hasSchedule = type == 30 && summary != null;
            helper.setVisible(ViewIds.group_header_name, showTitle)
                    // 目前只有课程表要求展示为 ”课程表“
                    .setText(ViewIds.more_view_text, hasSchedule ? "课程表" : "详情")
                    .setText(ViewIds.group_header_name, group.getTitle())
                    .setVisible(ViewIds.more_view_container, hasContent)
                    .setOnClick(ViewIds.more_view_container, v -> {
                        // A tap opens, in order of precedence: the new-comment route built from
                        // the first element's comment type and target id for type 40 with
                        // elements, the teachers dialog for type 10, the study calendar for a
                        // schedule, and otherwise the common details dialog. A type-40 group with
                        // no elements therefore falls to the common dialog. The click is reported
                        // to the listener in every case.
                        if (group.getType() == 40
                                && !CollectionUtils2.isEmpty(group.getElements())) {
                            SalesElement firstElement = group.getElements().get(0);
                            Router.getInstance().open(v.getContext(), String.format("/sales/comments/new/%s/%s",
                                    firstElement.commentType,
                                    firstElement.targetId));
                        } else if (group.getType() == 10) {
                            TeachersDetailDialog.showTeachersDetailDialog(v.getContext(), pageContext, fromPage, group.getId());
                        } else if (hasSchedule) {
                            StudyCalendarDialog.loadAndShow(v.getContext(), pageContext,
                                    summary.getType(), summary.getContentId());
                        } else {
                            CommonDetailDialog.showCommonDetailDialog(v.getContext(), pageContext, group.getId());
                        }
                        callback.onElementClick(element);
                    });
            // Height is set on every bind, so a recycled holder switches correctly between the
            // fixed and wrapping heights.
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.height = showTitle ? DensityUtils.dpToPx(58) : ViewGroup.LayoutParams.WRAP_CONTENT;
            itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Holder for the title-tags row; a tap anywhere on the row reports a click for the element.
     */
    public static class TitleTagsViewHolder extends RecyclerView.ViewHolder {
        public TitleTagsViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(PayLayouts.sales_group_title_tags_item, parent, false));
        }

        public void bindTitleTags(final TitleTagsElement element, final SalesEventListener callback) {
            ((TextView) itemView.findViewById(ViewIds.title_tags_title)).setText(TitleTagsElement.getTitleTags(element).getTitle());
            TextView textView = itemView.findViewById(ViewIds.title_tags_tags);
            textView.setText(TitleTagsElement.getTitleTags(element).getTagsStr());
            // Selectable tags show the tag string, and otherwise the original tag is shown and the
            // more control is hidden.
            if (element.isSelectTags()) {
                textView.setText(TitleTagsElement.getTitleTags(element).getTagsStr());
            } else {
                textView.setText(TitleTagsElement.getTitleTags(element).getOriginTag());
                itemView.findViewById(ViewIds.more_view_container).setVisibility(View.GONE);
            }
            itemView.setOnClickListener(v -> {
                callback.onElementClick(element);
            });
        }
    }

    /**
     * Holder for a module's teacher strip: a horizontal list of teachers with an optional trailing
     * all-teachers cell, and a tips line below it.
     */
    public static class TeacherViewHolder extends RecyclerView.ViewHolder {
        public TeacherViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(PayLayouts.sales_group_teacher_element, parent, false));
        }

        public void bindTeachers(SalesElement element,
                                 String fromPage, long groupId, LifecycleOwner pageContext, SalesEventListener callback) {
            // The inner list's layout manager and adapter are replaced on each bind, so the new
            // adapter holds only the current element.
            RecyclerView recyclerView = itemView.findViewById(ViewIds.teacher_list);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(new TeacherAdapter(pageContext, fromPage, groupId, element, callback));
            for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
                recyclerView.removeItemDecorationAt(i);
            }
            // Spacing between teacher cells is 15dp before the first and 20dp before each later
            // one. There is 15dp after the cell at index teachers.size(), which exists only as the
            // all-teachers cell when there are more than four teachers.
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int position = parent.getChildAdapterPosition(view);
                    outRect.left = DensityUtils.dpToPx(position == 0 ? 15 : 20);
                    outRect.right = DensityUtils.dpToPx(position == element.teachers.size() ? 15 : 0);
                }
            });
            // The tips area is shown only for non-empty tips.
            new ViewHolderHelper(itemView)
                    .setVisible(ViewIds.tips_container, !StringUtils.isEmpty(element.tips))
                    .setText(ViewIds.tips_text, element.tips);
        }

        /**
         * Adapter for the teacher strip. The constructor replaces a null teachers list on the
         * element itself with an empty list, so later reads of element.teachers here and in the
         * strip's decoration find a list.
         */
        public static class TeacherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
            public final SalesEventListener callback;
            public final String fromPage;
            public final long groupId;
            public final LifecycleOwner pageContext;
            public final SalesElement element;

            public TeacherAdapter(LifecycleOwner pc, final String fromPage, long groupId,
                                  final SalesElement element, final SalesEventListener callback) {
                this.pageContext = pc;
                this.groupId = groupId;
                this.fromPage = fromPage;
                this.element = element;
                this.callback = callback;
                if (element.teachers == null) {
                    element.teachers = Collections.emptyList();
                }
            }

            /**
             * More than four teachers adds the trailing all-teachers cell; for example, six
             * teachers give seven cells with index 6 as that cell, while four give four cells and
             * no extra one.
             */
            public final boolean hasMoreTeachers() {
                return element.teachers.size() > 4;
            }

            @Override
            public int getItemCount() {
                return hasMoreTeachers() ? element.teachers.size() + 1 : element.teachers.size();
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(PayLayouts.sales_group_teacher_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ViewHolderHelper helper = new ViewHolderHelper(holder.itemView);
                // An index past the teacher list is the all-teachers cell: name and tag are
                // hidden, the avatar gets the all-teachers background, and a tap opens the dialog.
                if (position >= element.teachers.size()) {
                    helper.setVisible(ViewIds.all_teacher, true)
                            .setVisible(ViewIds.teacher_name, false)
                            .setVisible(ViewIds.teacher_tag, false)
                            .setBackgroundRes(ViewIds.teacher_avatar, DrawableIds.sales_teacher_all_teacher_bg);
                    holder.itemView.setOnClickListener(this::onAllTeachersClick);
                } else {
                    SalesElement.TeacherWithTag teacherWithTag = element.teachers.get(position);
                    helper.setVisible(ViewIds.all_teacher, false)
                            .setVisible(ViewIds.teacher_name, true)
                            .setVisible(ViewIds.teacher_tag, true)
                            .setText(ViewIds.teacher_tag, teacherWithTag.tag);
                    // A missing teacher returns after the tag is set, leaving the avatar, name and
                    // click handler as they were.
                    Teacher teacher = teacherWithTag.teacher;
                    if (teacher == null) {
                        return;
                    }
                    String avatar = teacher.getAvatar();
                    // Avatars that are not already http URLs are resolved through getAvatarUrl at
                    // 60x86dp.
                    if (!avatar.startsWith("http")) {
                        avatar = teacherWithTag.teacher.getAvatarUrl(DensityUtils.dpToPx(60), DensityUtils.dpToPx(86));
                    }
                    helper.loadImage(ViewIds.teacher_avatar, avatar, 0)
                            .setText(ViewIds.teacher_name, teacherWithTag.teacher.getName());
                    holder.itemView.setOnClickListener(v -> onTeacherClick(teacherWithTag, v));
                }
            }

            /**
             * Reports the teacher click first, then opens that teacher's home page.
             */
            private void onTeacherClick(final SalesElement.TeacherWithTag teacherWithTag, View v) {
                callback.onTeacherClick();
                openTeacherHome(v.getContext(), teacherWithTag.teacher, fromPage);
            }

            /**
             * Reports the click on the element, then opens the dialog listing every teacher of
             * this strip's group id.
             */
            private void onAllTeachersClick(View v) {
                callback.onElementClick(element);
                // 弹窗所有老师
                TeachersDetailDialog.showTeachersDetailDialog(v.getContext(), pageContext, fromPage, groupId);
            }
        }
    }

    /**
     * Holder whose item view is itself a vertical RecyclerView of comments, with dividers between
     * them and a footer.
     */
    public static class CommentsViewHolder extends RecyclerView.ViewHolder {
        public CommentsViewHolder(@NonNull ViewGroup parent) {
            super(new RecyclerView(parent.getContext()));
        }

        /**
         * Sets up the inner list on every bind, with a white background, full width, wrapping
         * height and a fresh adapter tied to this element's comments.
         */
        public final void bindComments(final SalesElement element, final SalesEventListener callback) {
            RecyclerView recyclerView = (RecyclerView) itemView;
            recyclerView.setBackgroundColor(0xffffffff);
            recyclerView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {

                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    // Type 1 creates a comment holder, type 2 a plain TextView for the footer, and
                    // any other type a bare View used as a divider.
                    switch (viewType) {
                        case 1:
                            return new CommentItemHolder(parent);
                        case 2:
                            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                            };
                        default:
                            return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                            };
                    }
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    switch (getItemViewType(position)) {
                        case 1:
                            ((CommentItemHolder) holder).bind(element.comments.get((position - 1) / 2));
                            break;
                        case 2:
                            TextView textView = (TextView) holder.itemView;
                            // The footer is styled in code: full width, 20dp vertical padding,
                            // centred bold 14sp text with the view-all label, and a tap that
                            // reports the click and opens the new-comment route for this element.
                            textView.setLayoutParams(new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            ));
                            textView.setBackgroundColor(0xffffffff);
                            int padding = DensityUtils.dpToPx(20);
                            textView.setPadding(0, padding, 0, padding);
                            textView.setGravity(Gravity.CENTER);
                            textView.setTextSize(14);
                            textView.setText("查看全部评论");
                            textView.setTypeface(Typeface.DEFAULT_BOLD);
                            textView.setTextColor(0xFF3C7CFC);
                            textView.setOnClickListener(v -> onWriteComment(callback, element, v));
                            break;
                        default:
                            // Dividers are 0.5dp high with 15dp margins on both sides.
                            holder.itemView.setBackgroundColor(0xFFF2F2F5);
                            ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(0.5f));
                            params.leftMargin = params.rightMargin = DensityUtils.dpToPx(15);
                            holder.itemView.setLayoutParams(params);
                            break;
                    }
                }

                // Positions alternate divider and comment, and the last position is always the
                // footer, giving (n + 1) * 2 rows. For two comments: 0 divider, 1 comment 0, 2
                // divider, 3 comment 1, 4 divider, 5 footer, and odd position p binds comment (p -
                // 1) / 2. With no comments the list is a divider followed by the footer.
                @Override
                public int getItemViewType(int position) {
                    if (position == getItemCount() - 1) {
                        return 2;
                    }
                    return (position % 2 == 0) ? 0 : 1;
                }

                @Override
                public int getItemCount() {
                    return (element.comments.size() + 1) * 2;
                }

                private void onWriteComment(SalesEventListener callback, SalesElement element, View v) {
                    callback.onElementClick(element);
                    Router.getInstance().open(v.getContext(), String.format("/sales/comments/new/%s/%s",
                            element.commentType,
                            element.targetId));
                }
            });
        }
    }

    /**
     * Holder for the teacher pre-selection row, the row that onDescriptionUpdated removes when the
     * same description is updated.
     */
    public static class PreSelectTeacherViewHolder extends RecyclerView.ViewHolder {

        public PreSelectTeacherViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(PayLayouts.sales_group_pre_select_teacher_element, parent, false));
        }

        public final void bindTeacher(SalesElement element, String fromPage,
                                      SelectTeacher defaultTeacher, SelectTeacher selectedTeacher,
                                      SalesEventListener listener) {
            // The selected teacher wins over the default; with neither, the empty-state views show
            // and the teacher views, action text and action background are hidden.
            SelectTeacher teacher = selectedTeacher != null ? selectedTeacher : defaultTeacher;
            // The first two desc entries fill the two description lines, each empty when absent.
            // The click handlers capture the chosen teacher, which may be null.
            ViewHolderHelper helper = new ViewHolderHelper(itemView)
                    .setVisible(ViewIds.no_teacher_views, teacher == null)
                    .setVisible(ViewIds.selected_teacher_views, teacher != null)
                    .setVisible(ViewIds.action_text, teacher != null)
                    .setVisible(ViewIds.action_bg, teacher != null)
                    .setText(ViewIds.desc_text_1, CollectionUtils2.isEmpty(element.desc) ? "" : element.desc.get(0))
                    .setText(ViewIds.desc_text_2, element.desc != null && element.desc.size() >= 2 ? element.desc.get(1) : "")
                    .setText(ViewIds.tips_text, element.tips)
                    .setOnClick(ViewIds.teacher_avatar, v -> onAvatarClick(teacher, fromPage, v))
                    .setOnClick(ViewIds.container, v -> onContainerClick(listener, v));
            // Teacher details are filled only when a teacher exists. The score appears both as
            // text with one decimal in the default locale, for example 4.75 as 4.8 (with a comma
            // where the locale uses one), and on the rating bar.
            if (teacher != null) {
                helper.setText(ViewIds.teacher_name, teacher.getName())
                        .loadImage(ViewIds.teacher_avatar,
                                teacher.getAvatar(DensityUtils.dpToPx(40)), DrawableIds.user_avatar_default)
                        .setText(ViewIds.teacher_rest_count, "剩余席位：" + teacher.getRestCount())
                        .setText(ViewIds.teacher_score, String.format(Locale.getDefault(), "%.1f分", teacher.getScore()));
                ((RatingBar) helper.getView(ViewIds.teacher_rating_bar)).setScore(teacher.getScore());
            }
        }

        /**
         * Does nothing without a teacher; otherwise it opens the home page of the wrapped teacher.
         */
        public static void onAvatarClick(SelectTeacher teacher, String fromPage, View v) {
            if (teacher == null) {
                return;
            }
            openTeacherHome(v.getContext(), teacher.getTeacher(), fromPage);
        }

        /**
         * Delegates the row tap to the listener's select-teacher callback.
         */
        public static void onContainerClick(SalesEventListener listener, View v) {
            listener.onSelectTeacherClick();
        }
    }

}
