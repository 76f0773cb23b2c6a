/*
 * Formats a count of seconds as MM:SS, or as HH:MM:SS once it reaches an hour, padding every field
 * below 10 with a leading zero.
 */
package unnamed;

public class TimeFormatter {
    public static String formatDuration(int totalSeconds) {
        String secondsText;
        String minutesText;
        String hoursText;
        int seconds = totalSeconds % 60;
        int totalMinutes = totalSeconds / 60;
        if (totalMinutes > 0) {
            int minutes = totalMinutes % 60;
            int hours = totalMinutes / 60;
            // Example: 3725 seconds gives seconds 5 and 62 total minutes, which splits into hours
            // 1 and minutes 2, so the result is 01:02:05.
            if (hours > 0) {
                StringBuilder sb = new StringBuilder();
                if (hours >= 10) {
                    // Hours are never truncated, so 360000 seconds gives 100:00:00.
                    hoursText = hours + "";
                } else {
                    hoursText = "0" + hours;
                }
                sb.append(hoursText);
                sb.append(":");
                if (minutes >= 10) {
                    minutesText = minutes + "";
                } else {
                    minutesText = "0" + minutes;
                }
                sb.append(minutesText);
                sb.append(":");
                if (seconds >= 10) {
                    secondsText = seconds + "";
                } else {
                    secondsText = "0" + seconds;
                }
                sb.append(secondsText);
                return sb.toString();
            }
            // Example: 125 seconds gives minutes 2 and seconds 5, so the result is 02:05.
            StringBuilder sb = new StringBuilder();
            sb.append(minutes >= 10 ? minutes + "" : "0" + minutes);
            sb.append(":");
            sb.append(seconds >= 10 ? seconds + "" : "0" + seconds);
            return sb.toString();
        }
        // Under a minute the minutes field is a fixed 00, so 7 gives 00:07.
        StringBuilder sb = new StringBuilder();
        sb.append("00:");
        sb.append(seconds >= 10 ? seconds + "" : "0" + seconds);
        return sb.toString();
    }
}
