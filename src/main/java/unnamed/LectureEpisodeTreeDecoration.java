/*
 * Decorates a RecyclerView that lists a header section followed by an episode tree. It adds top
 * spacing for each kind of item and draws dashed vertical connector lines between consecutive
 * nested nodes. Adapter positions below the header adapter's count are header items; later
 * positions, less that count, index into the episode adapter. setAdapters must supply both
 * adapters before anything is offset or drawn. The paint and path list are created lazily on the
 * first draw and reused on every frame after that.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.ke.my.detail.MyLectureDetailEpisodeTreeAdapter;

import java.util.ArrayList;
import java.util.List;

public class LectureEpisodeTreeDecoration extends RecyclerView.ItemDecoration {

    public HeaderAdapter headerAdapter;
    public MyLectureDetailEpisodeTreeAdapter episodeAdapter;
    /**
     * Built once, on the first drawDividers call that passes the adapter and item-count checks,
     * and shared by every path.
     */
    public Paint paint;
    /**
     * Refilled on each draw; reusing the list avoids allocating a new one every frame.
     */
    public List<Path> paths;

    @Override
    public void getItemOffsets(@NonNull Rect c, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(c, view, parent, state);

        // Nothing is offset until episodeAdapter is set, or when the state's item count is one or fewer.
        // headerAdapter is used unchecked, so both must be set.
        if (episodeAdapter != null) {
            int itemCount = state.getItemCount();
            if (itemCount > 1) {
                int position = parent.getChildAdapterPosition(view);
                // A view with NO_POSITION (-1) fails position >= 0 and falls to the else branch.
                // There its relative position is negative, so it gets no offset.
                if (position >= 0 && position < headerAdapter.getItemCount()) {
                    HeaderItem item = headerAdapter.getItemAt(position);
                    // Header items at index 0 get no gap, index 4 gets 30dp, and any other index
                    // gets 20dp.
                    if (item.getIndex() == 0) {
                        c.top = DensityUtils.dpToPx(0.0f);
                    } else if (item.getIndex() == 4) {
                        c.top = DensityUtils.dpToPx(30.0f);
                    } else {
                        //  默认上方偏移20dp
                        c.top = DensityUtils.dpToPx(20.0f);
                    }
                } else {
                    // Example with 3 header items: adapter position 3 is episode item 0 and gets
                    // 15dp. Position 5 is episode item 2 and gets 10dp only if it is a top-level
                    // node. Item 0 never takes the 10dp rule because that check requires a
                    // position above 0.
                    int relativePosition = position - headerAdapter.getItemCount();
                    // 首项上方偏移15dp
                    if (relativePosition == 0) {
                        c.top = DensityUtils.dpToPx(15.0f);
                    }
                    //  一级节点上方偏移10dp
                    if (relativePosition > 0 && relativePosition < episodeAdapter.getItemCount()) {
                        TreeNode<EpisodeNode> node = episodeAdapter.getNode(relativePosition);
                        if (node != null && node.getDepth() == 0) {
                            c.top = DensityUtils.dpToPx(10.0f);
                        }
                    }
                }
            }
        }

    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Drawing in onDrawOver puts the connector lines above the children's own content.
        drawDividers(c, parent, state);
    }

    public final void drawDividers(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int itemCount = state.getItemCount();
        // Drawing needs the same conditions as the offsets: episodeAdapter set, more than one
        // item, and headerAdapter also set because it is read unchecked.
        if (episodeAdapter != null && itemCount > 1) {
            if (paint == null) {
                paint = new Paint();
                paint.setStyle(Paint.Style.STROKE);
                paint.setAntiAlias(true);
                paint.setStrokeWidth(DensityUtils.dpToPx(1));
                paint.setColor(ColorResolver.getColor(parent.getResources(),
                        R.color.ke_my_lecture_detail_episode_tree_decoration_divider_color,
                        null));
            }
            if (paths == null) {
                paths = new ArrayList<>();
            } else {
                paths.clear();
            }
            for (int i = 0; i < parent.getChildCount(); i++) {
                View view = parent.getChildAt(i);
                int viewAdapterPosition = parent.getChildAdapterPosition(view);
                // Header children and children with NO_POSITION (-1) are skipped, because both
                // fall below the header count.
                if (viewAdapterPosition >= headerAdapter.getItemCount()) {
                    TreeNode<EpisodeNode> node = episodeAdapter.getNode(viewAdapterPosition - headerAdapter.getItemCount());
                    TreeNode<EpisodeNode> nextNode = episodeAdapter.getNode(viewAdapterPosition - headerAdapter.getItemCount() + 1);
                    // A line is drawn only when this node and the next one both exist, both are
                    // nested (depth > 0) and both have node type 3. A null from getNode for either
                    // node skips the line.
                    if (node != null && nextNode != null &&
                            node.getDepth() > 0 && nextNode.getDepth() > 0 &&
                            node.getValue().getNodeType() == 3 && nextNode.getValue().getNodeType() == 3) {
                        // draw a dashed vertical line on the item's left side
                        float startX = view.getLeft() + DensityUtils.dpToPx(25);
                        // The line starts 40dp below the item's top padding and ends 5dp past its
                        // bottom edge, so it crosses the gap into the next item.
                        float startY = view.getTop() + view.getPaddingTop() + DensityUtils.dpToPx(40);
                        float endY = view.getBottom() + DensityUtils.dpToPx(5);
                        Path path = new Path();
                        // The 2.5dp-on, 2.5dp-off dash effect is set on the shared paint, so every
                        // path drawn this frame is dashed.
                        DashPathEffect dashPathEffect = new DashPathEffect(new float[] {DensityUtils.dpToPx(2.5f), DensityUtils.dpToPx(2.5f)}, 0);
                        paint.setPathEffect(dashPathEffect);
                        path.moveTo(startX, startY);
                        path.lineTo(startX, endY);
                        paths.add(path);
                    }
                }
            }

            // Paths are collected first and then all drawn with the same paint.
            for (Path path : paths) {
                drawPathOnCanvas(canvas, path, paint);
            }
        }
    }

    public static void drawPathOnCanvas(Canvas canvas, Path path, Paint paint) {
        canvas.drawPath(path, paint);
    }

    public void setAdapters(HeaderAdapter headerAdapter, MyLectureDetailEpisodeTreeAdapter episodeAdapter) {
        this.headerAdapter = headerAdapter;
        this.episodeAdapter = episodeAdapter;
    }
}
