package com.vallenix.android.ke.sale.detail.banner;

import com.vallenix.android.common.data.BaseData;

/** A picture or video of a lecture's sale page. */
public class Banner extends BaseData {
    /** 0 a picture, 1 a video. */
    private int mediaType;
    private String url;

    public int getMediaType() {
        return mediaType;
    }

    public String getUrl() {
        return url;
    }
}
