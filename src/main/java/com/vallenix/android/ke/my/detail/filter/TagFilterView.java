/*
 * Panel that keeps the caller's tag groups in tagGroups and draws one four-column grid per group
 * through TagAdapter. Pick state lives on the shared SelectableItem objects, so each render
 * redraws straight from them. A tap goes through onTagClick, which fixes up that group's picks,
 * redraws, then notifies the listener. The mask, reset and confirm handlers are set in the
 * constructor. Mask and confirm only hide the panel and call back; reset rewrites the picks first.
 */
package com.vallenix.android.ke.my.detail.filter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ke.databinding.MyLectureDetailTagFilterViewBinding;
import com.vallenix.android.ke.databinding.MyLectureDetailTagGroupViewBinding;
import com.vallenix.android.ke.databinding.MyLectureDetailTagItemBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.SelectableItem;

/**
 * The episode tag filter panel over a lecture's episode list: a row of tags for each group, each
 * group led by its "all" option. Tapping a tag switches it (the "all" option clears the group's
 * others, and a group with none picked falls back to "all") and tells the listener, which reloads
 * the groups for the picks so far; reset clears every pick; confirm hands the picks on and closes
 * the panel; the mask closes it as a cancel.
 */
public class TagFilterView extends FrameLayout {

    /**
     * In every handler the panel updates its own state or visibility before the matching callback
     * runs.
     */
    public interface TagFilterListener {
        void onTagClick(SelectableItem<TagGroup.Tag> item);

        void onCancel();

        void onConfirm();

        void onReset();
    }

    private final MyLectureDetailTagFilterViewBinding binding;
    /**
     * The list is the panel's own, but the groups and their items are the caller's objects, so
     * picks change them in place.
     */
    private final List<TagGroup> tagGroups = new ArrayList<>();
    private TagFilterListener listener;

    public TagFilterView(@NonNull Context context) {
        this(context, null);
    }

    public TagFilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = MyLectureDetailTagFilterViewBinding.inflate(LayoutInflater.from(context), this, true);
        // Hides the panel before onCancel; the picks made so far are left as they are.
        binding.maskView.setOnClickListener(v -> {
            setVisibility(GONE);
            if (listener != null) {
                listener.onCancel();
            }
        });
        binding.reset.setOnClickListener(v -> {
            for (TagGroup group : tagGroups) {
                for (SelectableItem<TagGroup.Tag> item : group.getSelectableList()) {
                    // Leaves only "all" picked in each group, so [all, A (picked), B] becomes [all
                    // (picked), A, B].
                    item.setSelected(item.isAllOption());
                }
            }
            // The redraw comes first, so onReset sees the panel already showing the cleared picks.
            render();
            if (listener != null) {
                listener.onReset();
            }
        });
        binding.confirm.setOnClickListener(v -> {
            setVisibility(GONE);
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }

    public void setListener(TagFilterListener listener) {
        this.listener = listener;
    }

    /** The groups to show, each with its selectableList set. */
    public void setData(List<TagGroup> groups) {
        // Clearing before the null check means a null argument empties the panel.
        tagGroups.clear();
        if (groups != null) {
            tagGroups.addAll(groups);
        }
        render();
    }

    /** The ids of the tags picked, over all groups ("all" options left out). */
    public List<String> getSelectedTagIds() {
        List<String> ids = new ArrayList<>();
        for (TagGroup group : tagGroups) {
            for (SelectableItem<TagGroup.Tag> item : group.getSelectableList()) {
                // A group left on "all" adds no ids, so an empty result means no filter.
                if (item.isSelected() && !item.isAllOption()) {
                    ids.add(item.getData().getId());
                }
            }
        }
        return ids;
    }

    private void render() {
        // Every render rebuilds all group views, RecyclerViews and adapters from scratch instead
        // of updating them.
        binding.filterContainer.removeAllViews();
        for (TagGroup group : tagGroups) {
            MyLectureDetailTagGroupViewBinding groupBinding = MyLectureDetailTagGroupViewBinding.inflate(
                    LayoutInflater.from(getContext()), binding.filterContainer, false);
            groupBinding.tagGroupName.setText(group.getName());
            groupBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            groupBinding.recyclerView.setAdapter(new TagAdapter(group.getSelectableList()));
            binding.filterContainer.addView(groupBinding.getRoot());
        }
    }

    private void onTagClick(List<SelectableItem<TagGroup.Tag>> group, SelectableItem<TagGroup.Tag> item) {
        // Disabled tags ignore taps: no state change, no redraw and no callback.
        if (!item.isEnabled()) {
            return;
        }
        // Set when any item other than "all" ends the first pass picked.
        boolean anyPicked = false;
        for (SelectableItem<TagGroup.Tag> other : group) {
            // Tapping "all" picks it and clears every other item; tapping another item toggles
            // only that one.
            if (item.isAllOption()) {
                other.setSelected(other == item);
            } else if (other == item) {
                other.setSelected(!other.isSelected());
            }
            anyPicked |= !other.isAllOption() && other.isSelected();
        }
        // "all" ends picked exactly when nothing else is: from [all (picked), A, B], tapping A
        // gives [all, A (picked), B], and tapping A again restores "all"; tapping a picked "all"
        // leaves it picked.
        for (SelectableItem<TagGroup.Tag> other : group) {
            if (other.isAllOption()) {
                other.setSelected(!anyPicked);
            }
        }
        // Redraws before the callback, so the listener can reload groups with the new picks
        // already in place.
        render();
        if (listener != null) {
            listener.onTagClick(item);
        }
    }

    private class TagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<SelectableItem<TagGroup.Tag>> items;

        TagAdapter(List<SelectableItem<TagGroup.Tag>> items) {
            // A null list shows an empty grid.
            this.items = items == null ? new ArrayList<>() : items;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView text = MyLectureDetailTagItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
            return new RecyclerView.ViewHolder(text) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            SelectableItem<TagGroup.Tag> item = items.get(position);
            TextView text = (TextView) holder.itemView;
            text.setText(item.getData().getName());
            text.setSelected(item.isSelected());
            text.setEnabled(item.isEnabled());
            // The disabled colour wins over the selected one; otherwise the colour follows
            // selection.
            text.setTextColor(!item.isEnabled() ? Color.parseColor("#C8CCD8")
                    : item.isSelected() ? Color.parseColor("#3C7CFC") : Color.parseColor("#575A72"));
            // Passes this grid's own list, so a tap only adjusts its own group.
            text.setOnClickListener(v -> onTagClick(items, item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
