package unnamed;

import android.view.View;

/**
 * View helpers.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Keeps the view's content clear of the system bars: the insets become its padding. */
    public static void applyInsets(View view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }
}
