package com.vallenix.android.business.sales_view.group.subpage.select_teacher;

import com.vallenix.android.common.data.BaseData;

/**
 * Asks the server to keep a teacher as the user's choice for a content before it is bought.
 */
public class SelectRequest extends BaseData {
    private final long contentId;
    private final int contentType;
    private final int teacherId;
    private final long userId;

    public SelectRequest(long contentId, int contentType, int teacherId, long userId) {
        this.contentId = contentId;
        this.contentType = contentType;
        this.teacherId = teacherId;
        this.userId = userId;
    }
}
