package com.vallenix.android.ke.data;

import com.vallenix.android.common.data.BaseData;

/** A word that the search bar offers as its hint. */
public class SearchHintWord extends BaseData {
    private String word;

    public String getWord() {
        return word;
    }
}
