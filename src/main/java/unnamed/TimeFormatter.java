package unnamed;

public class TimeFormatter {
    /**
     * Seconds to "mm:ss" below an hour, "hh:mm:ss" from one hour, each field zero-padded to two
     * digits. E.g. 45 → "00:45", 65 → "01:05", 3725 → "01:02:05". Hours of 100 or more print every
     * digit.
     */
    public static String formatDuration(int i) {
        String str;
        String str2;
        String str3;
        int i2 = i % 60;
        int i3 = i / 60;
        if (i3 > 0) {
            int i4 = i3 % 60;
            int i5 = i3 / 60;
            if (i5 > 0) {
                StringBuilder sb = new StringBuilder();
                if (i5 >= 10) {
                    str3 = i5 + "";
                } else {
                    str3 = "0" + i5;
                }
                sb.append(str3);
                sb.append(":");
                if (i4 >= 10) {
                    str2 = i4 + "";
                } else {
                    str2 = "0" + i4;
                }
                sb.append(str2);
                sb.append(":");
                if (i2 >= 10) {
                    str = i2 + "";
                } else {
                    str = "0" + i2;
                }
                sb.append(str);
                return sb.toString();
            }
            StringBuilder sb2 = new StringBuilder();
            String str4 = i4 >= 10 ? i4 + "" : "0" + i4;
            sb2.append(str4);
            sb2.append(":");
            sb2.append(i2 >= 10 ? i2 + "" : "0" + i2);
            return sb2.toString();
        }
        StringBuilder sb3 = new StringBuilder();
        sb3.append("00:");
        sb3.append(i2 >= 10 ? i2 + "" : "0" + i2);
        return sb3.toString();
    }
}
