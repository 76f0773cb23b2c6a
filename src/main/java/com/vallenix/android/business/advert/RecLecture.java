/*
 * Read-only model of a recommended lecture banner: text, colors, images, a jump URL and a log URL,
 * with no setters in this class. newEvent turns the banner's title, id, URL and floating picture
 * into an analytics event whose page and source values are fixed strings.
 */
package com.vallenix.android.business.advert;

import com.vallenix.android.common.data.BaseData;

import unnamed.Analytics;

public class RecLecture extends BaseData {

    private long id;
    private String title;
    private String desc;
    private String bgImg;
    private String url;
    private int ordinal;
    /**
     * The background and the corner badge each use a two-color gradient.
     */
    private GradientColor bgColor;
    private GradientColor cornerBgColor;
    private String titleTextColor;
    private String descTextColor;
    private String cornerTextColor;
    private String corner;
    private String arrowImg;
    private String floatingPicUrl;
    private String logUrl;

    /**
     * Start and end colors of a gradient, kept as strings.
     */
    public static class GradientColor extends BaseData {
        private String startColor;
        private String endColor;

        public String getEndColor() {
            return endColor;
        }

        public String getStartColor() {
            return startColor;
        }
    }

    public String getLogUrl() {
        return logUrl;
    }

    public String getFloatingPicUrl() {
        return floatingPicUrl;
    }

    public GradientColor getBgColor() {
        return bgColor;
    }

    public GradientColor getCornerBgColor() {
        return cornerBgColor;
    }

    public String getArrowImg() {
        return arrowImg;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getCorner() {
        return corner;
    }

    public String getCornerTextColor() {
        return cornerTextColor;
    }

    public String getDesc() {
        return desc;
    }

    public String getDescTextColor() {
        return descTextColor;
    }

    public long getId() {
        return id;
    }

    public int getOrdinal() {
        return ordinal;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleTextColor() {
        return titleTextColor;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The id is converted with String.valueOf, so 42 is sent as "42". Title, URL and picture
     * values are passed to put unchanged.
     */
    public Analytics newEvent() {
        return Analytics.create()
                .put("current_page", "练习结果页")
                .put("banner_source", "系统推荐")
                .put("banner_name", getTitle())
                .put("banner_id", String.valueOf(getId()))
                .put("jump_url", getUrl())
                .put("floating_pic_url", getFloatingPicUrl());
    }
}
