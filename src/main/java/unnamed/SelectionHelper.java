package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Where a UbbView's selection lies on screen, and which of its handles a touch takes. */
public class SelectionHelper {
    /** TextSelector's states: no handle, the start handle, the end handle. */
    private static final int NONE = 0;
    private static final int LEFT = 1;
    private static final int RIGHT = 2;

    public static List<Rect> getRectsOnScreen(View view, DocumentRender render, int start, int end) {
        List<Rect> rects = new ArrayList<>();
        if (render == null) {
            return rects;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        for (Rect rect : render.getRects(start, end)) {
            rect.offset(location[0] + view.getPaddingLeft(), location[1] + view.getPaddingTop());
            rects.add(rect);
        }
        return rects;
    }

    /** The handle at the start of the first rectangle or the end of the last one, within 20dp. */
    public static int hitTestHandle(List<Rect> startRects, List<Rect> endRects, int x, int y) {
        int slop = DensityUtils.dpToPx(20f);
        if (!startRects.isEmpty()) {
            Rect first = startRects.get(0);
            if (Math.abs(x - first.left) <= slop && y >= first.top - slop && y <= first.bottom + slop) {
                return LEFT;
            }
        }
        if (!endRects.isEmpty()) {
            Rect last = endRects.get(endRects.size() - 1);
            if (Math.abs(x - last.right) <= slop && y >= last.top - slop && y <= last.bottom + slop) {
                return RIGHT;
            }
        }
        return NONE;
    }
}
