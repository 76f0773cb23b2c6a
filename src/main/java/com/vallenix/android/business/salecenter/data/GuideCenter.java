package com.vallenix.android.business.salecenter.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/**
 * A sale centre (/sale/guide/center/...): its guides, one page each, in the order the tabs show
 * them. Each guide carries the sale centre that its page sells.
 */
public class GuideCenter extends BaseData {
    private long id;
    public String kePrefix;
    private List<SaleGuide> saleGuides;

    public long getId() {
        return id;
    }

    public List<SaleGuide> getSaleGuides() {
        return saleGuides;
    }

    /** One guide: its tab title, its course, whether it is the one shown first, and what it sells. */
    public static class SaleGuide extends BaseData {
        private long id;
        private String title;
        private String kePrefix;
        private boolean selected;
        private SaleCenter saleCenter;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getKePrefix() {
            return kePrefix;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public SaleCenter getSaleCenter() {
            return saleCenter;
        }
    }

    /**
     * What a guide sells: its sale info (title, prices, sale times, status), and the class times
     * that the buyer picks one of, when it offers them.
     */
    public static class SaleCenter extends SaleInfo {
        public List<String> chooseTimes;
    }
}
