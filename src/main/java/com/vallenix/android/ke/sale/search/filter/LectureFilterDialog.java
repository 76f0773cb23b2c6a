/*
 * Shows a dialog listing selectable filter items for one of three tabs (course, teaching, price);
 * the tab views themselves live outside the dialog, and the chosen ids are reported on submit. The
 * outside tabs call showForType, which records the type and shows the dialog. show and onCreate
 * then run applyGuidePadding, which offsets the content and calls showTypeItems to rebuild
 * displayItems for that type. displayItems is the same list the adapter holds, so click handling
 * indexes it by adapter position. Selection state lives in the FilterItem objects inside data, so
 * it survives tab switches until resetSelections clears it.
 */
package com.vallenix.android.ke.sale.search.filter;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.databinding.KeLectureFilterDialogBinding;
import com.vallenix.android.ui.guide.GuideUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorResolver;
import unnamed.DensityUtils;
import unnamed.StringUtils;
import unnamed.CollectionUtils2;

public class LectureFilterDialog  extends BaseDialog implements FilterAdapter.FilterListener {

    /**
     * Handed to the adapter by setItems, so it stays in step with adapter positions; it holds
     * title strings and FilterItem objects in display order.
     */
    public final List<Object> displayItems = new ArrayList<>();
    public FilterAdapter adapter;
    public KeLectureFilterDialogBinding binding;

    public FilterData data;
    public FilterType filterType;

    /**
     * Selection works per group, where a group is the run of items between two titles. Choosing a
     * group's "all" item clears the group's other items. Choosing a regular item toggles it and
     * clears the group's selected "all" item.
     */
    @Override
    public void onItemClick(FilterData.FilterItem item, final int pos) {

        // bounds of the clicked item's group, between the surrounding titles
        int start = pos;
        // Walks outward until a title or a list end is reached. For [title, A, B, C, title, D]
        // with B at pos 2, start becomes 1 and end becomes 3. The teaching and price lists have no
        // titles, so the whole list forms one group.
        for (int i = pos - 1; i >= 0 && adapter.getItemViewType(i) != 1; i--) {
            start = i;
        }

        int end = pos;
        for (int i = pos + 1; i < adapter.getItemCount() && adapter.getItemViewType(i) != 1; i++) {
            end = i;
        }


        // Choosing "all" always selects it and never toggles it off, so a group can't be left with
        // its "all" item unselected by tapping it.
        if (item.isAll()) {
            item.setSelect(true);
            adapter.notifyItemChanged(pos);

            // reset others
            for (int i = start; i <= end; i++) {
                Object obj = displayItems.get(i);
                if (obj instanceof FilterData.FilterItem) {
                    FilterData.FilterItem cur = ((FilterData.FilterItem) obj);
                    if (cur != item && cur.isSelect()) {
                        cur.setSelect(false);
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        } else {
            // Deselecting a regular item leaves the group's "all" item as it is, even when nothing
            // in the group stays selected.
            item.setSelect(!item.isSelect());
            adapter.notifyItemChanged(pos);
            // deselect the group's "all" item.
            Object obj = displayItems.get(start);
            if(item.isSelect() && obj instanceof FilterData.FilterItem) {
                FilterData.FilterItem cur = ((FilterData.FilterItem) obj);
                if(cur.isAll() && cur.isSelect()) {
                    cur.setSelect(false);
                    adapter.notifyItemChanged(start);
                }
            }
        }

    }
    public final SelectionCallback callback;

    public final View tabDivider;
    public final TextView courseTab;
    public final TextView teachingTab;
    public final TextView priceTab;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = KeLectureFilterDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // Three columns; the span lookup gives each title all three spans, so titles fill a whole
        // row and items sit three to a row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItemViewType(position) == 1 ? 3 : 1;
            }
        });
        binding.filterList.setLayoutManager(layoutManager);
        binding.filterList.addItemDecoration(itemDecoration);

        adapter = new FilterAdapter(this);
        binding.filterList.setAdapter(adapter);

        // A tap on the backdrop outside the list restores the tab icons and colors and then closes
        // the dialog; selections are kept.
        binding.getRoot().setOnClickListener(v -> onResetClick(v));

        binding.filterTypeContainer.catCourse.setOnClickListener(v -> onCourseFilterClick(v));
        binding.filterTypeContainer.catTeaching.setOnClickListener(v -> onTeachingFilterClick(v));
        binding.filterTypeContainer.catPrice.setOnClickListener(v -> onPriceFilterClick(v));

        binding.reset.setOnClickListener(v -> onResetFilterClick(v));
        binding.submit.setOnClickListener(v -> onSubmitClick(v));

        // Giving the hidden container its own no-op listener makes it consume taps, so they don't
        // reach the root listener that dismisses.
        binding.filterTypeContainer.getRoot().setOnClickListener(LectureFilterDialog::ignoreClick);
        binding.filterTypeContainer.getRoot().setAlpha(0f);


        // The first show runs onCreate from inside super.show(), so the padding and items are
        // applied here and then once more in show().
        applyGuidePadding();
    }

    /**
     * The tab views are looked up in indicatorPadding and must exist there, since listeners are
     * set on them at once.
     */
    public LectureFilterDialog(@NonNull Activity activity, DialogManager dialogManager,  @NonNull View indicatorPadding, SelectionCallback callback) {
        super(activity, dialogManager, null, R.style.Dialog_Transparent);
        this.callback = callback;
        this.tabDivider = indicatorPadding.findViewById(R.id.tab_divider);
        this.courseTab = indicatorPadding.findViewById(R.id.cat_course);
        this.teachingTab = indicatorPadding.findViewById(R.id.cat_teaching);
        this.priceTab = indicatorPadding.findViewById(R.id.cat_price);
        courseTab.setOnClickListener(v -> onCourseTabClick(activity, v));
        teachingTab.setOnClickListener(v -> onTeachingTabClick(activity, v));
        priceTab.setOnClickListener(v->onPriceTabClick(activity, v));
    }

    private void onCourseTabClick(Activity activity, View v) {
        KeyboardUtils.hideSoftInput(activity);
        showForType(FilterType.COURSE);
    }

    private void onTeachingTabClick(Activity activity, View v) {
        KeyboardUtils.hideSoftInput(activity);
        showForType(FilterType.TEACHING_TYPE);
    }

    private void onPriceTabClick(Activity activity, View v) {
        KeyboardUtils.hideSoftInput(activity);
        showForType(FilterType.PRICE);
    }

    @Override
    public void show() {
        super.show();
        applyGuidePadding();
    }

    public final void applyGuidePadding() {
        // Top padding is set to the bottom edge of the divider's rect, which pushes the content
        // below that line.
        RectF rect = GuideUtils.getViewRect(tabDivider, 0);
        binding.getRoot().setPadding(0, (int) rect.bottom, 0, 0);

        showTypeItems(filterType);
    }


    private void onCourseFilterClick(View v) {
        toggleType(FilterType.COURSE);
    }


    private void onTeachingFilterClick(View v) {
        toggleType(FilterType.TEACHING_TYPE);
    }

    private void onPriceFilterClick(View v) {
        toggleType(FilterType.PRICE);

    }

    /**
     * Tapping the type that is already shown closes the dialog; tapping another type switches the
     * list without closing.
     */
    public final void toggleType(FilterType type) {
        if (filterType == type) {
            dismiss();
        } else {
            showTypeItems(type);
        }
    }

    private void onResetFilterClick(View v) {
        resetSelections();
    }

    private void onResetClick(View v) {
        updateTabIcons();
        updateTabColors();

        dismiss();
    }

    /**
     * The dialog is dismissed even when there is no data; the tabs and the callback are updated
     * only when data is present.
     */
    private void onSubmitClick(View v) {
        dismiss();
        if (data == null) {
            return;
        }
        updateTabIcons();
        updateTabColors();
        callback.onSelect(joinSelectedIds(data.getTargetExamTypes()),
                joinSelectedIds(data.getLectureTypes()),
                joinSelectedIds(data.getTeachChannelTypes()),
                joinSelectedIds(data.getPriceTypes()));
    }

    /**
     * Only selected items that are not "all" count. Example: ids 0 (all, selected), 5 (selected),
     * 7 (unselected) and 9 (selected) give "5,9". A null list, or one with nothing counted, gives
     * "".
     */
    public final String joinSelectedIds(List<FilterData.FilterItem> items) {
        if (items == null) {
            return "";
        }
        List<Integer> ids = new ArrayList<>();
        for (FilterData.FilterItem item : items) {
            if (item.isSelect() && !item.isAll()) {
                ids.add(item.getId());
            }
        }
        if (!ids.isEmpty()) {
            return StringUtils.join(ids, ",");
        }

        return "";
    }

    public void setFilterData(FilterData data) {
        this.data = data;
        resetSelections();
    }

    public void updateTabColors() {
        if (data == null) {
            return;
        }

        boolean hasExams = hasSelectedItems(data.getTargetExamTypes());
        boolean hasLectures = hasSelectedItems(data.getLectureTypes());
        // The course tab covers both the exam and lecture groups, so a selection in either one
        // switches it to the highlighted color.
        courseTab.setTextColor((hasExams || hasLectures) ? 0xFF3C7CFC : 0xFFAEB6C2);

        boolean hasTeaching = hasSelectedItems(data.getTeachChannelTypes());
        teachingTab.setTextColor(hasTeaching ? 0xFF3C7CFC : 0xFFAEB6C2);

        boolean hasPrice = hasSelectedItems(data.getPriceTypes());
        priceTab.setTextColor(hasPrice ? 0xFF3C7CFC : 0xFFAEB6C2);
    }

    /**
     * Items with id 0 are ignored, so a list whose only selected item has id 0 counts as having no
     * selection.
     */
    public final boolean hasSelectedItems(List<FilterData.FilterItem> items) {
        if (items == null) {
            return false;
        }
        for (FilterData.FilterItem item : items) {
            if (item.getId() != 0 && item.isSelect()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The same drawable instance, bounded to its minimum size, is shared by all three tabs as
     * their right-hand icon.
     */
    public final void updateTabIcons() {
        Drawable drawable = ColorResolver.getDrawable(getContext().getResources(), R.drawable.ke_cat_fold, null);

        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        courseTab.setCompoundDrawables(null, null, drawable, null);
        teachingTab.setCompoundDrawables(null, null, drawable, null);
        priceTab.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * A null binding means onCreate hasn't run; the adapter is created in that same onCreate, so
     * the check also keeps the notify call below from hitting a null adapter.
     */
    public final void resetSelections() {
        if (this.data == null || binding == null) {
            return;
        }
        if (this.data.getTargetExamTypes() != null) {
            for (FilterData.FilterItem item : this.data.getTargetExamTypes()) {
                // After a reset, in each group only items whose id is 0 are selected.
                item.setSelect(item.getId() == 0);
            }
        }
        if (this.data.getLectureTypes() != null) {
            for (FilterData.FilterItem item : this.data.getLectureTypes()) {
                item.setSelect(item.getId() == 0);
            }

        }
        if (this.data.getTeachChannelTypes() != null) {
            for (FilterData.FilterItem item : this.data.getTeachChannelTypes()) {
                item.setSelect(item.getId() == 0);
            }
        }
        if(this.data.getPriceTypes() != null) {
            for(FilterData.FilterItem item: this.data.getPriceTypes()) {
                item.setSelect(item.getId()==0);
            }
        }
        adapter.notifyDataSetChanged();
        updateTabColors();
    }

    /**
     * filterType must be set before show(), because show() and onCreate rebuild the list from it.
     */
    public final void showForType(FilterType type) {
        filterType = type;
        show();
    }

    public void showTypeItems(FilterType type) {
        if(data == null) {
            // With no data, nothing changes: filterType, the list and the tab icons stay as they
            // were.
            ToastUtils.showShort("没有可筛选的选项");
            return;
        }
        filterType = type;

        Drawable drawable = ColorResolver.getDrawable(getContext().getResources(), R.drawable.ke_cat_expand, null);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        // These reset every tab to the fold icon and selection color first; the switch below then
        // overrides only the active tab, which gets the expand icon and a fixed color.
        updateTabIcons();
        updateTabColors();
        displayItems.clear();
        switch (type) {
            case COURSE: {
                if (CollectionUtils2.isNotEmpty(data.getTargetExamTypes())) {
                    displayItems.add("目标考试");
                    displayItems.addAll(data.getTargetExamTypes());
                }
                // The second title is added only when both lists have entries; with exam types
                // only, or lecture types only, there is at most one title, and the lecture-only
                // case has no title at all.
                if (CollectionUtils2.isNotEmpty(data.getTargetExamTypes()) && CollectionUtils2.isNotEmpty(data.getLectureTypes())) {
                    displayItems.add("课程类型");
                }
                if (CollectionUtils2.isNotEmpty(data.getLectureTypes())) {
                    displayItems.addAll(data.getLectureTypes());
                }
                courseTab.setCompoundDrawables(null, null, drawable, null);
                courseTab.setTextColor(0xFF3C464F);
                break;
            }
            case TEACHING_TYPE: {
                if (CollectionUtils2.isNotEmpty(data.getTeachChannelTypes())) {
                    displayItems.addAll(data.getTeachChannelTypes());
                }
                teachingTab.setCompoundDrawables(null, null, drawable, null);
                teachingTab.setTextColor(0xFF3C464F);
                break;
            }
            case PRICE: {
                if (CollectionUtils2.isNotEmpty(data.getPriceTypes())) {
                    displayItems.addAll(data.getPriceTypes());
                }
                priceTab.setCompoundDrawables(null, null, drawable, null);
                priceTab.setTextColor(0xFF3C464F);
                break;
            }
        }
        // The same list object is passed again after being cleared and refilled; setItems then
        // refreshes the whole adapter.
        adapter.setItems(displayItems);
    }

    public interface SelectionCallback {
        void onSelect(String targetExamIds, String lectureTypeIds, String teachChannelIds, String priceIds);
    }


    public enum FilterType {
        COURSE,
        TEACHING_TYPE,
        PRICE
    }

    // spacing: titles span the full row, items sit in three columns
    public final RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        private final int largeSpacing = DensityUtils.dpToPx(15f);
        private final int smallSpacing = DensityUtils.dpToPx(10f);

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            RecyclerView.LayoutManager lmg = parent.getLayoutManager();
            if (lmg instanceof GridLayoutManager) {
                GridLayoutManager layoutManager = (GridLayoutManager) lmg;
                int spanCount = layoutManager.getSpanCount();
                GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();


                final int pos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();

                // Row index of the last adapter item, used below to tell whether this view sits in
                // the final row.
                int count = spanSizeLookup.getSpanGroupIndex(parent.getAdapter().getItemCount() - 1, spanCount);
                int groupIndex = spanSizeLookup.getSpanGroupIndex(pos, spanCount);

                // A title spans the whole row, so its span index is 0; items get 0, 1 or 2
                // according to their column.
                int index = spanSizeLookup.getSpanIndex(pos, spanCount);

                // Titles are inset by largeSpacing on both sides and get twice largeSpacing above
                // them.
                if (layoutManager.getItemViewType(view) == 1) {
                    outRect.right = outRect.left = largeSpacing;
                    outRect.top = largeSpacing << 1;
                } else if (index % 3 == 0) {
                    outRect.left = largeSpacing;
                    outRect.right = smallSpacing >> 1;
                } else if (index % 3 == 1) {
                    outRect.right = outRect.left = smallSpacing;
                } else {
                    outRect.left = smallSpacing >> 1;
                    outRect.right = largeSpacing;
                }
                if (layoutManager.getItemViewType(view) != 1) {
                    outRect.top = largeSpacing;
                }

                // Views in the last row get twice largeSpacing below them so the list ends with
                // extra space.
                if(groupIndex == count) {
                    outRect.bottom = largeSpacing << 1;
                }

                // Views in the first row get twice largeSpacing on top, overriding the single
                // largeSpacing given to items.
                if (groupIndex == 0) {
                    outRect.top = largeSpacing << 1;
                }

            }


        }
    };

    /**
     * Empty on purpose: used as a click listener only to consume taps on the hidden type
     * container.
     */
    public static void ignoreClick(View view) {

    }
}
