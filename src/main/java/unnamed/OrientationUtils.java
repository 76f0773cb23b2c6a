package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Placing views made in code into the screen's layout.
 */
public final class OrientationUtils {
    private OrientationUtils() {
    }

    /** Adds the view to the container, filling it. */
    public static void attach(ViewGroup container, View view) {
        addView(container, view);
    }

    public static View inflate(ViewGroup parent, int layout, boolean attach) {
        return ViewUtils.inflate(parent, layout, attach);
    }

    /** Adds the view to the container, filling it. */
    public static void addView(ViewGroup container, View view) {
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
