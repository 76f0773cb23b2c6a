package unnamed;

import java.util.Locale;

/** Time texts under the name that the live mic code uses: e gives seconds as mm:ss (h:mm:ss from an hour). */
public final class t58 {
    private t58() {
    }

    public static String e(long seconds) {
        long s = Math.max(seconds, 0);
        return s >= 3600 ? String.format(Locale.getDefault(), "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.getDefault(), "%02d:%02d", s / 60, s % 60);
    }
}
