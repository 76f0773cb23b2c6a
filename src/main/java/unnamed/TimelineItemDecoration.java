/*
 * Draws a vertical timeline in the left margin of a RecyclerView. Every child is indented by
 * startMargin and gets a gray dot 26dp below its top, and every visible child except the last gets
 * a dashed line toward the next dot. One Paint is reused and recolored for each shape.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class TimelineItemDecoration extends RecyclerView.ItemDecoration {
    public int dotRadius;
    public Paint paint;
    public int startMargin = DimenUtils.dpToPx(27);

    public TimelineItemDecoration() {
        this.dotRadius = DimenUtils.dpToPx(3);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStrokeWidth(DimenUtils.dpToPx(1.5f));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        // Sets the left offset to startMargin, leaving room beside each child for the dots and
        // lines.
        rect.left = this.startMargin;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
        super.onDraw(canvas, recyclerView, state);
        this.paint.setTextSize(DimenUtils.spToPx(recyclerView.getContext(), 12.0f));
        this.paint.setPathEffect(new DashPathEffect(new float[]{10.0f, 10.0f}, 0.0f));
        // The dot's x is a quarter of the margin in pixels; for example, a margin of 108 px places
        // it at 27.
        int dotX = this.startMargin >> 2;
        int dpToPx = DimenUtils.dpToPx(26);
        for (int index = 0; index < recyclerView.getChildCount(); index++) {
            View childAt = recyclerView.getChildAt(index);
            this.paint.setColor(recyclerView.getContext().getResources().getColor(ColorIds3.logistics_address_gray_circle));
            canvas.drawCircle(dotX, childAt.getTop() + dpToPx, this.dotRadius, this.paint);
            // Dashed connector to the next item, except after the last child
            if (index < recyclerView.getChildCount() - 1) {
                this.paint.setColor(recyclerView.getContext().getResources().getColor(ColorIds3.logistics_address_gray_dash));
                // The line starts two radii below this dot's center. It ends two radii above the
                // point 26dp below this child's bottom, which matches the next dot when the next
                // child starts where this one ends, so the line spans the gap without touching
                // either dot.
                canvas.drawLine(dotX, childAt.getTop() + dpToPx + (this.dotRadius << 1), dotX, (childAt.getBottom() + dpToPx) - (this.dotRadius << 1), this.paint);
            }
        }
    }
}
