package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Layout helpers.
 */
public final class OrientationUtils {
    private OrientationUtils() {
    }

    public static void setMarginLeft(View view, int px) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).leftMargin = px;
            view.setLayoutParams(params);
        }
    }
}
