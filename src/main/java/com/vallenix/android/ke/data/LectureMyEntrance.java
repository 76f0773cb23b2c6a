package com.vallenix.android.ke.data;

import com.vallenix.android.common.data.BaseData;

/** The entries of the user's lecture list page: whether partly refunded lectures exist. */
public class LectureMyEntrance extends BaseData {
    private boolean hasPartRefundLecture;

    public boolean isHasPartRefundLecture() {
        return hasPartRefundLecture;
    }
}
