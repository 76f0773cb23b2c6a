package com.vallenix.android.theme;

/**
 * The app's themes: screens that enable the night theme show it while NIGHT is chosen.
 */
public class ThemePlugin {

    public enum THEME {
        DAY,
        NIGHT
    }
}
