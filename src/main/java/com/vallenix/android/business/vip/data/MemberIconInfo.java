/*
 * Describes the VIP badge as read-only values: whether to show it, the icon URL and the link
 * opened on tap. The icon URL is read through Moshi from the JSON key vipIcon rather than the
 * field name.
 */
package com.vallenix.android.business.vip.data;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;

import com.squareup.moshi.Json;

/**
 * 会员身份标识信息
 */
public class MemberIconInfo extends BaseData implements Serializable {
    /** 是否显示VIP标识 */
    private boolean showVip;
    /** 点击后的跳转链接 */
    private String jumpUrl;
    /** VIP标识的URL */
    @Json(name = "vipIcon")
    private String vipIconUrl;

    public boolean isShowVip() {
        return showVip;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getVipIconUrl() {
        return vipIconUrl;
    }
}
