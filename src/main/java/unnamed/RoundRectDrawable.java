package unnamed;

import android.graphics.drawable.GradientDrawable;

/**
 * A filled rounded rectangle with an optional border; a stroke width of 0 draws none. A radius
 * larger than half the height gives round ends.
 */
public class RoundRectDrawable extends GradientDrawable {

    public RoundRectDrawable(int color, int strokeColor, int strokeWidth, int radius) {
        setShape(RECTANGLE);
        setColor(color);
        if (strokeWidth > 0) {
            setStroke(strokeWidth, strokeColor);
        }
        setCornerRadius(radius);
    }
}
