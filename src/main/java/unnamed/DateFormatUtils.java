package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts shown in the lecture lists.
 */
public final class DateFormatUtils {

    /** The clock time of a moment in milliseconds, such as "09:30". */
    public static String format(long time) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(time));
    }

    /** Whether the two times fall on the same calendar day here. */
    public static boolean isSameDay(long time1, long time2) {
        return formatDate(time1).equals(formatDate(time2));
    }

    /** The day of a moment in milliseconds, such as "2024-03-08". */
    public static String formatDate(long time) {
        return format(time, "yyyy-MM-dd");
    }

    public static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /** A time in a video, in ms, as m:ss or h:mm:ss. */
    public static String formatTime(long ms) {
        long s = Math.max(ms, 0) / 1000;
        return s >= 3600 ? String.format(Locale.getDefault(), "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.getDefault(), "%02d:%02d", s / 60, s % 60);
    }

    /** A count of seconds as a clock: "01:05", "1:00:05". */
    public static String formatSeconds(int seconds) {
        return formatTime(seconds * 1000L);
    }

    public static String formatDuration(long ms) {
        return formatTime(ms);
    }
}
