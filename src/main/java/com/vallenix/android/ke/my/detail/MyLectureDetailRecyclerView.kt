/*
 * RecyclerView subclass that catches and drops any Exception thrown while laying out or removing a
 * detached child, so those calls never throw to their caller.
 */
package com.vallenix.android.ke.my.detail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 捕捉异常避免 crash
 */
class MyLectureDetailRecyclerView : RecyclerView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        try {
            // When an exception is caught, that layout pass stops partway and nothing is logged.
            super.onLayout(changed, l, t, r, b)
        } catch (e: Exception) {
        }
    }

    override fun removeDetachedView(child: View?, animate: Boolean) {
        try {
            super.removeDetachedView(child, animate)
        } catch (e: Exception) {
        }
    }
}
