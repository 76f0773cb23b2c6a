package com.vallenix.android.ke.system

import unnamed.BinaryFunction
import unnamed.ExtraEntry

internal object SystemLectureHomeActivitySortFuncListAndRender1 : BinaryFunction<ExtraEntry, ExtraEntry, Int> {
    /**
     * Orders entries ascending by sort index; a negative result puts the first entry earlier.
     */
    override fun invoke(funcItem1: ExtraEntry, funcItem2: ExtraEntry): Int {
        return funcItem1.getSortIndex() - funcItem2.getSortIndex()
    }

}
