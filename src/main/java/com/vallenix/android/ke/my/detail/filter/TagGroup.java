package com.vallenix.android.ke.my.detail.filter;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.SelectableItem;

/**
 * A group of episode tags to filter by, as the server lists it; the filter panel keeps its tags'
 * selection in selectableList.
 */
public class TagGroup extends BaseData {
    private String name;
    private List<Tag> tags;
    private transient List<SelectableItem<Tag>> selectableList;

    public String getName() {
        return name;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public List<SelectableItem<Tag>> getSelectableList() {
        return selectableList;
    }

    public void setSelectableList(List<SelectableItem<Tag>> selectableList) {
        this.selectableList = selectableList;
    }

    /** One tag; a disabled one has no episodes left under the current selection. */
    public static class Tag extends BaseData {
        private String id;
        private String name;
        private boolean enabled;

        public Tag(String id, String name, boolean enabled) {
            this.id = id;
            this.name = name;
            this.enabled = enabled;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
