package unnamed;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours of the status bar and the colour of its icons.
 */
public class StatusBarUtils {

    @SuppressWarnings("deprecation")
    public static void setStatusBarColor(Window window, int color) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public static void setColor(Window window, int color) {
        setStatusBarColor(window, color);
    }

    /**
     * Dark icons, ready for the light colour that the screen sets next.
     */
    public static void setupStatusBar(Window window) {
        setLightStatusBar(window);
    }

    public static void prepare(Window window) {
        setLightStatusBar(window);
    }

    /** A full-window dialog drawn under a transparent status bar. */
    public static void configureWindow(Window window) {
        setTransparent(window);
    }

    public static void setImmersive(Window window) {
        setTransparent(window);
    }

    public static void setBarColor(Window window, int color) {
        setStatusBarColor(window, color);
    }

    public static void setTranslucent(Window window) {
        setTransparent(window);
    }

    public static void setTransparentStatusBar(Window window) {
        setTransparent(window);
    }

    public static void applyImmersive(Window window) {
        immersive(window);
    }

    public static void setNavigationBarColor(Window window, int color) {
        window.setNavigationBarColor(color);
    }

    /** A page of its own colours (a photo to crop): content under a transparent bar, light icons. */
    public static void setupWindow(Window window) {
        setTransparent(window);
        setDarkStatusBar(window);
    }

    /** A white bar with dark icons, for the sign-in's agreement pages. */
    public static void setStatusBarStyle(Window window) {
        setStatusBarColor(window, Color.WHITE);
        setLightStatusBar(window);
    }

    /**
     * Content is laid out under a transparent status bar.
     */
    @SuppressWarnings("deprecation")
    public static void setTransparent(Window window) {
        setStatusBarColor(window, Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Content is laid out under the status bar, which keeps its colour.
     */
    @SuppressWarnings("deprecation")
    public static void immersive(Window window) {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public interface HeightCallback {
        void onHeight(int statusBarHeight);
    }

    /** Hands on the status bar's height in pixels (0 when the system names none). */
    public static void getStatusBarHeight(Window window, HeightCallback callback) {
        Resources res = window.getContext().getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        callback.onHeight(id == 0 ? 0 : res.getDimensionPixelSize(id));
    }

    /**
     * Dark icons, for a light status bar.
     */
    @SuppressWarnings("deprecation")
    public static void setLightStatusBar(Window window) {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Dark icons when light is set, light icons otherwise. */
    public static void setLightStatusBar(Window window, boolean light) {
        if (light) {
            setLightStatusBar(window);
        } else {
            setDarkStatusBar(window);
        }
    }

    /**
     * Light icons, for a dark status bar.
     */
    @SuppressWarnings("deprecation")
    public static void setDarkStatusBar(Window window) {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
