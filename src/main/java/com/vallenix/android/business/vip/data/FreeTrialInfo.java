/*
 * Holds the remaining trial counts for each trial type, read from the JSON field trialTypeSurplus,
 * and looks up the count for one type.
 */
package com.vallenix.android.business.vip.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.CollectionUtils2;
import com.squareup.moshi.Json;

public class FreeTrialInfo extends BaseData {

    @Json(name = "trialTypeSurplus")
    public List<TrialItem> trialItemList;

    /**
     * Scans the list in order and returns the first item whose type matches. It returns 0 for an
     * empty list or no match, so 0 means both "none left" and "type not listed". For example,
     * items [(type 1, count 3)] give 3 for type 1 and 0 for type 2.
     */
    public int getTrialCount(int trialType) {
        if (CollectionUtils2.isEmpty(trialItemList)) {
            return 0;
        }

        for (TrialItem item : trialItemList) {
            if (item.trialType == trialType) {
                return item.trialCount;
            }
        }
        return 0;
    }

    public static class TrialItem extends BaseData {
        public static final int TRAIL_TYPE_QUESTION_VIDEO = 1;
        public static final int TRAIL_TYPE_MKDS_MEMBER_REPORT = 2;
        public static final int TRAIL_TYPE_UNKNOWN = 0;

        @Json(name = "surplusCount")
        public int trialCount;
        public int trialType;
    }
}
