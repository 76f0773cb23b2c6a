/*
 * Converts epoch-millisecond instants to day and week boundaries, moves and merges dates and
 * times, and formats or parses date strings. The day helpers use the default calendar. The week
 * helpers use a calendar whose weeks start on Monday, and weeksBetween builds on startOfWeek.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    fun startOfDay(millisecond: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millisecond
        // Only the time of day changes, e.g. 14:30:15.250 becomes 00:00:00.000 on the same day.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    fun endOfDay(millisecond: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millisecond
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
        return calendar.timeInMillis
    }

    fun startOfWeek(millisecond: Long): Long {
        val calendar = Calendar.getInstance(Locale.CHINA)
        // The first day of the week is set before the time and the day-of-week field, so the day
        // resolves within a Monday-to-Sunday week; a Wednesday moves back to its Monday.
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.timeInMillis = millisecond
        calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 1
        return calendar.timeInMillis
    }

    fun endOfWeek(millisecond: Long): Long {
        val calendar = Calendar.getInstance(Locale.CHINA)
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.timeInMillis = millisecond
        // With Monday as the first day, Sunday is the last day of the week, so a Wednesday moves
        // forward to its Sunday.
        calendar[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
        return calendar.timeInMillis
    }

    fun previousDay(millisecond: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millisecond
        // Calendar.add carries over into the month and year, so the first of a month becomes the
        // last day of the month before.
        calendar.add(Calendar.DATE, -1)
        return calendar.timeInMillis
    }

    /**
     * Counts the Monday-first weeks between the week starts of the two dates. Start in week 50 and
     * end in week 2 of the next year gives 4 when the start year has 52 weeks.
     */
    fun weeksBetween(start: Long, end: Long): Int {
        val weekMillis = 7L * 24 * 60 * 60 * 1000
        // Rounding absorbs week starts that are an hour more or less than seven days apart across
        // a daylight-saving change.
        return Math.round((startOfWeek(end) - startOfWeek(start)).toDouble() / weekMillis).toInt()
    }

    fun formatDate(milliSeconds: Long, format: String): String {
        // A new formatter is made on each call because SimpleDateFormat instances are not
        // thread-safe.
        val formatter = SimpleDateFormat(format, Locale.CHINA)
        val date = Date(milliSeconds)
        return formatter.format(date)
    }

    fun parseDate(date: String): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        // Text that does not begin with a parseable yyyy-MM-dd date throws ParseException. A null
        // result falls back to the current time.
        return sdf.parse(date)?.time ?: System.currentTimeMillis()
    }

    fun mergeTime(date: Long, time: Long): Long {
        val beginDateCal = Calendar.getInstance()
        beginDateCal.timeInMillis = date
        val timeCal = Calendar.getInstance()
        timeCal.timeInMillis = time
        // Keeps the calendar day of date and copies the hour, minute, second and millisecond of
        // time; both are read in the default time zone.
        beginDateCal.set(Calendar.HOUR_OF_DAY, timeCal[Calendar.HOUR_OF_DAY])
        beginDateCal.set(Calendar.MINUTE, timeCal[Calendar.MINUTE])
        beginDateCal.set(Calendar.SECOND, timeCal[Calendar.SECOND])
        beginDateCal.set(Calendar.MILLISECOND, timeCal[Calendar.MILLISECOND])
        return beginDateCal.timeInMillis
    }

    fun withCurrentTime(date: Long): Long {
        return mergeTime(date, System.currentTimeMillis())
    }
}
