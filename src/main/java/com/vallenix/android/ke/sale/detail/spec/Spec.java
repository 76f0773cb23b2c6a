package com.vallenix.android.ke.sale.detail.spec;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** One spec of a lecture SPU (a term, a class type) with the items to choose from. */
public class Spec extends BaseData {
    private String name;
    private List<SpecItem> items;

    public String getName() {
        return name;
    }

    public List<SpecItem> getItems() {
        return items;
    }
}
