package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/** The sale centre page's title bar and buy hint. */
public final class SalesUiUtils {
    private SalesUiUtils() {
    }

    /** Whether the buy hint shows over the buy button: as the page asks. */
    public static boolean isHintVisible(boolean wanted) {
        return wanted;
    }

    /** The title bar's icons: dark over a white bar, white over a darkened one. */
    public static void tintTitleBar(View titleBar, Integer color) {
        int tint = color == Color.WHITE ? 0xFF3C464F : Color.WHITE;
        if (titleBar instanceof ImageView) {
            ((ImageView) titleBar).setColorFilter(tint);
        } else if (titleBar instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) titleBar).getChildCount(); i++) {
                tintTitleBar(((ViewGroup) titleBar).getChildAt(i), color);
            }
        }
    }
}
