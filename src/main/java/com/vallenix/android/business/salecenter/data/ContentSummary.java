package com.vallenix.android.business.salecenter.data;

import com.vallenix.android.common.data.BaseData;

/**
 * The sold content that a product description is about: its content type and id.
 */
public class ContentSummary extends BaseData {
    private int type;
    private long contentId;

    public int getType() {
        return type;
    }

    public long getContentId() {
        return contentId;
    }
}
