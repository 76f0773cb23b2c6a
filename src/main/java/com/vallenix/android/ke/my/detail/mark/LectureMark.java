package com.vallenix.android.ke.my.detail.mark;

import com.vallenix.android.common.data.BaseData;

/** The marks of a lecture's episodes. */
public class LectureMark extends BaseData {
}
