/*
 * Data holder for a scratch record: a stroke size and its list of strokes.
 */
package com.vallenix.android.business.question.scratch;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

class ScratchData extends BaseData {

    private ScratchData() {
        super();
    }

    int strokeSize;

    List<Stroke> strokes;
}
