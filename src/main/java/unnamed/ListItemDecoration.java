package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** The time line of the function lists: a thin line down the left of the items, through their dots. */
public class ListItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();

    public ListItemDecoration() {
        paint.setColor(Color.parseColor("#4DFFFFFF"));
        paint.setStrokeWidth(DimenUtils.dpToPx(1f));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        float x = parent.getPaddingLeft() + DimenUtils.dpToPx(20f);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawLine(x, child.getTop(), x, child.getBottom(), paint);
        }
    }
}
