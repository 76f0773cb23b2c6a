/*
 * A View that keeps the Graphs pushed through the StrokePresenter.Callback methods and redraws
 * them with one GraphDrawer in onDraw. Every callback that changes the list calls invalidate.
 * onMeasure derives the stroke scale from the measured width, so stroke widths follow the view's
 * size relative to the screen.
 */
package com.vallenix.android.module.video.live.common.components.stroke

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.vallenix.android.truman.common.data.Graph
import com.vallenix.android.truman.common.data.GraphDelete
import unnamed.CollectionUtils
import unnamed.ContainerSize
import unnamed.DensityUtil
import unnamed.ScreenUtils
import unnamed.StringUtils

class GraphView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), StrokePresenter.Callback {

    private val graphList: ArrayList<Graph> by lazy { ArrayList() }
    private val graphDrawerHolder: GraphDrawer by lazy { GraphDrawer() }

    private val baseStrokeWidth = 0.8F * DensityUtil.dp2px(1f)
    /**
     * The shorter screen side is the reference, so the scale does not depend on orientation.
     */
    private val referenceWidth = ScreenUtils.getScreenWidth().coerceAtMost(ScreenUtils.getScreenHeight())
    private var scale: Float = 0f

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Example: a view 540px wide, a shorter screen side of 1080px and a baseStrokeWidth of
        // 2.4px give 0.5 × 2.4 = 1.2. Before the first measure the scale is 0, so every stroke
        // drops to GraphDrawer's minimum width.
        scale = measuredWidth.toFloat() / referenceWidth * baseStrokeWidth
    }

    override fun setGraphs(graphs: List<Graph>?) {
        graphList.clear()
        if (!CollectionUtils.isEmpty(graphs)) {
            graphList.addAll(graphs!!)
        }
        invalidate()
    }

    override fun clearGraphs() {
        if (CollectionUtils.isEmpty(graphList)) {
            return
        }
        graphList.clear()
        invalidate()
    }

    /**
     * A graph whose id matches an existing one replaces it at the same index and keeps its draw
     * order; otherwise it is appended and drawn on top.
     */
    override fun addGraph(graph: Graph) {
        var found = false
        for (i in graphList.indices) {
            val existingGraph = graphList[i]
            if (StringUtils.equals(existingGraph.id, graph.id)) {
                graphList.removeAt(i)
                graphList.add(i, graph)
                found = true
                break
            }
        }
        if (!found) {
            graphList.add(graph)
        }
        invalidate()
    }

    /**
     * Only the first graph with a matching id is removed, and the view is invalidated only when
     * something was removed.
     */
    override fun deleteGraph(graphDelete: GraphDelete) {
        if (CollectionUtils.isEmpty(graphList)) {
            return
        }
        var needInvalidate = false
        val iterator = graphList.iterator()
        while (iterator.hasNext()) {
            val graph = iterator.next()
            if (StringUtils.equals(graph.id, graphDelete.id)) {
                iterator.remove()
                needInvalidate = true
                break
            }
        }
        if (needInvalidate) {
            invalidate()
        }
    }

    public override fun onDraw(canvas: Canvas) {
        graphDrawerHolder.drawGraphs(context, canvas, graphList, scale,
            ContainerSize(measuredWidth, measuredHeight))
    }
}
