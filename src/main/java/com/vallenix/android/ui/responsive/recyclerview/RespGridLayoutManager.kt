/*
 * Keeps a grid's column count tied to an integer resource. The span count is read from that
 * resource at construction and read again whenever the attached RecyclerView's width or height
 * changes. The manager registers itself as a global-layout listener when attached to a window and
 * removes itself on detach. Each layout pass compares the view's size with the last one seen, and
 * only a real change re-reads the resource and refreshes item decorations.
 */
package com.vallenix.android.ui.responsive.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import androidx.annotation.IntegerRes
import androidx.recyclerview.R
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RespGridLayoutManager : GridLayoutManager, OnGlobalLayoutListener {

    /**
     * Integer resource id for the span count; while it is 0 the span count is never refreshed
     * after construction.
     */
    private var spanResId = 0

    constructor(context: Context, @IntegerRes spanResId: Int) : this(
        context,
        spanResId,
        VERTICAL,
        false
    )

    constructor(
        context: Context,
        @IntegerRes spanResId: Int,
        orientation: Int,
        reverseLayout: Boolean
    )
            : super(context, context.resources.getInteger(spanResId), orientation, reverseLayout) {
        this.spanResId = spanResId
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        val properties = context.obtainStyledAttributes(
            attrs,
            R.styleable.RecyclerView,
            defStyleAttr,
            defStyleRes
        )
        // If spanCount in XML is a plain number rather than a resource reference, this yields 0,
        // so the count set by the superclass stays fixed.
        spanResId = properties.getResourceId(R.styleable.RecyclerView_spanCount, 0)
        properties.recycle()
    }

    private var recyclerView: RecyclerView? = null

    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        recyclerView = view
        view?.let {
            it.viewTreeObserver?.addOnGlobalLayoutListener(this)
        }
    }

    override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler?) {
        super.onDetachedFromWindow(view, recycler)
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }

    /**
     * Both start at 0, so the first layout with a non-zero size always triggers a refresh.
     */
    private var lastWidth = 0
    private var lastHeight = 0

    override fun onGlobalLayout() {
        recyclerView?.also {
            if (lastWidth != it.width
                || lastHeight != it.height
            ) {
                lastWidth = it.width
                lastHeight = it.height
                if (spanResId != 0) {
                    spanCount = it.resources.getInteger(spanResId)
                    // Marks decoration offsets as stale and requests a layout so they are
                    // recomputed for the new column count.
                    it.invalidateItemDecorations()
                }
            }
        }
    }
}
