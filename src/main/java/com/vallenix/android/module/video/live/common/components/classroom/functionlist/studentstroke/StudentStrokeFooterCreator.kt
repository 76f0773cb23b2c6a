package com.vallenix.android.module.video.live.common.components.classroom.functionlist.studentstroke

import com.vallenix.android.paging2.PagingFooterAdapter
import com.vallenix.android.paging2.RecyclerViewFooterCreator

/** The footer under the pages of strokes: the list's loading, end and retry row. */
class StudentStrokeFooterCreator : PagingFooterAdapter.ViewHolderCreator by RecyclerViewFooterCreator()
