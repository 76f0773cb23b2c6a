package com.vallenix.android.ke.data;

import com.vallenix.android.common.data.BaseData;

/** A group buy that the user sponsored. */
public class Groupon extends BaseData {
    private String grouponId;

    public String getGrouponId() {
        return grouponId;
    }
}
