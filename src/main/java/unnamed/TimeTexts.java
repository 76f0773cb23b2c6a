package unnamed;

import java.util.Locale;

/** Time texts: formatSeconds gives seconds as mm:ss (h:mm:ss from an hour). */
public final class TimeTexts {
    private TimeTexts() {
    }

    public static String formatSeconds(long seconds) {
        long s = Math.max(seconds, 0);
        return s >= 3600 ? String.format(Locale.getDefault(), "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.getDefault(), "%02d:%02d", s / 60, s % 60);
    }
}
