package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Space (dp) after each row of a list but the last, below it in a vertical list (orientation 1)
 * and to its right in a horizontal one (0); a negative space lets the rows overlap (the cards'
 * shadows).
 */
public class ListItemSpacing extends RecyclerView.ItemDecoration {
    private final int spacingDp;
    private final int orientation;

    public ListItemSpacing(int spacingDp, int orientation) {
        this.spacingDp = spacingDp;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) < state.getItemCount() - 1) {
            if (orientation == RecyclerView.VERTICAL) {
                outRect.bottom = DensityUtils.dp2px(spacingDp);
            } else {
                outRect.right = DensityUtils.dp2px(spacingDp);
            }
        }
    }
}
