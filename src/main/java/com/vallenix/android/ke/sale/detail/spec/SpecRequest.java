package com.vallenix.android.ke.sale.detail.spec;

import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

/** The spec items that the user chose, sent to have the lecture that they make up. */
public class SpecRequest extends BaseData {
    private List<Long> labelIds = new ArrayList<>();

    public List<Long> getLabelIds() {
        return labelIds;
    }

    public static SpecRequest make(List<SpecItem> chosen) {
        SpecRequest request = new SpecRequest();
        if (chosen != null) {
            for (SpecItem item : chosen) {
                request.labelIds.add(item.getId());
            }
        }
        return request;
    }
}
