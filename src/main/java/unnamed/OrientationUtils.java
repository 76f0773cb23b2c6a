/*
 * Static helpers that change a view's padding, size, margins and visibility, add views to
 * containers, and test or request screen orientation. Each layout change reads the view's current
 * params, or creates them when there are none, edits them, and writes them back with
 * setLayoutParams so the view is laid out again. Several methods only forward to another one:
 * attach to addView, addChildToLayout and attachChild to addChild, setMarginTop to setTopMargin,
 * and checkOrientation to isLandscapeResources.
 */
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
        // A view that has not been added yet has no params. The new params fill the parent's width
        // and take the requested height.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        params.height = height;
        view.setLayoutParams(params);
    }

    public static void setMarginLeft(View view, int px) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only params that already support margins are changed. Unlike setMargins, other views are
        // left as they are.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).leftMargin = px;
            // Writing the params back is what makes the view request a new layout. Editing the
            // field alone would not.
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

    /** Adds the view filling the container's width, with its own height. */
    public static void addChild(ViewGroup container, View view) {
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Width and height are raw layout values: pixels, MATCH_PARENT or WRAP_CONTENT.
     */
    public static void addChild(ViewGroup container, View view, int width, int height) {
        container.addView(view, new ViewGroup.LayoutParams(width, height));
    }

    public static void addChildToLayout(ViewGroup container, View view) {
        addChild(container, view);
    }

    public static void attachChild(ViewGroup container, View view) {
        addChild(container, view);
    }

    public static ViewGroup.MarginLayoutParams createLayoutParams(int width, int height) {
        return new ViewGroup.MarginLayoutParams(width, height);
    }

    public static ViewGroup.MarginLayoutParams createMatchParams() {
        // The width matches the parent and the height wraps the content.
        return createLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static ViewGroup.MarginLayoutParams createWrapLayoutParams() {
        return createLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static void setSize(View view, int width, float height) {
        // The height is rounded to the nearest pixel: 12.5f gives 13 and 12.4f gives 12.
        setLayoutSize(view, width, Math.round(height));
    }

    public static void setLayoutSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // Margin params are created here so that a later setMarginLeft or setTopMargin can
            // keep working on them.
            params = new ViewGroup.MarginLayoutParams(width, height);
        }
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    /** Sets the margins; a view still without layout params gets margin params first. */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Existing margin params are reused. With no params, new ones fill the width and wrap the
        // height. Other params are copied into margin params, which keeps their width and height.
        ViewGroup.MarginLayoutParams margins = params instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) params
                : params == null ? new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT) : new ViewGroup.MarginLayoutParams(params);
        margins.setMargins(left, top, right, bottom);
        view.setLayoutParams(margins);
    }

    public static void setTopMargin(View view, int top) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            // Only the top margin changes. For example, margins 8,0,8,4 with a top of 16 become
            // 8,16,8,4.
            setMargins(view, margins.leftMargin, top, margins.rightMargin, margins.bottomMargin);
        } else {
            // Without margin params, the left, right and bottom margins start at zero.
            setMargins(view, 0, top, 0, 0);
        }
    }

    public static void setMarginTop(View view, int top) {
        setTopMargin(view, top);
    }

    /** Whether a Configuration.ORIENTATION_* value is landscape. */
    public static boolean isLandscape(int orientation) {
        return orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }

    /** Whether a Configuration.ORIENTATION_* value is portrait. */
    public static boolean isPortrait(int orientation) {
        return orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT;
    }

    /** Whether the resources are laid out for landscape now. */
    public static boolean isLandscapeResources(android.content.res.Resources resources) {
        return isLandscape(resources.getConfiguration().orientation);
    }

    /** The panels that need the width of landscape open only then. */
    public static boolean checkOrientation(android.content.res.Resources resources) {
        return isLandscapeResources(resources);
    }

    public static boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Puts a view into a container, out of any container it was in. */
    public static void attachToParent(ViewGroup container, View view) {
        // Re-adding the view to its own parent would throw, because a view that already has a
        // parent cannot be added again.
        if (view.getParent() == container) {
            return;
        }
        // The view is removed from its old parent first, for the same reason.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // No params are passed here, so the view keeps the params it has, or the container's
        // defaults when it has none.
        container.addView(view);
    }

    public static void setLandscape(android.app.Activity activity) {
        // Sensor landscape lets the device turn to either landscape side.
        activity.setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    public static void setPortrait(android.app.Activity activity) {
        activity.setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Keeps a bar that is drawn under a transparent status bar below it: its top padding is the
     * status bar's height.
     */
    public static void adapt(View view) {
        // The system's status bar height is looked up by name. The id is 0 when the dimen does not
        // exist.
        int id = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // When the dimen is missing the height is 0, so the top padding is cleared.
        int height = id > 0 ? view.getResources().getDimensionPixelSize(id) : 0;
        // Only the top padding is replaced. The other three sides keep their current values.
        view.setPadding(view.getPaddingLeft(), height, view.getPaddingRight(), view.getPaddingBottom());
    }
}
