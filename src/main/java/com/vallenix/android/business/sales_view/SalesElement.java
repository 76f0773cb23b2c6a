/*
 * Serializable data for one element of the course purchase page. The type code is compared against
 * the TYPE_ constants, and the other public fields hold that element's content.
 */
package com.vallenix.android.business.sales_view;

import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;
import java.util.List;

import unnamed.CollectionUtils2;

/**
 * 购课页面 所有需要的数据
 *
 */
public class SalesElement extends BaseData implements Serializable {

    /**
     * Values expected in the type field.
     */
    public static final int TYPE_PICTURE = 10;
    public static final int TYPE_VIDEO = 20;
    public static final int TYPE_COMMENT = 30;
    public static final int TYPE_SALES = 40;
    public static final int TYPE_TEACHER = 50;
    public static final int TYPE_PRE_SELECT_TEACHER = 60;

    public int sales;
    public List<String> desc;
    public int type;
    public String coverUrl;
    public String pictureUrl;
    public String jumpUrl;
    public String videoUrl;
    public long duration;
    public List<SalesComment> comments;
    public int commentType;
    public String saleDesc;
    public List<TeacherWithTag> teachers;
    public String tips;

    public int targetId;

    public static class TeacherWithTag extends BaseData {
        public Teacher teacher;
        public String tag;
    }

    /**
     * Returns backGroundUrl when CollectionUtils2.isNotEmpty accepts it, and otherwise
     * backgroundUrl. For example, a null backGroundUrl with backgroundUrl "x" gives "x".
     */
    public String getBackgroundUrl() {
        String newBackgroundUrl = CollectionUtils2.isNotEmpty(backGroundUrl) ? backGroundUrl : backgroundUrl;
        return newBackgroundUrl;
    }

    /**
     * Both spellings are kept as separate fields; getBackgroundUrl chooses between them.
     */
    private String backGroundUrl;
    private String backgroundUrl;
}
