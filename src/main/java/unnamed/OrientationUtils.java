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
    public static void addView(ViewGroup container, View view) {
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
