package unnamed;

import android.content.res.Resources;
import android.util.Pair;

/** The size (width, height in px) of the header image at the top of a list: the screen's width, a third as high. */
public final class HeaderUtils {
    private HeaderUtils() {
    }

    public static Pair<Integer, Integer> getRootHeader() {
        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        return new Pair<>(width, width / 3);
    }
}
