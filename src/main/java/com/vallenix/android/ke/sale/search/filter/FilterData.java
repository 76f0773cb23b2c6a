package com.vallenix.android.ke.sale.search.filter;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** The filters of the lecture search: per kind the items the user may pick, each "all" item first. */
public class FilterData extends BaseData {
    private List<FilterItem> targetExamTypes;
    private List<FilterItem> lectureTypes;
    private List<FilterItem> teachChannelTypes;
    private List<FilterItem> priceTypes;

    public List<FilterItem> getTargetExamTypes() {
        return targetExamTypes;
    }

    public List<FilterItem> getLectureTypes() {
        return lectureTypes;
    }

    public List<FilterItem> getTeachChannelTypes() {
        return teachChannelTypes;
    }

    public List<FilterItem> getPriceTypes() {
        return priceTypes;
    }

    /** One choice of a filter; id 0 is the kind's "all" item. */
    public static class FilterItem extends BaseData {
        private int id;
        private String name;
        private transient boolean select;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public boolean isAll() {
            return id == 0;
        }
    }
}
