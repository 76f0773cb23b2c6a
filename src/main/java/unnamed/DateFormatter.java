package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Dates, times, spans and day bounds of epoch-millisecond times, in the device's zone. */
public final class DateFormatter {
    private static final long DAY = 24L * 3600 * 1000;

    private DateFormatter() {
    }

    private static String pattern(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /** yyyy-MM-dd */
    public static String format(long time) {
        return pattern("yyyy-MM-dd", time);
    }

    /** MM月dd日 */
    public static String formatDate(long time) {
        return pattern("MM月dd日", time);
    }

    /** HH:mm */
    public static String formatTime(long time) {
        return pattern("HH:mm", time);
    }

    /** yyyy-MM-dd HH:mm */
    public static String formatDateTime(long time) {
        return pattern("yyyy-MM-dd HH:mm", time);
    }

    /** MM月dd日 HH:mm-HH:mm, with the end's date too when it falls on another day. */
    public static String formatTimeRange(long start, long end) {
        String endText = getDayStart(start) == getDayStart(end) ? formatTime(end) : pattern("MM月dd日 HH:mm", end);
        return pattern("MM月dd日 HH:mm", start) + "-" + endText;
    }

    public static String formatRange(long start, long end) {
        return formatTimeRange(start, end);
    }

    /** yyyy.MM.dd-yyyy.MM.dd */
    public static String formatDateRange(long start, long end) {
        return pattern("yyyy.MM.dd", start) + "-" + pattern("yyyy.MM.dd", end);
    }

    /** mm:ss, or H:mm:ss from an hour on. */
    public static String formatDuration(long millis) {
        long seconds = Math.max(0, millis / 1000);
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    public static long getDayStart(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static long getDayEnd(long time) {
        return getDayStart(time) + DAY - 1;
    }

    /** Whether the time lies within the last seven days. */
    public static boolean isWithinWeek(long time) {
        return System.currentTimeMillis() - time < 7 * DAY;
    }
}
