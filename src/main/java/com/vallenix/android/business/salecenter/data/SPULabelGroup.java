package com.vallenix.android.business.salecenter.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** A group of labels of a content (SPU), of which the user chooses one. */
public class SPULabelGroup extends BaseData {
    private String labelTitle;
    private List<SPULabel> labelValues;

    public String getLabelTitle() {
        return labelTitle;
    }

    public List<SPULabel> getLabelValues() {
        return labelValues;
    }
}
