package com.vallenix.android.module.video.live.common.components.classroom.functionlist.studentstroke

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import unnamed.DensityUtils

/** The rounded corners of a page of strokes in the list. */
class StudentStrokeOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, DensityUtils.dpToPx(4f).toFloat())
    }
}
