package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps a view below the status bar of an immersive window: its top margin follows the top inset.
 */
public class WindowInsetsHelper {

    public static void setupInsetsListener(View view) {
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            ViewGroup.LayoutParams params = v.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).topMargin = insets.getSystemWindowInsetTop();
                v.setLayoutParams(params);
            }
            return insets;
        });
        view.requestApplyInsets();
    }
}
