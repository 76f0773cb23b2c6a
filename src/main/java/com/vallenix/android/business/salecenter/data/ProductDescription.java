/*
 * Holds a product page's description: content summary, head summary, title tags, nav entries,
 * element groups and teacher selection state. Element groups carry an int type code and their
 * sales elements. Nav entries link a title to a module id. Title tags build display strings by
 * joining tags with a separator. The default teacher and the select flag are transient and change
 * only through their setters, while the selected teacher result is an ordinary field.
 */
package com.vallenix.android.business.salecenter.data;

import androidx.annotation.Nullable;

import com.vallenix.android.business.sales_view.SalesElement;
import com.vallenix.android.business.sales_view.group.subpage.select_teacher.SelectTeacher;
import com.vallenix.android.business.sales_view.group.subpage.select_teacher.SelectTeacherResult;
import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;

public class ProductDescription extends SalesViewDescription {
    private ContentSummary contentSummary;
    private List<SaleElementGroup> modules;
    private SalesElement headSummary;
    private TitleTags titleTags;
    private List<NavData> navs;
    /**
     * Transient, so serialization skips it; it stays null until setDefaultTeacher assigns it.
     */
    @Nullable
    private transient SelectTeacher defaultTeacher;
    /**
     * Also transient; its initializer makes it true until setShowSelect changes it.
     */
    private transient boolean showSelect = true;
    private SelectTeacherResult selectedTeacher;

    public ContentSummary getContentSummary() {
        return contentSummary;
    }

    /**
     * Returns false for any argument, so a ProductDescription never matches another description;
     * in the labels dialog this keeps sameDescription false when the first observed description is
     * a ProductDescription.
     */
    @Override
    public boolean checkSame(SalesViewDescription other) {
        return false;
    }

    @Nullable
    public SelectTeacher getDefaultTeacher() {
        return defaultTeacher;
    }

    public SalesElement getHeadSummary() {
        return headSummary;
    }

    public List<SaleElementGroup> getModules() {
        return modules;
    }

    public List<NavData> getNavs() {
        return navs;
    }

    public SelectTeacherResult getSelectedTeacher() {
        return selectedTeacher;
    }

    public TitleTags getTitleTags() {
        return titleTags;
    }


    public boolean isShowSelect() {
        return showSelect;
    }

    public void setContentSummary(ContentSummary contentSummary) {
        this.contentSummary = contentSummary;
    }

    public void setDefaultTeacher(@Nullable SelectTeacher defaultTeacher) {
        this.defaultTeacher = defaultTeacher;
    }

    public void setSelectedTeacher(SelectTeacherResult selectedTeacher) {
        this.selectedTeacher = selectedTeacher;
    }

    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
    }

    public void setTitleTags(TitleTags titleTags) {
        this.titleTags = titleTags;
    }

    public static class NavData extends BaseData {
        private long nav2ModuleId;
        private String title;

        public long getNav2ModuleId() {
            return nav2ModuleId;
        }

        public String getTitle() {
            return title;
        }
    }


    public static class SaleElementGroup extends BaseData {
        /**
         * Codes for the type field; they are plain ints, so a type value outside this set matches
         * none of them.
         */
        public static final int TYPE_SUMMARY = 5;
        public static final int TYPE_TEACHER = 10;
        public static final int TYPE_SERVICE = 20;
        public static final int TYPE_PLAN = 30;
        public static final int TYPE_COMMENT = 40;
        public static final int TYPE_DETAIL = 50;
        public static final int TYPE_BUY_TIPS = 60;
        public static final int TYPE_SELECT_TEACHER = 70;
        private long id;
        private int type;
        private List<SalesElement> elements;
        private String title;
        private boolean hasDetail;

        /**
         * When elements is null this returns a new empty list that is not stored, so adding to it
         * leaves the group unchanged.
         */
        public List<SalesElement> getElements() {
            return elements == null ? new ArrayList<>() : elements;
        }

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public boolean isHasDetail() {
            return hasDetail;
        }

        public void setHasDetail(boolean hasDetail) {
            this.hasDetail = hasDetail;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public static class TitleTags extends BaseData {
        private final String title;
        private final List<String> tags;
        private final boolean isLabelValue;

        /**
         * tags may be null or empty; both string builders below then skip the join.
         */
        public TitleTags(String title, List<String> tags, boolean isLabelValue) {
            this.title = title;
            this.tags = tags;
            this.isLabelValue = isLabelValue;
        }

        /**
         * Joins tags with "・" between them, e.g. ["A", "B"] gives "A・B"; null or empty tags give
         * "".
         */
        public String getOriginTag() {
            StringBuilder sb = new StringBuilder();
            if (CollectionUtils.isNotEmpty(tags)) {
                for (String tag : tags) {
                    sb.append(tag);
                    sb.append("・");
                }
                // Drops the trailing separator, which is one char; this runs only after at least
                // one tag was appended, so an empty builder is never trimmed.
                sb.delete(sb.length() - 1, sb.length());
            }
            return sb.toString();
        }

        /**
         * Same join with a prefix chosen by isLabelValue: "已选：" when true, otherwise "选择："; e.g.
         * true with ["A", "B"] gives "已选：A・B", and no tags gives just the prefix.
         */
        public String getTagsStr() {
            StringBuilder sb = new StringBuilder();
            sb.append(isLabelValue ? "已选：" : "选择：");
            if (CollectionUtils.isNotEmpty(tags)) {
                for (String tag : tags) {
                    sb.append(tag);
                    sb.append("・");
                }
                sb.delete(sb.length() - 1, sb.length());
            }
            return sb.toString();
        }

        public String getTitle() {
            return title;
        }
    }

}
