/*
 * Reserves a gap below each qualifying child in getItemOffsets and paints the divider into that
 * gap in onDraw. Both go through hasDivider and height, so the reserved space and the drawn line
 * match. Only the bottom offset is set, which fits a vertical list.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider under each item of a vertical list (a light 1px line unless a drawable is given);
 * with skipLast, none under the last item.
 */
public class ItemDividerDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final boolean skipLast;

    public ItemDividerDecoration(Context context) {
        this(context, new ColorDrawable(Color.parseColor("#F0F1F5")), true);
    }

    public ItemDividerDecoration(Context context, int drawableRes, boolean skipLast) {
        this(context, ContextCompat.getDrawable(context, drawableRes), skipLast);
    }

    public ItemDividerDecoration(Context context, Drawable divider, boolean skipLast) {
        this.divider = divider;
        this.skipLast = skipLast;
    }

    /**
     * A ColorDrawable has an intrinsic height of -1, so Math.max raises it to 1px; a drawable with
     * its own height, say 2px, keeps it; a null divider takes no space.
     */
    private int height() {
        return divider == null ? 0 : Math.max(1, divider.getIntrinsicHeight());
    }

    /**
     * A child being removed or not yet bound has NO_POSITION and gets no divider. With skipLast
     * the item at getItemCount() - 1 is left out, e.g. position 4 in a list of 5.
     */
    private boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return divider != null && position != RecyclerView.NO_POSITION
                && !(skipLast && adapter != null && position == adapter.getItemCount() - 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, hasDivider(view, parent) ? height() : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only attached children are visited. Each divider runs from the child's bottom edge down
        // by height(), filling the offset that getItemOffsets left.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(child, parent)) {
                divider.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height());
                divider.draw(c);
            }
        }
    }
}
