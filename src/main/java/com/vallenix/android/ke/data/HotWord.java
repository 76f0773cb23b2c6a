package com.vallenix.android.ke.data;

import com.vallenix.android.common.data.BaseData;

/** A hot search word of the lecture search. */
public class HotWord extends BaseData {
    private String word;

    public String getWord() {
        return word;
    }
}
