package com.vallenix.android.business.salecenter.data;

import com.vallenix.android.common.data.BaseData;

/** One guide of a sale: a card that leads to the page at its jump path. */
public class SaleGuide extends BaseData {
    private long id;
    private String jumpPath;

    public long getId() {
        return id;
    }

    public String getJumpPath() {
        return jumpPath;
    }
}
