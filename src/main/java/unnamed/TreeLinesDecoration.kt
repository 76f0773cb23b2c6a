/*
 * Decorates a RecyclerView that shows AiCatalogNode items as a tree. Row gaps depend on the levels
 * of a node and the node after it. onDraw first fills a rounded rectangle behind each level-1 row
 * and the deeper rows that follow it, then draws dashed vertical connectors and dots over it. Each
 * step looks up nodes through treeStateManager by adapter position and skips views whose position
 * is outside nodeCount.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.ke.system.data.AiCatalogNode

class TreeLinesDecoration(
    private val treeStateManager: TreeStateManager2<AiCatalogNode>,
    private val getLevel: (AiCatalogNode) -> Int
) : RecyclerView.ItemDecoration() {

    /**
     * The background fill and the dashed connectors share this paint, so each sets the style and
     * color before drawing.
     */
    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var connectorPaths: MutableList<Path> = ArrayList()

    // 设置 Item 之间的间距
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no valid adapter position, such as NO_POSITION (-1) during removal, keeps a
        // zero offset.
        if (position < 0 || position >= treeStateManager.nodeCount()) {
            return
        }

        // 是否是最后一个节点
        if (position >= treeStateManager.nodeCount() - 1) {
            // 如果是最后一个节点
            outRect.bottom = DensityUtils.dp2px(20f)
            // The last row keeps only its 20dp bottom gap, because there is no next node to
            // compare.
            return
        }

        // The gap below a row is 36dp before a level-0 node and 12dp before a level-1 node. It is
        // also 12dp below a level-0 node followed by a deeper one, and 0 between deeper rows; e.g.
        // levels 1 then 2 give 0.
        val nextItem = treeStateManager.getNode(position + 1)
        val curItem = treeStateManager.getNode(position)

        // 设置间距
        if (getLevel.invoke(curItem.data) == 0) {
            if (getLevel.invoke(nextItem.data) == 0) {
                outRect.bottom = DensityUtils.dp2px(36f)
            } else {
                outRect.bottom = DensityUtils.dp2px(12f)
            }
        } else if (getLevel.invoke(curItem.data) == 1) {
            when (getLevel.invoke(nextItem.data)) {
                0 -> outRect.bottom = DensityUtils.dp2px(36f)
                1 -> outRect.bottom = DensityUtils.dp2px(12f)
                else -> outRect.bottom = 0
            }
        } else {
            when (getLevel.invoke(nextItem.data)) {
                0 -> outRect.bottom = DensityUtils.dp2px(36f)
                1 -> outRect.bottom = DensityUtils.dp2px(12f)
                else -> outRect.bottom = 0
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // onDraw paints beneath the item views, and the backgrounds go first so the connectors
        // land on top of them.
        super.onDraw(canvas, parent, state)

        // 绘制灰色背景（取决于视图在树中的层级）
        drawGroupBackgrounds(parent, canvas)

        // 绘制节点之间的虚线连接线
        drawConnectors(parent, canvas)
    }

    private fun drawGroupBackgrounds(view: RecyclerView, canvas: Canvas) {
        var leftView: View? = null  // 用于记录第一个 BRANCH 级别的视图
        var rightView: View? = null // 用于记录分组中的最后一个视图

        // 遍历所有子视图
        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            val adapterPosition = view.getChildAdapterPosition(child)
            if (adapterPosition < 0 || adapterPosition >= treeStateManager.nodeCount()) {
                // 如果位置无效则跳过
                continue
            }

            // 获取项目
            val treeItem = treeStateManager.getNode(adapterPosition)

            // 确定级别
            val isTree = getLevel.invoke(treeItem.data) <= 1
            val isBranch = getLevel.invoke(treeItem.data) == 1

            // Any row at level 0 or 1 closes the open group, and a level-1 row then starts a new
            // one. For example, levels 1, 2, 2, 0 give one rectangle over the first three rows.
            if (isTree) {
                if (leftView != null && rightView != null) {
                    // 绘制圆角矩形
                    drawRoundBackground(canvas, leftView, rightView, strokePaint)
                    leftView = null // 重置以备后续绘制
                    rightView = null
                }
            }

            // 记录 BRANCH 级别的视图
            if (isBranch && leftView == null) {
                leftView = child // 设置第一个 BRANCH
                rightView = null
            }

            if (leftView != null) {
                rightView = child // 设置分组中的最后一个视图
            }
        }

        // 最终绘制圆角矩形
        if (leftView != null && rightView != null) {
            drawRoundBackground(canvas, leftView, rightView, strokePaint)
        }
    }

    private fun drawRoundBackground(canvas: Canvas, leftView: View, rightView: View, paint: Paint) {
        // Switches the shared strokePaint to FILL; drawConnectors sets it back to STROKE.
        paint.color = -460036
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 1f

        val left = leftView.left.toFloat()
        val top = leftView.top.toFloat()  // 背景顶部
        val right = rightView.right.toFloat()
        val bottom = rightView.bottom.toFloat()  // 背景底部

        // Spans from the first row's left and top to the last row's right and bottom, with 10dp
        // corners.
        canvas.drawRoundRect(left, top, right, bottom, DensityUtils.dp2px(10f).toFloat(),
            DensityUtils.dp2px(10f).toFloat(), paint)
    }

    private fun drawConnectors(view: RecyclerView, canvas: Canvas) {
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = DensityUtils.dp2px(1.5f).toFloat()
        strokePaint.color = -2629907
        fillPaint.style = Paint.Style.FILL
        fillPaint.color = -2629907
        // 清空之前的路径
        if (connectorPaths == null) {
            connectorPaths = ArrayList()
        } else {
            // Drops the previous frame's paths so they are not drawn again.
            connectorPaths.clear()
        }
        // 遍历所有子视图
        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            val adapterPosition = view.getChildAdapterPosition(child)
            if (adapterPosition < 0 || adapterPosition >= treeStateManager.nodeCount()) {
                continue
            }

            // 获取当前节点和下一个节点
            val treeItem = treeStateManager.getNode(adapterPosition)
            // parentItem holds the next node, or null for the last node, which never gets a
            // connector.
            val parentItem = if (adapterPosition < treeStateManager.nodeCount() - 1) treeStateManager.getNode(adapterPosition + 1) else null

            if (treeItem != null) {
                val lineX = DensityUtils.dp2px(20f).toFloat() // 线条 X 坐标
                val startY = (child.paddingTop + child.top + DensityUtils.dp2px(30f)).toFloat() // 起始 Y 坐标
                // The line runs from 30dp below the row top (plus padding) to 35dp below the row
                // bottom, reaching into the gap before the next row.
                val endY = (child.bottom + DensityUtils.dp2px(35f)).toFloat() // 结束 Y 坐标

                if (getLevel.invoke(treeItem.data) == 1) {
                    // Level-1 rows get a dot, vertically centered, even when no connector follows.
                    canvas.drawCircle(lineX, ((child.top + child.bottom).toFloat()) / 2, DensityUtils.dp2px(2.5f).toFloat(), fillPaint)
                }

                val path = Path()
                val pathEffect = DashPathEffect(floatArrayOf(DensityUtils.dp2px(2.5f).toFloat(), DensityUtils.dp2px(2.5f).toFloat()), 0f)
                strokePaint.setPathEffect(pathEffect)
                if (parentItem != null) {
                    // A connector is drawn only when the next node is level 1 or both nodes are
                    // level 0; e.g. levels 1 then 2 are skipped.
                    if (getLevel.invoke(parentItem.data) != 1 && (getLevel.invoke(treeItem.data) != 0 || getLevel.invoke(parentItem.data) != 0)) {
                        continue
                    }

                    path.moveTo(lineX, startY)
                    path.lineTo(lineX, endY)
                    connectorPaths.add(path)
                }
            }
        }

        // 绘制所有连接线的路径
        for (path in connectorPaths) {
            drawConnectorPath(canvas, path, strokePaint)
        }
    }

    private fun drawConnectorPath(canvas: Canvas, path: Path, paint: Paint) {
        canvas.drawPath(path, paint)
    }
}
