package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Padding, size and margin changes of a view, applied at once.
 */
public final class OrientationUtils {
    private OrientationUtils() {
    }

    public static void setPaddings(View view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }

    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        params.height = height;
        view.setLayoutParams(params);
    }

    public static void setMarginLeft(View view, int px) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).leftMargin = px;
            view.setLayoutParams(params);
        }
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
