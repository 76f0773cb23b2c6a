package unnamed;

import com.vallenix.android.theme.ThemePlugin;

/**
 * Holds the theme chosen for the app; DAY until another is chosen.
 */
public class ThemeManager {

    private static final ThemeManager instance = new ThemeManager();

    private volatile ThemePlugin.THEME theme = ThemePlugin.THEME.DAY;

    public static ThemeManager getInstance() {
        return instance;
    }

    public ThemePlugin.THEME getTheme() {
        return theme;
    }
}
