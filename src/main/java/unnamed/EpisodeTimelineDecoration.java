/*
 * Looks up each item's node through the provider by adapter position and gives it top spacing
 * chosen by node type, tree level and the node type just above it, with extra space below the last
 * item. Each draw pass collects one vertical line for every visible child whose node and the
 * following node are both type 5 at level 2 or deeper, then strokes all of them with one shared
 * paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.EpisodeNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds spacing between episode nodes and draws vertical connector lines between consecutive lessons.
 */
public class EpisodeTimelineDecoration extends RecyclerView.ItemDecoration {

    /**
     * May be null, in which case neither offsets nor lines are added.
     */
    public final EpisodeNodeProvider nodeProvider;
    public Paint dividerPaint;
    public List<Path> dividerPaths;

    public EpisodeTimelineDecoration(EpisodeNodeProvider nodeProvider) {
        this.nodeProvider = nodeProvider;
    }


    @Override // RecyclerView.ItemDecoration
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Nothing beyond the default offsets is set when there is no provider or when state.b() is
        // at most 1.
        if (nodeProvider == null || state.b() <= 1) return;

        int adapterPosition = parent.getChildAdapterPosition(view);

        TreeNode<EpisodeNode> currentNode = nodeProvider.getNode(adapterPosition);
        TreeNode<EpisodeNode> previousNode = nodeProvider.getNode(adapterPosition - 1);
        TreeNode<EpisodeNode> nextNode = nodeProvider.getNode(adapterPosition + 1);

        // Top spacing in dp: 15 for the first position and 20 for type 4. Type 5 gets 20 at level
        // 0 or 5 at deeper levels when a type 4 node sits just above it, otherwise 8. Any other
        // type gets no top spacing.
        if (adapterPosition == 0) {
            outRect.top = DensityUtils.dp2px(15f);
        } else if (currentNode != null && currentNode.getData().getNodeType() == 4) {
            outRect.top = DensityUtils.dp2px(20f);
        } else if (currentNode != null && currentNode.getData().getNodeType() == 5) {
            if (previousNode != null
                    && previousNode.getData().getNodeType() == 4) {
                if (currentNode.getLevel() == 0) {
                    outRect.top = DensityUtils.dp2px(20f);
                } else {
                    outRect.top = DensityUtils.dp2px(5f);
                }
            } else {
                outRect.top = DensityUtils.dp2px(8f);
            }
        }

        // The last item gets 25dp of space below it.
        if (adapterPosition == nodeProvider.getItemCount() - 1) {
            outRect.bottom = DensityUtils.dp2px(25f);
        }
    }

    @Override // RecyclerView.ItemDecoration
    public void k(@NonNull Canvas canvas, @NonNull RecyclerView parent,
                  @NonNull RecyclerView.State state) {
        super.k(canvas, parent, state);
        // Lines are drawn after super.k has run.
        drawDividers(canvas, parent, state);
    }

    public final void drawDividers(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int itemCount = state.b();
        if (nodeProvider == null || itemCount <= 1) return;

        // 初始化画笔
        if (dividerPaint == null) {
            // Created once, on the first draw that passes the early return, and then reused: a 1dp
            // anti-aliased stroke.
            dividerPaint = new Paint();
            dividerPaint.setStyle(Paint.Style.STROKE);
            dividerPaint.setAntiAlias(true); // 抗锯齿
            dividerPaint.setStrokeWidth(DensityUtils.dp2px(1f));
            dividerPaint.setColor(Color.parseColor("#26FFFFFF"));
        }

        // 初始化 Path 列表
        if (dividerPaths == null) {
            dividerPaths = new ArrayList<>();
        } else {
            // The list is reused across frames and cleared each pass, so lines from earlier frames
            // do not pile up.
            dividerPaths.clear();
        }

        // 填充 Path
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int adapterPosition = parent.getChildAdapterPosition(child);

            TreeNode<EpisodeNode> currentNode = nodeProvider.getNode(adapterPosition);
            TreeNode<EpisodeNode> nextNode = nodeProvider.getNode(adapterPosition + 1);

            // A line joins two consecutive items only when both are type 5 at level 2 or deeper. A
            // type change, a shallower level or a missing next node breaks the chain.
            if (currentNode != null
                    && nextNode != null
                    && currentNode.getLevel() >= 2
                    && nextNode.getLevel() >= 2
                    && currentNode.getData().getNodeType() == 5
                    && nextNode.getData().getNodeType() == 5) {
                int li = child.getLeft();
                int bo = child.getBottom();

                // The line sits 2.5dp right of the child's left edge and runs from 16dp below its
                // top to 19dp below its bottom. At density 2, a child spanning 100 to 160px gives
                // a line from y 132 to 198, which reaches into the next row.
                float startX = li + DensityUtils.dp2px(2.5f);
                float startY = child.getTop() + DensityUtils.dp2px(16f);
                float endY = bo + DensityUtils.dp2px(19f);
                Path path = new Path();
                path.moveTo(startX, startY);
                path.lineTo(startX, endY);
                dividerPaths.add(path);
            }
        }

        // 遍历绘制
        for (Path path : dividerPaths) {
            drawPathSafely(canvas, path, dividerPaint);
        }
    }

    public static void drawPathSafely(Canvas canvas, Path path, Paint paint) {
        canvas.drawPath(path, paint);
    }
}
