package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/** Paints a band of the given height in the list's background just above or just below an item. */
public class DecorationDrawer {
    public static void drawTop(Canvas canvas, Paint paint, View view, int height) {
        canvas.drawRect(view.getLeft(), view.getTop() - height, view.getRight(), view.getTop(), paint);
    }

    public static void drawBottom(Canvas canvas, Paint paint, View view, int height) {
        canvas.drawRect(view.getLeft(), view.getBottom(), view.getRight(), view.getBottom() + height, paint);
    }
}
